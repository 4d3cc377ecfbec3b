package com.google.firebase.appindexing.builders;

import android.support.annotation.NonNull;

import com.google.firebase.appindexing.a_2;

/** Static helper methods that can be used to create prebuilt action types. */
public final class Actions {
  /** Creates a ViewAction from the two given values. */
  public static a_2 newViewAction(@NonNull String url, @NonNull String object) {
    // The type is fixed to "ViewAction", and url and object are passed in that order.
    return new a_2.a_3("ViewAction").Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url, object)
        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
}
