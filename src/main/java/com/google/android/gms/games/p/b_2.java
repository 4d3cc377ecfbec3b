/*
 * Buffer over a DataHolder of leaderboard rows; for each requested row it builds an e_2 view,
 * passing along how many variant rows belong to that leaderboard.
 */
package com.google.android.gms.games.p;

import com.google.android.gms.common.data.DataHolder;

public final class b_2
  extends com.google.android.gms.common.data.m
{
  public b_2(DataHolder paramDataHolder)
  {
    super(paramDataHolder);
  }
  
  protected final a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int paramRow, int paramVariantCount)
  {
    return new e_2(a, paramRow, paramVariantCount);
  }
  
  /**
   * The Object-returning factory delegates to the typed one above, so both paths yield the same
   * e_2.
   */
  protected final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int paramRow, int paramVariantCount)
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(paramRow, paramVariantCount);
  }
  
  // Column that marks the primary rows of the buffer.
  protected final String Wwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return "external_leaderboard_id";
  }
}
