package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * An API to find nearby devices and transfer messages among them.
 */
public interface a_2 {
  @Deprecated
  String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient);

  @Deprecated
  String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String endpointId);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String endpointId);

  /**
   * @param apiClient The API client.
   * @param name An advertised name for this device.
   * @param appMetadata Metadata about your app.
   * @param callback A handler for message events.
   * @return A {@code PendingResult} containing the result of the operation.
   */
  PendingResult<e_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String name,
      AppMetadata appMetadata, long requestCode, a_3 callback);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient);

  PendingResult<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String endpointId);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String endpointId, byte[] message);

  /**
   * @param name The name of the device to connect to.
   * @param timeoutMillis The number of milliseconds before the request times out.
   * @param callback Callbacks for being notified of connection events.
   * @return A {@code PendingResult} containing the status of the operation.
   */
  PendingResult<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String name, long timeoutMillis,
      c_2 callback);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String endpointId, byte[] message);

  /**
   * Takes a list of endpoints, where the overloads above take a single endpointId.
   */
  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, List<String> endpointIds, byte[] message);

  void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, List<String> endpointIds, byte[] message);

  /** A callback for payload events. */
  public abstract static class f_2 {
    /**
     * @param endpointId The endpoint the payload belongs to.
     * @param payload The payload.
     */
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String endpointId, Payload payload,
        boolean isSuccess);

    /**
     * @param endpointId The endpoint the payload was sent to.
     */
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String endpointId);
  }

  /**
   * A callback for receiving messages.
   */
  public static interface d_2 {
    /**
     * @param endpointId The endpoint that sent the message.
     * @param message The received message bytes.
     * @param isReliable True if the message was delivered reliably.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String endpointId, byte[] message, boolean isReliable);

    /**
     * Only the endpoint ID is passed here, with no message bytes.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwww(String endpointId);
  }

  /**
   * A callback for message events.
   */
  public static abstract class a_3 {
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String endpointId, String namespace, byte[] message);
  }

  /**
   * A callback for being notified of connection events.
   */
  public static abstract class c_2 {

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String endpointId);

    /**
     * All three arguments are strings and status comes first. Elsewhere endpointId leads, so the
     * arguments are easy to swap by mistake.
     */
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String status, String endpointId, String auth_token);
  }

  /**
   * A result carrying a string value.
   */
  public static interface e_2 extends Result {
    /**
     * The string value this result carries.
     */
    public String Mmmm();
  }

  /**
   * Inside a_2, the names c_2, d_2, e_2 and f_2 refer to these nested types. They hide the
   * top-level creator classes of the same names in this package.
   */
  public interface b_2 {
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String name, Status status, byte[] bytes);
  }

  /**
   * Equals 4096 (4 * 1024). Fields of an interface are implicitly public static final, so this
   * compile-time constant is inlined into callers, and callers must be rebuilt if it changes.
   */
  public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 4 * 1024;
  public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1168;
  /**
   * A long zero. It is inlined into callers in the same way.
   */
  public static final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

  /**
   * Takes a single d_2 listener for received messages.
   */
  public PendingResult<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String namespace, byte[] message,
      d_2 listener);

  /**
   * Takes two callbacks. The b_2 listener receives a name, a Status and bytes, and the d_2
   * notifier receives per-endpoint messages.
   */
  public PendingResult<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient, String namespace, String session_tag, byte[] payload,
      b_2 listener, d_2 notifier);
}
