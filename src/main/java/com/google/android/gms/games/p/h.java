package com.google.android.gms.games.p;

import android.os.Bundle;

// Wraps a bundle, using an empty one when none is given.
public final class h
{
  private final Bundle Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  
  public h(Bundle paramBundle)
  {
    Bundle localBundle = paramBundle;
    // This replacement means the getter never returns null.
    if (paramBundle == null) {
      localBundle = new Bundle();
    }
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = localBundle;
  }
  
  public final Bundle Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
  {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }
  
  public static final class b_2
  {
    private b_2() {}
  }
}
