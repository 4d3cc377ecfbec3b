/*
 * Holds the App Indexing API constants: one API descriptor exposed under two field names, plus one
 * shared AppIndexApi implementation.
 */
package app.index;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.mn0;
import com.google.android.gms.internal.vm0;

public final class AppIndex {

    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API = vm0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public static final AppIndexApi APP_INDEX_INSTANCE = new mn0();
    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API_ALIAS = APP_INDEX_API;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private AppIndex() {
    }
}
