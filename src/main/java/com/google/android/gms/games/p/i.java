/*
 * Snapshot of any f_2 score. The constructor copies rank, the score values, the timestamp, the tag
 * and the holder's name and image data, and turns the score holder into a PlayerEntity through its
 * Uuuu() call. When a player is present, the accessors for the holder's name, images and image
 * URLs ask the player and ignore the copied fields. Those fields are used only when no player is
 * attached. The static hash, equality and string helpers accept any f_2, and this class's own
 * overrides route through them.
 */
package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;

public final class i
  implements f_2
{
  private final long a;
  private final String b;
  private final String c;
  private final long d;
  private final long e;
  private final String f;
  private final Uri g;
  private final Uri h_3;
  private final String k;
  private final String m;
  private final PlayerEntity i;
  private final String j;
  
  public i(f_2 paramLeaderboardScore)
  {
    a = paramLeaderboardScore.Mmmmmmm();
    // Display rank and display score pass through common.internal.d_2's check before being stored,
    // so whatever that check rejects stops construction here.
    b = ((String)com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object)paramLeaderboardScore.Zz()));
    c = ((String)com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object)paramLeaderboardScore.Zzzzzzzzzz()));
    d = paramLeaderboardScore.Mmmmmmmm();
    e = paramLeaderboardScore.Mmmmmmmmm();
    // These holder values come from the source's own accessors. If the source is itself an i with
    // a player, they already hold that player's values at copy time.
    f = paramLeaderboardScore.e();
    g = paramLeaderboardScore.j();
    h_3 = paramLeaderboardScore.o();
    com.google.android.gms.common.data.f_2 localScoreHolder = paramLeaderboardScore.Uuuuuuuuuuuu();
    // With no holder, i stays null and every holder accessor below falls back to f, g, h_3, k or
    // m. Otherwise Uuuu()'s result is cast to PlayerEntity, and any other type throws
    // ClassCastException here.
    i = localScoreHolder == null ? null : (PlayerEntity)localScoreHolder.Uuuu();
    j = paramLeaderboardScore.Uuuuuuuuu();
    k = paramLeaderboardScore.getScoreHolderIconImageUrl();
    m = paramLeaderboardScore.getScoreHolderHiResImageUrl();
  }
  
  /**
   * Hashes nine values: rank, display rank, score, display score, timestamp, holder name, both
   * image URIs and the player. The score tag is left out, but equality still checks it, so equal
   * objects always hash alike.
   */
  static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f_2 paramLeaderboardScore)
  {
    return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Object[] { Long.valueOf(paramLeaderboardScore.Mmmmmmm()), paramLeaderboardScore.Zz(), Long.valueOf(paramLeaderboardScore.Mmmmmmmm()), paramLeaderboardScore.Zzzzzzzzzz(), Long.valueOf(paramLeaderboardScore.Mmmmmmmmm()), paramLeaderboardScore.e(), paramLeaderboardScore.j(), paramLeaderboardScore.o(), paramLeaderboardScore.Uuuuuuuuuuuu() });
  }
  
  /**
   * Compares any two f_2 objects by the nine hashed values plus the score tag. A null argument
   * fails the instanceof test and gives false. Because the holder name and URIs are read through
   * accessors, the player's values take part whenever a player is attached.
   */
  static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f_2 paramLeaderboardScore, Object paramObject)
  {
    if (!(paramObject instanceof f_2)) {
      return false;
    }
    if (paramLeaderboardScore == paramObject) {
      return true;
    }
    paramObject = (f_2)paramObject;
    boolean bool;
    if ((!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(((f_2)paramObject).Mmmmmmm()), Long.valueOf(paramLeaderboardScore.Mmmmmmm())))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).Zz(), paramLeaderboardScore.Zz()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(((f_2)paramObject).Mmmmmmmm()), Long.valueOf(paramLeaderboardScore.Mmmmmmmm())))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).Zzzzzzzzzz(), paramLeaderboardScore.Zzzzzzzzzz()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(((f_2)paramObject).Mmmmmmmmm()), Long.valueOf(paramLeaderboardScore.Mmmmmmmmm())))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).e(), paramLeaderboardScore.e()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).j(), paramLeaderboardScore.j()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).o(), paramLeaderboardScore.o()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).Uuuuuuuuuuuu(), paramLeaderboardScore.Uuuuuuuuuuuu()))
        || (!com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((f_2)paramObject).Uuuuuuuuu(), paramLeaderboardScore.Uuuuuuuuu()))) {
      bool = false;
    } else {
      bool = true;
    }
    return bool;
  }
  
  static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f_2 paramLeaderboardScore)
  {
    // The string form adds both image URLs, which equality and hashing do not compare.
    return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(paramLeaderboardScore).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Rank", paramLeaderboardScore.Mmmmmmm()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayRank", paramLeaderboardScore.Zz()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Score", paramLeaderboardScore.Mmmmmmmm()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayScore", paramLeaderboardScore.Zzzzzzzzzz()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Timestamp", paramLeaderboardScore.Mmmmmmmmm()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayName", paramLeaderboardScore.e()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("IconImageUri", paramLeaderboardScore.j()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("IconImageUrl", paramLeaderboardScore.getScoreHolderIconImageUrl()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("HiResImageUri", paramLeaderboardScore.o()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("HiResImageUrl", paramLeaderboardScore.getScoreHolderHiResImageUrl()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Player", paramLeaderboardScore.Uuuuuuuuuuuu() == null ? null : paramLeaderboardScore.Uuuuuuuuuuuu()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("ScoreTag", paramLeaderboardScore.Uuuuuuuuu()).toString();
  }
  
  public final long Mmmmmmm()
  {
    return a;
  }
  
  public final long Mmmmmmmm()
  {
    return d;
  }
  
  public final long Mmmmmmmmm()
  {
    return e;
  }
  
  /**
   * Returns this same instance rather than building another copy.
   */
  public final Object Uuuu()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
  
  public final boolean Uuuuu()
  {
    return true;
  }
  
  public final String Uuuuuuuuu()
  {
    return j;
  }
  
  public final Player Uuuuuuuuuuuu()
  {
    return i;
  }
  
  public final void Wwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer)
  {
    // Writes the display score c into the buffer; the next method writes the display rank b.
    com.google.android.gms.common.util.h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(c, paramCharArrayBuffer);
  }
  
  public final void Wwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer)
  {
    com.google.android.gms.common.util.h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(b, paramCharArrayBuffer);
  }
  
  // Prefers the player's own data when a player is attached.
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer paramCharArrayBuffer)
  {
    // Without a player, the copied name f goes into the buffer; otherwise the player fills the
    // buffer itself.
    if (i == null) {
      com.google.android.gms.common.util.h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f, paramCharArrayBuffer);
    } else {
      i.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(paramCharArrayBuffer);
    }
  }
  
  public final f_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return this;
  }
  
  public final String Zz()
  {
    return b;
  }
  
  public final String Zzzzzzzzzz()
  {
    return c;
  }
  
  public final String e()
  {
    // With a player attached, its current display name wins over the copied f. For example, a
    // snapshot taken before the player's name changed still reports the new name.
    if (i == null) {
      return f;
    }
    return i.getDisplayName();
  }
  
  public final boolean equals(Object paramObject)
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, paramObject);
  }
  
  public final String getScoreHolderHiResImageUrl()
  {
    // Same fallback as the name: the player's hi-res URL, or the copied m when there is no player.
    if (i == null) {
      return m;
    }
    return i.getHiResImageUrl();
  }
  
  public final String getScoreHolderIconImageUrl()
  {
    // The player's icon URL is used if present, else the copied k.
    if (i == null) {
      return k;
    }
    return i.getIconImageUrl();
  }
  
  public final int hashCode()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
  
  public final Uri j()
  {
    // Without a player the copied g is returned; otherwise the player's icon URI.
    if (i == null) {
      return g;
    }
    return i.Wwwwwwwwwwwwwwwwwwwwwwwww();
  }
  
  public final Uri o()
  {
    // Without a player the copied h_3 is returned; otherwise the player's hi-res URI.
    if (i == null) {
      return h_3;
    }
    return i.Wwwwwwwwwwwwww();
  }
  
  public final String toString()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
  }
}
