package com.google.firebase.appindexing;

import android.support.annotation.NonNull;

import com.google.android.gms.internal.q50;
import com.google.firebase.appindexing.builders.e_2;
import com.google.firebase.appindexing.internal.Thing;

/**
 * A single item described by a schema type and its properties. Assembled using {@link
 * Indexable.Builder}.
 */
public interface Indexable {
  /**
   * These limits are declared but not read by any code in this interface.
   */
  static final int i0 = 1000;

  static final int j0 = 256;

  static final int k0 = 5;

  static final int l0 = 20;

  static final int m0 = 100;

  static final int n0 = 20000;

  static final int o0 = 30000;

  /**
   * Contains per-indexable metadata settings.
   *
   * <p>{@link #DEFAULT_METADATA} contains the default metadata settings.
   */
  public interface Metadata {
    /** Default metadata values. */
    public static final Thing.zza DEFAULT_METADATA = new Builder().build();

    /** A Builder class for Metadata objects. */
    public static final class Builder {
      /**
       * One shared options instance, read only by the constructor to seed each new Builder.
       */
      private static final q50.a_2 DEFAULT_OPTIONS = new q50.a_2();
      private int score;
      private String tag;
      private boolean upload;

      /**
       * Every Builder starts from the same defaults. No setter here changes tag, so it always
       * keeps the default value.
       */
      public Builder() {
        this.upload = DEFAULT_OPTIONS.c;
        this.score = DEFAULT_OPTIONS.d;
        this.tag = DEFAULT_OPTIONS.e;
      }

      /** Sets the score of this item; negative values are rejected. */
      public Builder setScore(int score) {
        // Zero is allowed; only negative scores fail, and the message shows the value given, e.g.
        // "... Value: -3". The 53 is only a starting capacity, and StringBuilder grows past it.
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            score >= 0,
            new StringBuilder(53).append("Negative score values are invalid. Value: ").append(score)
                .toString());
        this.score = score;
        return this;
      }

      /** Sets the upload flag of the built metadata. */
      public Builder setUpload(boolean upload) {
        this.upload = upload;
        return this;
      }

      /** Returns the {@link Thing.zza} that was created from the Builder. */
      public Thing.zza build() {
        // Each call makes a new object from the current fields, so the Builder can be reused
        // without touching items already built.
        return new Thing.zza(upload, score, tag);
      }
    }
  }

  /**
   * The Builder class for {@link Indexable} objects. Use prebuilt {@link Indexable.Builder}
   * sub-classes when available.
   */
  public static class Builder extends e_2<Builder> {
    /** Constructs a generic Indexable item builder of type "Thing". */
    public Builder() {
      // The generic builder always uses the type "Thing".
      this("Thing");
    }

    public Builder(@NonNull String type) {
      super(type);
    }
  }
}
