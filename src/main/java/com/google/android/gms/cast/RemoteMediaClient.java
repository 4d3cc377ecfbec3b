/*
 * Exposes media playback and queue commands for a cast session, plus getters that read state held
 * by mediaChannel. Each command is wrapped in a PendingMediaRequest and handed to googleApiClient,
 * which returns the PendingResult. The command is sent only when sendRequest runs. It takes lock,
 * lends the caller's GoogleApiClient to the shared MessageSender, passes the command and the
 * request's requestCallback to mediaChannel, and clears the client in a finally block.
 * MessageSender numbers requests and posts messages through Cast. Incoming messages go to
 * mediaChannel, and the listener registered on it forwards four of its callbacks to the optional
 * listeners.
 */
package com.google.android.gms.cast;

import android.annotation.SuppressLint;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ar0;
import com.google.android.gms.internal.dr0;
import com.google.android.gms.internal.nr0;
import com.google.android.gms.internal.or0;
import com.google.android.gms.internal.zzza;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Sends media control requests to a cast device over the media channel.
 */
@SuppressLint("MissingRemoteException")
public class RemoteMediaClient implements Cast.MessageReceivedCallback {
  /**
   * Read from a static field of zzza, whereas getNamespace asks the mediaChannel instance for its
   * value.
   */
  public static final String NAMESPACE = zzza.Wwwwwwww;
  /**
   * Every send failure caught in this class completes the request with this code. That covers
   * IOException, zzza.zzb and, for volume, IllegalArgumentException.
   */
  public static final int STATUS_ERROR_2100 = 2100;
  public static final int STATUS_ERROR_2101 = 2101;
  public static final int STATUS_ERROR_2102 = 2102;
  /**
   * Used by requestCallback's one-argument method, which completes a request with this code and no
   * custom data.
   */
  public static final int STATUS_ERROR_2103 = 2103;

  /**
   * queueSetRepeatMode boxes whatever int it receives, and queueLoad passes its repeatMode
   * straight through, so neither limits values to these three.
   */
  public static final int REPEAT_MODE_OFF = 0;

  public static final int REPEAT_MODE_SINGLE = 1;

  public static final int REPEAT_MODE_ALL = 2;

  public static final int ITEM_INDEX_NONE = 0;
  /**
   * Holds the state read by the getters and receives every outgoing command. Request code touches
   * it only while holding lock.
   */
  private final zzza mediaChannel;
  /**
   * Serializes each request's send window with the state getters, so the apiClient lent to
   * messageSender belongs to one request at a time.
   */
  private final Object lock = new Object();

  /**
   * Each listener slot holds at most one listener. A setter replaces the previous one, and null
   * leaves the slot empty, which the notify methods skip.
   */
  private MetadataListener metadataListener;
  private StatusListener statusListener;
  private PreloadStatusListener preloadListener;
  private QueueStatusListener queueListener;
  /**
   * Shared by all requests, so its apiClient must be set and cleared inside the same locked block.
   */
  private final MessageSender messageSender;

  /**
   * Builds its own zzza from a null argument and then runs the same wiring as the package-private
   * constructor.
   */
  public RemoteMediaClient() {
    this(new zzza(null));
  }

