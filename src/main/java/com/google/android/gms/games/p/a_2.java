package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.games.Game;

import java.util.ArrayList;

/**
 * Leaderboard. c_2 keeps its values in fields; e_2 reads them from a DataHolder row.
 */
public interface a_2
  extends com.google.android.gms.common.data.f_2<a_2>
{
  public static final int Wwww = 0;
  public static final int Www = 1;
  
  // Game the leaderboard belongs to.
  public abstract Game Wwwwwwwwwwwwwwwwwwwwwwww();
  
  // Icon image URI.
  public abstract Uri Wwwwwwwwwwwwwwwwwwwwwwwww();
  
  @Deprecated
  @KeepName
  public abstract String getIconImageUrl();
  
  // Leaderboard id.
  public abstract String h();
  
  /**
   * The same name is also available through the CharArrayBuffer copy method.
   */
  public abstract String getDisplayName();
  
  // Copies the display name into the buffer.
  public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer);
  
  // Score order.
  public abstract int Uuuuuuu();
  
  // Variants of the leaderboard.
  public abstract ArrayList<k> Mmmmmmmmmmm();
}
