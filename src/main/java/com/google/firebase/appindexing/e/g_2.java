package com.google.firebase.appindexing.e;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;

/**
 * A builder for entries of type Message.
 */
public final class g_2 extends e_2<g_2> {
    /**
     * Package-private, so only code in this package creates these builders, and the type name is
     * always Message.
     */
    g_2() {
        super("Message");
    }

    /**
     * Lets package code reuse the message setters under another type name. The class is final, so
     * this constructor is not for subclasses.
     */
    g_2(String type) {
        super(type);
    }

    /**
     * Set the text of a message.
     * @param text    The text.
     */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull String text) {
        // A single value is still passed as a one-element array, the same array form the varargs
        // setters pass.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("text", new String[]{text});
    }

    /**
    * Set the time that this message was sent by the sender.
    * @param dateSent    The time that the message was sent by the sender.
    */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Date dateSent) {
        // A null date fails here with a NullPointerException. The date is stored as epoch
        // milliseconds, so a Date one second after the epoch gives 1000.
        Preconditions.checkNotNull(dateSent);
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dateSent", new long[]{dateSent.getTime()});
    }

    /**
    * Set the time that this message was received by the receiver.
    * @param dateReceived    The time that the message was received by the receiver.
    */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Date dateReceived) {
        // Same null rule and millisecond form as the sent time.
        Preconditions.checkNotNull(dateReceived);
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dateReceived", new long[]{dateReceived.getTime()});
    }

    /**
    * Set the sender of the message.
    * @param sender   The sender of the message.
    */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull l sender) {
        // Java prefers a fixed-arity overload to a varargs one with the same name. A call with
        // exactly one l therefore sets the sender, so a lone recipient must be passed as an array.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("sender", new l[]{sender});
    }

    /**
    * Set the time that this message was read by the receiver.
    * @param dateRead    The time that this message was read by the receiver.
    */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Date dateRead) {
        // Same null rule and millisecond form as the other date setters.
        Preconditions.checkNotNull(dateRead);
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("dateRead", new long[]{dateRead.getTime()});
    }

    /**
    * Set what this message is a part of.
    * @param isPartOf  What this message is a part of.
    */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull b_2... isPartOf) {
        // Calling with no arguments passes an empty array, not null.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("isPartOf", isPartOf);
    }

    /**
     * Set the attachments of this message.
     * @param messageAttachment   The attachments of this message.
     */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull c_2... messageAttachment) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("messageAttachment", messageAttachment);
    }

    /**
     * Set the recipient of this message.
     * @param recipient   The recipient of this message.
     */
    public g_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull l... recipient) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("recipient", recipient);
    }
}