  /**
   * Assigns mediaChannel before anything else, because both registrations below are calls on it.
   */
  RemoteMediaClient(zzza castingClient) {
    mediaChannel = castingClient;
    // The first callback of this listener does nothing. Each of the other four forwards to exactly
    // one notify method.
    mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new zzza.a_2() {
      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RemoteMediaClient.this.notifyMetadataListener();
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RemoteMediaClient.this.notifyStatusListener();
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RemoteMediaClient.this.notifyPreloadListener();
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        RemoteMediaClient.this.notifyQueueListener();
      }
    });

    // From here on, outgoing messages from mediaChannel go through messageSender. It can send only
    // while a request has lent it an apiClient.
    messageSender = new MessageSender();
    mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(messageSender);
  }

  /**
   * Copies the field into a local before the null check, so a setter clearing it between the check
   * and the call cannot cause a NullPointerException. The other three notify methods follow the
   * same pattern.
   */
  private void notifyMetadataListener() {
    MetadataListener listener = metadataListener;
    if (listener != null) {
      listener.onMetadataUpdated();
    }
  }

  private void notifyStatusListener() {
    StatusListener listener = statusListener;
    if (listener != null) {
      listener.onStatusUpdated();
    }
  }

  private void notifyPreloadListener() {
    PreloadStatusListener listener = preloadListener;
    if (listener != null) {
      listener.onPreloadStatusUpdated();
    }
  }

  private void notifyQueueListener() {
    QueueStatusListener listener = queueListener;
    if (listener != null) {
      listener.onQueueStatusUpdated();
    }
  }

  /**
   * Returns the queue index of the item with the given id, or -1 if it is not in the queue.
   */
  private int itemIndexById(int id) {
    // Callers already hold lock, and getMediaStatus takes it again, which works because Java
    // monitors are reentrant. A null status yields -1.
    MediaStatus status = getMediaStatus();
    if (status == null) {
      return -1;
    }
    // Linear scan that returns the first matching position, or -1 when nothing matches. For
    // example, if p0() of positions 0, 1, 2 returns 7, 9, 4, an id of 9 gives 1.
    for (int i = 0; i < status.y0(); i++) {
      if (status.Wwwwwwwwwwwwwwwwwwwwwwww(i).p0() == id) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Reads under lock so the value is not taken while a request is in its send window.
   */
  public long getLastPlaybackTime() {
    synchronized (lock) {
      return mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  /**
   * Creating the request sends nothing. The mediaChannel call lives in sendRequest, which runs
   * only once googleApiClient processes the request.
   */
  public PendingResult<MediaChannelResult> stop(
      final GoogleApiClient googleApiClient, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            // Holding lock for the whole send stops another request from replacing messageSender's
            // apiClient partway through.
            synchronized (lock) {
              // Lends this call's client to messageSender. Without it, messageSender throws
              // IOException, which the catch below turns into status 2100.
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, customData);
              } catch (IOException e) {
                // Builds a 2100 result through the factory overridden in PendingMediaRequest. It
                // then completes the request through the same inherited method that
                // requestCallback uses for replies.
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                // Cleared in finally so that a message sent outside a request window fails with
                // IOException rather than reusing this caller's client.
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Same as stop with no custom data.
   */
  public PendingResult<MediaChannelResult> stop(GoogleApiClient googleApiClient) {
    return stop(googleApiClient, null);
  }

  /**
   * Uses the same mediaChannel call as queueNext, queueSetRepeatMode, queueJumpToItem and
   * queueUpdateItems. Here the fifth argument is -1, whereas queueNext passes 1.
   */
  public PendingResult<MediaChannelResult> queuePrev(
      final GoogleApiClient googleApiClient, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    0, -1L, null, -1, null, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Defaults to autoplay true, position 0L, no active track ids and no custom data. The overloads
   * below override those defaults one at a time.
   */
  public PendingResult<MediaChannelResult> load(
      GoogleApiClient googleApiClient, MediaInfo mediaToLoad) {
    return load(googleApiClient, mediaToLoad, true, 0L, null, null);
  }

  public PendingResult<MediaChannelResult> load(
      GoogleApiClient googleApiClient, MediaInfo mediaToLoad, boolean autoplay) {
    return load(googleApiClient, mediaToLoad, autoplay, 0L, null, null);
  }

  public PendingResult<MediaChannelResult> load(
      GoogleApiClient googleApiClient, MediaInfo mediaToLoad, boolean autoplay,
      long playPosition) {
    return load(googleApiClient, mediaToLoad, autoplay, playPosition, null, null);
  }

  public PendingResult<MediaChannelResult> load(
      GoogleApiClient googleApiClient, MediaInfo mediaToLoad, boolean autoplay,
      long playPosition, JSONObject customData) {
    return load(googleApiClient, mediaToLoad, autoplay, playPosition, null, customData);
  }

  /**
   * Only IOException is caught in this request. Any other exception from mediaChannel leaves
   * sendRequest after the finally has cleared the client.
   */
  public PendingResult<MediaChannelResult> load(
      final GoogleApiClient googleApiClient, final MediaInfo mediaToLoad,
      final boolean autoplay, final long playPosition, final long[] activeTrackIds,
      final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, mediaToLoad, autoplay,
                     playPosition, activeTrackIds, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Reads without taking lock, unlike the other getters.
   */
  public String getNamespace() {
    return mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }

  /**
   * itemIndexById treats a null status from here as no match.
   */
  public MediaStatus getMediaStatus() {
    synchronized (lock) {
      return mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  /**
   * Takes no custom data and, like load, catches only IOException.
   */
  public PendingResult<MediaChannelResult> play(
      final GoogleApiClient googleApiClient) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Boxes repeatMode into the sixth argument, where queuePrev and queueNext pass null. The fifth
   * argument here is 0.
   */
  public PendingResult<MediaChannelResult> queueSetRepeatMode(
      final GoogleApiClient googleApiClient, final int repeatMode, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    0, -1L, null, 0, Integer.valueOf(repeatMode), customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Identical to queuePrev except for the fifth argument, 1 instead of -1.
   */
  public PendingResult<MediaChannelResult> queueNext(
      final GoogleApiClient googleApiClient, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    0, -1L, null, 1, null, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Read under lock, as with the other state getters.
   */
  public MediaInfo getMediaInfo() {
    synchronized (lock) {
      return mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  /**
   * The JSONObject named when is forwarded unchanged with requestCallback. The one-argument
   * overload passes null for it.
   */
  public PendingResult<MediaChannelResult> pause(
      final GoogleApiClient googleApiClient, final JSONObject when) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, when);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  public PendingResult<MediaChannelResult> pause(
      GoogleApiClient googleApiClient) {
    return pause(googleApiClient, null);
  }

  /**
   * Membership is checked under lock when the request runs, not when this method is called, so it
   * reflects the status current at send time.
   */
  public PendingResult<MediaChannelResult> queueRemoveItem(
      final GoogleApiClient googleApiClient, final int itemId, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              // Only an id found in the current status is sent, wrapped in a one-element array.
              if (itemIndexById(itemId) != -1) {
                messageSender.setApiClient(googleApiClient);
                try {
                  mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                      new int[]{itemId}, customData);
                } catch (IOException e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } catch (zzza.zzb e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } finally {
                  messageSender.setApiClient(null);
                }
                return;
              }
              // An id absent from the status sends nothing and completes the request with status
              // code 0.
              Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(0)));
            }
          }
        });
  }

  /**
   * Read under lock, like getMediaInfo and getMediaStatus.
   */
  public long getStreamDuration() {
    synchronized (lock) {
      return mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  /**
   * Same as resume with no custom data.
   */
  public PendingResult<MediaChannelResult> resume(GoogleApiClient googleApiClient) {
    return resume(googleApiClient, null);
  }

  /**
   * Same as the full overload with no custom data, so the same argument check applies.
   */
  public PendingResult<MediaChannelResult> setStreamVolume(
      GoogleApiClient googleApiClient, double volume) throws IllegalArgumentException {
    return setStreamVolume(googleApiClient, volume, null);
  }

  public PendingResult<MediaChannelResult> setStreamVolume(
      final GoogleApiClient googleApiClient, final double volume, final JSONObject customData)
      throws IllegalArgumentException {
    // Checked before any request is built, so the caller receives the exception directly. For
    // example, Double.NaN throws with the message "Volume cannot be NaN". Finite values of any
    // size pass this check.
    if (Double.isInfinite(volume) || Double.isNaN(volume)) {
      throw new IllegalArgumentException("Volume cannot be " + volume);
    }
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, volume, customData);
              } catch (IllegalArgumentException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Resolves the item and the neighbour to insert before at send time, under lock, then sends a
   * single move.
   */
  public PendingResult<MediaChannelResult> queueMoveItemToNewIndex(
      final GoogleApiClient googleApiClient, final int itemId, final int newIndex,
      final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              // -1 here means the item is not in the current status, which leads to the code-0
              // completion at the bottom.
              int currentIndex = itemIndexById(itemId);
              if (currentIndex != -1) {
                // A negative target completes with code 2001 and a message naming the index. For
                // example, -2 gives "Invalid request: Invalid newIndex -2."; Locale.ROOT fixes the
                // formatting regardless of device locale.
                if (newIndex < 0) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(2001,
                      String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.",
                          Integer.valueOf(newIndex)))));
                  return;
                }
                // A move to the item's current index sends nothing and completes with code 0.
                if (currentIndex == newIndex) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(0)));
                  return;
                }
                // Moving forward inserts before the item that follows the target position.
                int insertBeforeIndex = newIndex > currentIndex ? newIndex + 1 : newIndex;
                // Example with items A, B, C, D at 0 to 3. Moving A from 0 to 2 looks up index 3,
                // D, giving B, C, A, D. Moving D from 3 to 1 looks up index 1, B, giving A, D, B,
                // C.
                MediaQueueItem item = getMediaStatus().Wwwwwwwwwwwwwwwwwwwwwwww(insertBeforeIndex);
                // When the lookup yields no item, 0 is sent as the insert-before id.
                int insertBeforeItemId = item != null ? item.p0() : 0;
                messageSender.setApiClient(googleApiClient);
                try {
                  mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                      new int[]{itemId}, insertBeforeItemId, customData);
                } catch (IOException e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } catch (zzza.zzb e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } finally {
                  messageSender.setApiClient(null);
                }
                return;
              }
              // Reached only when itemId is not in the status. Nothing is sent and the request
              // completes with code 0.
              Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(0)));
            }
          }
        });
  }

  /**
   * Sends only when the id is in the current status. It passes itemId and playPosition where
   * queuePrev and queueNext pass 0 and -1L.
   */
  public PendingResult<MediaChannelResult> queueJumpToItem(
      final GoogleApiClient googleApiClient, final int itemId, final long playPosition,
      final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              if (itemIndexById(itemId) != -1) {
                messageSender.setApiClient(googleApiClient);
                try {
                  mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                      itemId, playPosition, null, 0, null, customData);
                } catch (IOException e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } catch (zzza.zzb e) {
                  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
                } finally {
                  messageSender.setApiClient(null);
                }
                return;
              }
              Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(0)));
            }
          }
        });
  }

  /**
   * Uses -1L as the play position.
   */
  public PendingResult<MediaChannelResult> queueJumpToItem(
      GoogleApiClient googleApiClient, int itemId, JSONObject customData) {
    return queueJumpToItem(googleApiClient, itemId, -1L, customData);
  }

  /**
   * Uses resumeState 0 and no custom data.
   */
  public PendingResult<MediaChannelResult> seek(GoogleApiClient googleApiClient, long position) {
    return seek(googleApiClient, position, 0, null);
  }

  public PendingResult<MediaChannelResult> seek(
      GoogleApiClient googleApiClient, long position, int resumeState) {
    return seek(googleApiClient, position, resumeState, null);
  }

  public PendingResult<MediaChannelResult> seek(
      final GoogleApiClient googleApiClient, final long position, final int resumeState,
      final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    position, resumeState, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Wraps the single item in an array and passes 0, 0 and the caller's playPosition after
   * insertBeforeItemId. queueInsertMediaItems passes 0, -1 and -1L in those places.
   */
  public PendingResult<MediaChannelResult> queueInsertAndPlayItem(
      final GoogleApiClient googleApiClient, final MediaQueueItem item,
      final int insertBeforeItemId, final long playPosition, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    new MediaQueueItem[]{item}, insertBeforeItemId, 0, 0, playPosition,
                    customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Uses -1L as the play position.
   */
  public PendingResult<MediaChannelResult> queueInsertAndPlayItem(
      GoogleApiClient googleApiClient, MediaQueueItem item, int insertBeforeItemId,
      JSONObject customData) {
    return queueInsertAndPlayItem(googleApiClient, item, insertBeforeItemId, -1L, customData);
  }

  /**
   * Delegates with 0 as the insert-before id, so it inherits queueInsertMediaItems' fixed
   * arguments and error handling.
   */
  public PendingResult<MediaChannelResult> queueAppendItem(
      GoogleApiClient googleApiClient, MediaQueueItem item, JSONObject customData)
      throws IllegalArgumentException {
    return queueInsertMediaItems(googleApiClient, new MediaQueueItem[]{item}, 0, customData);
  }

  /**
   * Checked before the request is built, so a null style throws in the caller's thread and nothing
   * is queued.
   */
  public PendingResult<MediaChannelResult> setTextTrackStyle(
      final GoogleApiClient googleApiClient, final TextTrackStyle trackStyle) {
    if (trackStyle == null) {
      throw new IllegalArgumentException("trackStyle cannot be null");
    }
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, trackStyle);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Forwards customData with requestCallback. All three caught failures map to 2100.
   */
  public PendingResult<MediaChannelResult> resume(
      final GoogleApiClient googleApiClient, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Same as the full overload with no custom data.
   */
  public PendingResult<MediaChannelResult> setStreamMute(
      GoogleApiClient googleApiClient, boolean muted) {
    return setStreamMute(googleApiClient, muted, null);
  }

  public PendingResult<MediaChannelResult> setStreamMute(
      final GoogleApiClient googleApiClient, final boolean muted, final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, muted, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * The ids go to mediaChannel with the same argument shape as the move in
   * queueMoveItemToNewIndex. They are not checked against the current status.
   */
  public PendingResult<MediaChannelResult> queueInsertItems(
      final GoogleApiClient googleApiClient, final int[] items, final int beforeItemId,
      final JSONObject customData) throws IllegalArgumentException {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, items, beforeItemId,
                    customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Unlike queueRemoveItem, the ids are sent without checking them against the status, so unknown
   * ids still produce a message.
   */
  public PendingResult<MediaChannelResult> queueRemoveItems(
      final GoogleApiClient googleApiClient, final int[] itemIds, final JSONObject customData)
      throws IllegalArgumentException {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, itemIds, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Only null is rejected, and it is rejected synchronously. An empty array is sent as is.
   */
  public PendingResult<MediaChannelResult> setActiveMediaTracks(
      final GoogleApiClient googleApiClient, final long[] trackIds) {
    if (trackIds == null) {
      throw new IllegalArgumentException("trackIds cannot be null");
    }
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback, trackIds);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Like load, this request catches only IOException.
   */
  public PendingResult<MediaChannelResult> queueLoad(
      final GoogleApiClient googleApiClient, final MediaQueueItem[] items, final int startIndex,
      final int repeatMode, final long playPosition, final JSONObject customData)
      throws IllegalArgumentException {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    items, startIndex, repeatMode, playPosition, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Uses -1L as the play position.
   */
  public PendingResult<MediaChannelResult> queueLoad(
      GoogleApiClient googleApiClient, MediaQueueItem[] items, int startIndex, int repeatMode,
      JSONObject customData) throws IllegalArgumentException {
    return queueLoad(googleApiClient, items, startIndex, repeatMode, -1L, customData);
  }

  /**
   * Fixes the three arguments after insertBeforeItemId to 0, -1 and -1L, so only items, position
   * and custom data vary.
   */
  public PendingResult<MediaChannelResult> queueInsertMediaItems(
      final GoogleApiClient googleApiClient, final MediaQueueItem[] items,
      final int insertBeforeItemId, final JSONObject customData) throws IllegalArgumentException {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    items, insertBeforeItemId, 0, -1, -1L, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Places items in the third argument of the shared queue call, with 0 and null in the slots that
   * queueSetRepeatMode uses.
   */
  public PendingResult<MediaChannelResult> queueUpdateItems(
      final GoogleApiClient googleApiClient, final MediaQueueItem[] items,
      final JSONObject customData) {
    return googleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        new PendingMediaRequest(googleApiClient) {
          @Override
          protected void sendRequest(dr0 client) {
            synchronized (lock) {
              messageSender.setApiClient(googleApiClient);
              try {
                mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCallback,
                    0, -1L, items, 0, null, customData);
              } catch (IOException e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } catch (zzza.zzb e) {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2100)));
              } finally {
                messageSender.setApiClient(null);
              }
            }
          }
        });
  }

  /**
   * Ignores the device and namespace arguments and forwards only the message text to mediaChannel,
   * without taking lock.
   */
  @Override
  public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
    mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(message);
  }

  /**
   * Plain field writes without lock. Passing null silences this kind of notification.
   */
  public void setMetadataListener(MetadataListener metadataListener) {
    this.metadataListener = metadataListener;
  }

  public void setStatusListener(StatusListener statusListener) {
   this.statusListener = statusListener;
  }

  public void setPreloadListener(PreloadStatusListener preloadListener) {
    this.preloadListener = preloadListener;
  }

  public void setQueueListener(QueueStatusListener queueListener) {
    this.queueListener = queueListener;
  }

  /**
   * Base for requests sent over the media channel; the request callback turns replies into results.
   */
  abstract static class PendingMediaRequest extends ar0 {
    /**
     * A new callback is created for every request, so a reply reaches the request that sent it.
     * Each mediaChannel call receives this instance.
     */
    or0 requestCallback = new or0() {
      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long requestId) {
        PendingMediaRequest request = PendingMediaRequest.this;
        request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaChannelResult) request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new Status(STATUS_ERROR_2103)));
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long requestId, int statusCode, Object data) {
        JSONObject customData = data instanceof JSONObject ? (JSONObject) data : null;
        PendingMediaRequest.this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            new MediaChannelResultImpl(new Status(statusCode), customData));
      }
    };

    /**
     * Passes the caller's GoogleApiClient to the ar0 constructor.
     */
    PendingMediaRequest(GoogleApiClient googleApiClient) {
      super(googleApiClient);
    }

    /**
     * Results built here always carry null custom data. Only replies through requestCallback's
     * three-argument method can carry some.
     */
    public MediaChannelResult createResult(final Status status) {
      return new MediaChannelResult() {
        @Override
        public JSONObject getCustomData() {
          return null;
        }

        @Override
        public Status getStatus() {
          return status;
        }
      };
    }

    @Override
    public Result Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) {
      return createResult(status);
    }

    @Override
    protected void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.a_2.c_2 client)
        throws RemoteException {
      sendRequest((dr0) client);
    }

    /**
     * Does nothing by default. Every request built in this class overrides it.
     */
    protected void sendRequest(dr0 client) {}
  }

  /**
   * Immutable pair of status and custom data, built only from requestCallback's three-argument
   * method.
   */
  private static final class MediaChannelResultImpl implements MediaChannelResult {
    private final Status status;
    private final JSONObject customData;

    MediaChannelResultImpl(Status status, JSONObject customData) {
      this.status = status;
      this.customData = customData;
    }

    @Override
    public JSONObject getCustomData() {
      return customData;
    }

    @Override
    public Status getStatus() {
      return status;
    }
  }

  /**
   * Adds the reply's custom data to the standard Result status. Failure results created locally
   * return null from getCustomData.
   */
  public interface MediaChannelResult extends Result {
    JSONObject getCustomData();
  }

  /**
   * Hands outgoing media channel messages to the cast API and assigns request ids.
   */
  private class MessageSender implements nr0 {
    /**
     * Non-null only between a request's setApiClient call and its finally block.
     */
    private GoogleApiClient apiClient;
    /**
     * Starts at 0, so the first id handed out is 1, then 2, and so on. Nothing in this class
     * resets it.
     */
    private long lastRequestId = 0L;

    public MessageSender() {}

    @Override
    public long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return lastRequestId += 1L;
    }

    /**
     * Called with a client at the start of each send window and with null in its finally.
     */
    public void setApiClient(GoogleApiClient apiClient) {
      this.apiClient = apiClient;
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String namespace, String message, long requestId,
        String targetId) throws IOException {
      // Reads the field once so that the null check and the send use the same client.
      GoogleApiClient client = apiClient;
      if (client == null) {
        throw new IOException("No GoogleApiClient available");
      }
      // Attaches a callback that remembers this request id, because the outcome of the send
      // arrives after this method returns.
      Cast.Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(client, namespace, message)
          .setResultCallback(new SendMessageResultCallback(requestId));
    }

    /**
     * Implements the raw ResultCallback type, so onResult receives an untyped Result.
     */
    private final class SendMessageResultCallback implements ResultCallback {
      private final long requestId;

      SendMessageResultCallback(long requestId) {
        this.requestId = requestId;
      }

      /**
       * Acts only when t0() is false, passing this request's id and o0() back to mediaChannel.
       * Otherwise nothing happens here.
       */
      public void handleStatus(@NonNull Status status) {
        if (!status.t0()) {
          RemoteMediaClient.this.mediaChannel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestId,
              status.o0());
        }
      }

      @Override
      public void onResult(@NonNull Result result) {
        // Casts the untyped Result to Status. Any other result type throws ClassCastException.
        handleStatus((Status) result);
      }
    }
  }

  /**
   * Invoked through notifyMetadataListener when mediaChannel fires the matching callback of the
   * constructor's listener.
   */
  public interface MetadataListener {
    void onMetadataUpdated();
  }

  /**
   * Invoked through notifyStatusListener. At most one StatusListener is held at a time.
   */
  public interface StatusListener {
    void onStatusUpdated();
  }

  /**
   * Invoked through notifyPreloadListener when its slot is not empty.
   */
  public interface PreloadStatusListener {
    void onPreloadStatusUpdated();
  }

  /**
   * Invoked through notifyQueueListener. setQueueListener(null) stops these calls.
   */
  public interface QueueStatusListener {
    void onQueueStatusUpdated();
  }
}
