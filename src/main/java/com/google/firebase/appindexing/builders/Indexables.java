package com.google.firebase.appindexing.builders;

import android.support.annotation.NonNull;

import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.d_2;
import com.google.firebase.appindexing.builders.g_2;
import com.google.firebase.appindexing.builders.h;
import com.google.firebase.appindexing.builders.i;
import com.google.firebase.appindexing.builders.j;
import com.google.firebase.appindexing.builders.k;
import com.google.firebase.appindexing.builders.l;

/** Static factory methods for the builders of this package and for simple Indexable items. */
public final class Indexables {
  /**
   * Private so the class is used only through its static factories.
   */
  private Indexables() {}

  /** Creates a TextDigitalDocument builder. */
  public static DigitalDocument textDigitalDocument() {
    // Only the type string differs between these document factories; each returns a plain
    // DigitalDocument.
    return new DigitalDocument("TextDigitalDocument");
  }

  /** Creates a SpreadsheetDigitalDocument builder. */
  public static DigitalDocument spreadsheetDigitalDocument() {
    return new DigitalDocument("SpreadsheetDigitalDocument");
  }

  /** Creates a PresentationDigitalDocument builder. */
  public static DigitalDocument presentationDigitalDocument() {
    return new DigitalDocument("PresentationDigitalDocument");
  }

  /** Creates a Person builder. */
  public static l newPerson() {
    return new l();
  }

  /** Creates a NoteDigitalDocument builder. */
  public static DigitalDocument noteDigitalDocument() {
    return new DigitalDocument("NoteDigitalDocument");
  }

  /**
   * Each call returns a new instance, so builders are never shared between callers.
   */
  public static k Wwwwwwwwwwwwwwwwwwwwwwwwww() {
    return new k();
  }

  public static j Wwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return new j();
  }

  public static i Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return new i();
  }

  public static h Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return new h();
  }

  /** Creates a Message builder. */
  public static g_2 newMessage() {
    // The no-argument constructor is used here. newEmailMessage() uses the same class with an
    // explicit type.
    return new g_2();
  }

  /** Creates an EmailMessage builder. */
  public static g_2 newEmailMessage() {
    // Same builder class as newMessage(), but with the type "EmailMessage".
    return new g_2("EmailMessage");
  }

  /** Creates a builder for the values of a document's digital document permissions. */
  public static d_2 newDigitalDocumentPermission() {
    return new d_2();
  }

  /** Creates a DigitalDocument builder. */
  public static DigitalDocument newDigitalDocument() {
    return new DigitalDocument();
  }

  /**
   * Creates an Indexable item with the given type and name.
   *
   * @param type of the object
   * @param name of the object
   */
  public static Indexable newIndexableWithTypeAndName(@NonNull String type, @NonNull String name) {
    // Both arguments are checked before any builder is created.
    com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) type);
    com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) name);
    // Starts from the no-argument Builder, whose type is "Thing". The given name and type are then
    // passed through the chained calls.
    return new Indexable.Builder().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(name)
        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(type).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }

  /** Creates a Conversation builder. */
  public static Conversation newConversation() {
    // Each call returns a new Conversation builder.
    return new Conversation();
  }
}
