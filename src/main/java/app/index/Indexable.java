/*
 * Builds a Bundle of indexing data through chained Builder calls and wraps it in an Indexable.
 * Nested Indexables are stored as their own Bundles, so data forms a tree of Bundles under string
 * keys. Null values and null array elements are skipped rather than stored.
 */
package app.index;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public class Indexable {

    /**
     * This is the same Bundle object the Builder filled; it is not copied.
     */
    final Bundle bundle;

    public static class Builder {

        final Bundle bundle;

        public Builder() {
            bundle = new Bundle();
        }

        /**
         * Reuses the Builder's Bundle, so calling setters after build also changes every Indexable
         * already built from it.
         */
        public Indexable build() {
            return new Indexable(bundle);
        }

        public Builder setType(String type) {
            this.putString("type", type);
            return this;
        }

        public Builder setName(String name) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) name);
            this.putString("name", name);
            return this;
        }

        public Builder setId(String id) {
            // A null id leaves any earlier "id" entry in place instead of clearing it.
            if (id != null) {
                this.putString("id", id);
            }
            return this;
        }

        public Builder setUrl(Uri uri) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(uri);
            // The URI is stored as its string form under "url", not as a Uri.
            this.putString("url", uri.toString());
            return this;
        }

        public Builder setDescription(String description) {
            this.putString("description", description);
            return this;
        }

        public Builder putIndexable(String key, Indexable indexable) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) key);
            // A null indexable adds nothing; otherwise its Bundle is nested as a Parcelable under
            // key.
            if (indexable != null) {
                bundle.putParcelable(key, indexable.getBundle());
            }
            return this;
        }

        public Builder putString(String key, String value) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) key);
            // Every named setter with a String value funnels through here, so a null value never
            // overwrites an existing entry.
            if (value != null) {
                bundle.putString(key, value);
            }
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) key);
            bundle.putBoolean(key, value);
            return this;
        }

        public Builder putIndexables(String key, Indexable[] indexables) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) key);

            if (indexables != null) {
                ArrayList<Bundle> bundlesToPut = new ArrayList<Bundle>();
                // Null elements are dropped, so [a, null, b] stores an array of 2 Bundles, and an
                // all-null input stores an empty array.
                for (int i = 0; i < indexables.length; i++) {
                    if (indexables[i] != null) {
                        bundlesToPut.add(indexables[i].getBundle());
                    }
                }

                // The array is typed Bundle[], so readers get Bundles back.
                bundle.putParcelableArray(key,
                        (Parcelable[]) bundlesToPut.toArray(new Bundle[bundlesToPut.size()]));
            }
            return this;
        }

        public Builder putStrings(String key, String[] strings) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) key);

            // The array reference is stored as given, with null elements kept.
            if (strings != null) {
                bundle.putStringArray(key, strings);
            }
            return this;
        }
    }

    Indexable(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns the live Bundle, so changes the caller makes show up in this Indexable.
     */
    public Bundle getBundle() {
        return bundle;
    }
}
