package com.google.android.gms.nearby.connection;

import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.UUID;

/**
 * A wrapper object for a payload. It can be one of three types: Bytes, File or Stream.
 */
public class Payload {
  /**
   * A wrapper object for a payload of type file.
   */
  public static class File {
    /**
     * Null when the object was built from a descriptor alone.
     */
    @Nullable
    private final java.io.File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final ParcelFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    private final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private File(
        @Nullable java.io.File file,
        ParcelFileDescriptor descriptor,
        long size) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = file;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = descriptor;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = size;
    }

    /**
     * Builds a Payload.File object using the given ParcelFileDescriptor.
     *
     * @param descriptor ParcelFileDescriptor pointing to the underlying file.
     * @return A Payload.File object representing the given ParcelFileDescriptor.
     */
    public static File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ParcelFileDescriptor descriptor) {
      com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(descriptor, "Cannot create Payload.File from null ParcelFileDescriptor.");
      // getStatSize returns -1 when the descriptor does not point to a regular file, so the stored
      // size can be -1.
      return new File(null, descriptor, descriptor.getStatSize());
    }

    /**
     * Builds a Payload.File object using the given File.
     *
     * @param file java.io.File to be turned into a Payload.File
     * @return A Payload.File object representing the given java.io.File.
     */
    public static File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(java.io.File file, long size) throws FileNotFoundException {
      com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(file, "Cannot create Payload.File from null java.io.File.");
      // This opens a new read-only descriptor and throws FileNotFoundException if the file cannot
      // be opened. The size is stored as passed and is not checked against the file's real length.
      return new File(file,
          ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
          size);
    }

    /**
     * Retrieve the ParcelFileDescriptor pointing to this File Payload's content.
     */
    public ParcelFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /** Gets the size in bytes of the file. */
    public long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    @Nullable
    public java.io.File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
  }

  /**
   * A wrapper object for a payload of type stream.
   */
  public static class Stream {
    private final InputStream Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Kept alongside the stream that reads from it.
     */
    @Nullable
    private final ParcelFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private Stream(@Nullable ParcelFileDescriptor descriptor, InputStream inputStream) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = descriptor;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = inputStream;
    }

    /**
     * Builds a Payload.Stream object using the given ParcelFileDescriptor.
     *
     * @param descriptor ParcelFileDescriptor pointing to the underlying stream.
     * @return A Payload.Stream object representing the given ParcelFileDescriptor.
     */
    public static Stream Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ParcelFileDescriptor descriptor) {
      com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(descriptor, "Cannot create Payload.Stream from null ParcelFileDescriptor.");
      // AutoCloseInputStream closes the descriptor when the stream is closed, so closing the
      // stream also releases the descriptor.
      return new Stream(descriptor,
          new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
    }

    /**
     * Returns the InputStream that reads this Stream Payload's content.
     */
    public InputStream Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
  }

  // 1: bytes, 2: file, 3: stream
  private final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  private final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * The builders set only the member that matches the type code and leave the other two null.
   */
  @Nullable
  private final File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  @Nullable
  private final Stream Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  @Nullable
  private final byte[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  private Payload(
      long id,
      int type,
      @Nullable byte[] bytes,
      @Nullable File file,
      @Nullable Stream stream) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = id;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = type;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = bytes;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = file;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = stream;
  }

  /**
   * Generates an unique ID to associate with a Payload.
   */
  public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    // Java's random UUIDs fix the variant bits at the top of this half. The result is therefore
    // always negative and carries 62 random bits. IDs are random and never checked for collisions.
    return (UUID.randomUUID().getLeastSignificantBits());
  }

  /**
   * Builds a file payload.
   *
   * @param file An object describing the file content.
   * @param id An ID to associate with this payload.
   */
  public static Payload Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(File file, long id) {
    return new Payload(id, 2, null, file, null);
  }

  /**
   * Builds a stream payload.
   *
   * @param stream An object describing the stream content.
   * @param id An ID to associate with this payload.
   */
  public static Payload Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Stream stream, long id) {
    return new Payload(id, 3, null, null, stream);
  }

  /**
   * Builds a bytes payload.
   *
   * @param bytes An byte array containing the payload content.
   */
  public static Payload Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(byte[] bytes) {
    com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bytes, "Cannot create a Payload from null bytes.");
    // Each call draws a fresh random ID, so equal byte arrays still get different IDs.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bytes, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww());
  }

  /**
   * Builds a bytes payload with the given ID.
   *
   * @param bytes byte array containing the payload content.
   */
  public static Payload Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(byte[] bytes, long id) {
    // The array is stored as given, not copied, so the caller's later changes show through the
    // bytes getter.
    return new Payload(id, 1, bytes, null, null);
  }

  @Nullable
  public Stream Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }

  @Nullable
  public File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }

  @Nullable
  public byte[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    // Returns the same array instance held by this payload.
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }

  /**
   * Returns 1, 2 or 3 as set by the builders: bytes, file or stream.
   */
  public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }

  public long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  }

}
