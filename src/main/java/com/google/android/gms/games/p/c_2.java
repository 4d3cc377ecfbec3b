/*
 * Immutable-field snapshot of any a_2 leaderboard. The constructor reads each accessor of the
 * source once, builds a GameEntity from the game and turns every variant into an l through its
 * Uuuu() call. The static hash, equality and string helpers accept any a_2, so e_2 row views reuse
 * them and compare by the same values as these snapshots. Getters return the stored fields, except
 * the variant list, which is handed out as a copy.
 */
package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.GameEntity;

import java.util.ArrayList;

public final class c_2
  implements a_2
{
  private final String a;
  private final String b;
  private final Uri c;
  private final int d;
  private final Game f;
  private final String g;
  private final ArrayList<l> e;
  
  public c_2(a_2 paramLeaderboard)
  {
    a = paramLeaderboard.h();
    b = paramLeaderboard.getDisplayName();
    c = paramLeaderboard.Wwwwwwwwwwwwwwwwwwwwwwwww();
    d = paramLeaderboard.Uuuuuuu();
    Game localGame = paramLeaderboard.Wwwwwwwwwwwwwwwwwwwwwwww();
    // A source without a game keeps null here instead of passing null to GameEntity.
    f = localGame == null ? null : new GameEntity(localGame);
    g = paramLeaderboard.getIconImageUrl();
    ArrayList<k> localVariants = paramLeaderboard.Mmmmmmmmmmm();
    int size = localVariants.size();
    // Presized to the variant count so the loop below never grows the list; an empty variant list
    // gives an empty snapshot list.
    e = new ArrayList<>(size);
    for (int index = 0; index < size; index++) {
      // Each variant's Uuuu() result is cast to l, so a variant whose Uuuu() returns another type
      // throws ClassCastException while the snapshot is being built.
      e.add((l)localVariants.get(index).Uuuu());
    }
  }
  
  /**
   * Hashes five values: id, display name, icon URI, score order and variants. Game and icon URL
   * are left out, the same as in the equality check below, so objects that compare equal always
   * hash alike.
   */
  static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a_2 paramLeaderboard)
  {
    return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Object[] { paramLeaderboard.h(), paramLeaderboard.getDisplayName(), paramLeaderboard.Wwwwwwwwwwwwwwwwwwwwwwwww(), Integer.valueOf(paramLeaderboard.Uuuuuuu()), paramLeaderboard.Mmmmmmmmmmm() });
  }
  
  /**
   * Compares two a_2 objects of any class by the same five values the hash uses. A null argument
   * fails the instanceof test and gives false, and the identity check then short-cuts comparing an
   * object with itself.
   */
  static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a_2 paramLeaderboard, Object paramObject)
  {
    if (!(paramObject instanceof a_2)) {
      return false;
    }
    if (paramLeaderboard == paramObject) {
      return true;
    }
    // After the cast, each pair of values is compared in turn, and the first mismatch makes the
    // result false.
    paramObject = (a_2)paramObject;
    boolean bool;
    if ((!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((a_2)paramObject).h(), paramLeaderboard.h()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((a_2)paramObject).getDisplayName(), paramLeaderboard.getDisplayName()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((a_2)paramObject).Wwwwwwwwwwwwwwwwwwwwwwwww(), paramLeaderboard.Wwwwwwwwwwwwwwwwwwwwwwwww()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Integer.valueOf(((a_2)paramObject).Uuuuuuu()), Integer.valueOf(paramLeaderboard.Uuuuuuu())))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((a_2)paramObject).Mmmmmmmmmmm(), paramLeaderboard.Mmmmmmmmmmm()))) {
      bool = false;
    } else {
      bool = true;
    }
    return bool;
  }
  
  /**
   * The string form also lists the icon URL, which neither hashing nor equality looks at.
   */
  static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a_2 paramLeaderboard)
  {
    return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(paramLeaderboard).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("LeaderboardId", paramLeaderboard.h()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayName", paramLeaderboard.getDisplayName()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("IconImageUri", paramLeaderboard.Wwwwwwwwwwwwwwwwwwwwwwwww()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("IconImageUrl", paramLeaderboard.getIconImageUrl()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("ScoreOrder", paramLeaderboard.Uuuuuuu()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Variants", paramLeaderboard.Mmmmmmmmmmm()).toString();
  }
  
  public final ArrayList<k> Mmmmmmmmmmm()
  {
    // Returns a fresh list on every call, so a caller that adds or removes entries cannot change
    // e.
    return new ArrayList<>(e);
  }
  
  public final Object Uuuu()
  {
    // Returns this same instance rather than building another copy.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
  
  public final boolean Uuuuu()
  {
    return true;
  }
  
  public final int Uuuuuuu()
  {
    return d;
  }
  
  public final Game Wwwwwwwwwwwwwwwwwwwwwwww()
  {
    return f;
  }
  
  public final Uri Wwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return c;
  }
  
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer)
  {
    // Copies the stored display name b into the caller's buffer through the shared util helper.
    com.google.android.gms.common.util.h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(b, paramCharArrayBuffer);
  }
  
  public final a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return this;
  }
  
  public final boolean equals(Object paramObject)
  {
    // Equality, hash and string form all route through the static helpers, so c_2 and e_2 stay
    // consistent.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, paramObject);
  }
  
  public final String getDisplayName()
  {
    return b;
  }
  
  public final String getIconImageUrl()
  {
    return g;
  }
  
  public final String h()
  {
    return a;
  }
  
  public final int hashCode()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
  
  public final String toString()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
}
