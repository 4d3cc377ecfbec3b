/*
 * Declares the action calls that go through a GoogleApiClient, each answering with a PendingResult
 * of Status, plus deprecated variants keyed by activity, intent or URI. ViewReference pairs URLs
 * with a view ID for the view-based variants. ActionHandle holds a started action that can be run
 * later, either on its own or with a given client.
 */
package app.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public interface AppIndexApi {

    @Deprecated
    ActionHandle startActionWithHandle(GoogleApiClient apiClient, Action action);

    PendingResult<Status> startAction(GoogleApiClient apiClient, Action action);

    PendingResult<Status> endAction(GoogleApiClient apiClient, Action action);

    @Deprecated
    PendingResult<Status> startActivityAction(GoogleApiClient apiClient, Activity activity, Intent intent);

    @Deprecated
    PendingResult<Status> startUriAction(GoogleApiClient apiClient, Activity activity, Uri uri);

    @Deprecated
    PendingResult<Status> startActivityWithViews(GoogleApiClient apiClient, Activity activity, Intent intent,
            String s, Uri uri, List<ViewReference> list);

    @Deprecated
    PendingResult<Status> startUriActionWithViews(GoogleApiClient apiClient, Activity activity, Uri uri,
            String s, Uri uri1, List<ViewReference> list);

    @Deprecated
    final class ViewReference {
        public final Uri url;
        public final Uri alternateUrl;
        public final int viewId;

        public ViewReference(Uri url, Uri alternateUrl, View view) {
            this.url = url;
            this.alternateUrl = alternateUrl;
            // The ID is read once, at construction, so a later setId on the view is not reflected
            // here; a null view throws NullPointerException.
            this.viewId = view.getId();
        }

        public ViewReference(Uri url, View view) {
            // Leaves alternateUrl null when only one URL is known.
            this(url, null, view);
        }
    }

    /**
     * start takes no client, while startWithClient takes one explicitly.
     */
    @Deprecated
    interface ActionHandle {
        PendingResult<Status> start();

        PendingResult<Status> startWithClient(GoogleApiClient apiClient);
    }
}
