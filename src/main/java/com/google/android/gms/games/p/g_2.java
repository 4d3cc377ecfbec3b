/*
 * Buffer of score rows: the constructor wraps the holder's Uuuuuu() bundle in an h, which
 * substitutes an empty bundle for null, and get(row) returns a new j for each call.
 */
package com.google.android.gms.games.p;

import com.google.android.gms.common.data.DataHolder;

public final class g_2
  extends com.google.android.gms.common.data.a_2<f_2>
{
  private final h b;
  
  public g_2(DataHolder paramDataHolder)
  {
    super(paramDataHolder);
    b = new h(paramDataHolder.Uuuuuu());
  }
  
  public final h Wwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return b;
  }
  
  public final f_2 get(int paramRow)
  {
    return new j(a, paramRow);
  }
}
