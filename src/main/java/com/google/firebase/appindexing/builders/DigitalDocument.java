package com.google.firebase.appindexing.builders;

import android.support.annotation.NonNull;

import com.google.firebase.appindexing.builders.d_2;
import com.google.firebase.appindexing.builders.e_2;
import com.google.firebase.appindexing.builders.l;

import java.util.Date;

/**
 * A DigitalDocument builder. Do not instantiate directly, instead use:
 *
 * <ul>
 *   <li>{@link Indexables#newDigitalDocument()}
 *   <li>{@link Indexables#noteDigitalDocument()}
 *   <li>{@link Indexables#presentationDigitalDocument()}
 *   <li>{@link Indexables#spreadsheetDigitalDocument()}
 *   <li>{@link Indexables#textDigitalDocument()}
 * </ul>
 */
public final class DigitalDocument extends e_2<DigitalDocument> {
  DigitalDocument() {
    super("DigitalDocument");
  }

  /**
   * Lets Indexables choose a subtype name such as "TextDigitalDocument" while returning the same
   * builder class.
   */
  DigitalDocument(String digitalDocumentType) {
    super(digitalDocumentType);
  }

  /**
   * Sets the body of the document.
   *
   * @param text body of the document.
   */
  public DigitalDocument setText(@NonNull String text) {
    // The text is wrapped in a one-element array, so one value is sent per call.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("text", new String[]{text});
  }

  /**
   * Sets the date and time at which the document was changed.
   *
   * @param dateModified the last date on which the document was edited.
   */
  public DigitalDocument setDateModified(@NonNull Date dateModified) {
    // Stored as epoch milliseconds from getTime(). For example, one second after the epoch becomes
    // 1000.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dateModified", new long[]{dateModified.getTime()});
  }

  /**
   * Sets the date created.
   *
   * @param dateCreated the date on which the document was created.
   */
  public DigitalDocument setDateCreated(@NonNull Date dateCreated) {
    // Uses the same millisecond form as dateModified, so the two dates compare directly.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dateCreated", new long[]{dateCreated.getTime()});
  }

  /**
   * Sets the permissions of this document.
   *
   * @param hasDigitalDocumentPermission permissions for the document.
   */
  public DigitalDocument setHasDigitalDocumentPermission(
      @NonNull d_2... hasDigitalDocumentPermission) {
    // The varargs array is passed on as given, so every permission goes under this one property
    // name.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        "hasDigitalDocumentPermission", hasDigitalDocumentPermission);
  }

  /**
   * Sets the author of the document.
   *
   * @param author who created the document.
   */
  public DigitalDocument setAuthor(@NonNull l... author) {
    // The varargs array is passed on as given, so all authors share one property name.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("author", author);
  }
}
