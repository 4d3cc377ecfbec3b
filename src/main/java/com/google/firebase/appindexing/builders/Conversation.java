package com.google.firebase.appindexing.builders;

import android.support.annotation.NonNull;

import com.google.firebase.appindexing.builders.e_2;

/**
 * A Conversation builder. Do not instantiate directly, instead use:
 * {@link Indexables#newConversation()}
 */
public final class Conversation extends e_2<Conversation> {
  /**
   * Package-private so callers go through Indexables.newConversation(). The type is always
   * "Conversation".
   */
  Conversation() {
    super("Conversation");
  }

  /**
   * Sets the id of the conversation.
   *
   * @param id of the conversation
   */
  public Conversation setId(@NonNull String id) {
    // The id is wrapped in a one-element array, so each call supplies exactly one value.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("id", new String[]{id});
  }
}
