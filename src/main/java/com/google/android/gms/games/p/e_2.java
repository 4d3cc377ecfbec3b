/*
 * Row-backed a_2 view over a DataHolder. Scalar values are read by column name through the
 * superclass each time they are requested. The game is a GameRef on the same holder and row, and
 * variants are m views at consecutive offsets. Lllllll turns the view into a c_2 snapshot, and
 * equality, hashing and toString reuse c_2's static helpers.
 */
package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameRef;

import java.util.ArrayList;

public final class e_2
  extends com.google.android.gms.common.data.j
  implements a_2
{
  private final Game e;
  private final int d;
  
  e_2(DataHolder paramDataHolder, int paramRow, int paramVariantCount)
  {
    super(paramDataHolder, paramRow);
    // d is the variant count supplied by b_2, and the variant list covers exactly this many rows.
    d = paramVariantCount;
    // The GameRef is created once here on the same holder and row, so every call to the game
    // getter returns this one object.
    e = new GameRef(paramDataHolder, paramRow);
  }
  
  // The variants occupy the rows following this one.
  public final ArrayList<k> Mmmmmmmmmmm()
  {
    // Builds m views at b + 0 up to b + d - 1. For example, d = 3 gives views at b, b + 1 and b +
    // 2, and d = 0 gives an empty list. A new list and new views are made on each call.
    ArrayList<k> localArrayList = new ArrayList<>(d);
    for (int i = 0; i < d; i++) {
      localArrayList.add(new m(a, b + i));
    }
    return localArrayList;
  }
  
  public final Object Uuuu()
  {
    // Uuuu yields a c_2 snapshot, and each call builds a new one.
    return Lllllll();
  }
  
  public final int Uuuuuuu()
  {
    // Read from the "score_order" column at each call; nothing is cached.
    return Wwwwwwwwwwwwwwwwwwwwwwwwww("score_order");
  }
  
  public final Game Wwwwwwwwwwwwwwwwwwwwwwww()
  {
    return e;
  }
  
  public final Uri Wwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return Wwwwwwwwwwwwwwwwwwwwww("board_icon_image_uri");
  }
  
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer)
  {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("name", paramCharArrayBuffer);
  }
  
  public final a_2 Lllllll()
  {
    // The c_2 constructor reads every accessor of this row at this moment, including the variant
    // views, so later changes to the holder do not reach the snapshot.
    return new c_2(this);
  }
  
  public final boolean equals(Object paramObject)
  {
    // Uses c_2's equality, so a row view and a snapshot taken from it are compared by the same
    // values.
    return c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, paramObject);
  }
  
  public final String getDisplayName()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwww("name");
  }
  
  public final String getIconImageUrl()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwww("board_icon_image_url");
  }
  
  public final String h()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwww("external_leaderboard_id");
  }
  
  public final int hashCode()
  {
    return c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
  
  public final String toString()
  {
    return c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
}
