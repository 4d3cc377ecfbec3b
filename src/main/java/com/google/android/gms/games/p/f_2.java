package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.games.Player;

/**
 * Leaderboard score. In i, getters about the holder prefer the attached player over the stored
 * values.
 */
public interface f_2
  extends com.google.android.gms.common.data.f_2<f_2>
{
  public static final int Kkkkkkkkkkkkkkkkkkkkkkkkkk = -1;
  
  // Rank.
  public abstract long Mmmmmmm();
  
  // Display rank.
  public abstract String Zz();
  
  // Copies the display rank into the buffer.
  public abstract void Wwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer);
  
  // Display score.
  public abstract String Zzzzzzzzzz();
  
  // Copies the display score into the buffer.
  public abstract void Wwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer);
  
  // Raw score.
  public abstract long Mmmmmmmm();
  
  // Timestamp.
  public abstract long Mmmmmmmmm();
  
  // Display name of the score holder.
  public abstract String e();
  
  // Copies the score holder's display name into the buffer.
  public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer);
  
  // Icon image URI of the score holder.
  public abstract Uri j();
  
  // Hi-res image URI of the score holder.
  public abstract Uri o();
  
  @Deprecated
  @KeepName
  public abstract String getScoreHolderIconImageUrl();
  
  @Deprecated
  @KeepName
  public abstract String getScoreHolderHiResImageUrl();
  
  // Player who holds the score.
  public abstract Player Uuuuuuuuuuuu();
  
  // Score tag.
  public abstract String Uuuuuuuuu();
}
