/*
 * Builds and tracks clients that connect a set of APIs. A Builder collects a context, a looper, an
 * account, scopes, listeners and options for each API. Its build method requires at least one API
 * and creates one client per API through that API's client builder. It then enforces extra rules
 * for APIs whose client raises a flag, and wraps every client in an internal implementation that
 * gets its own new ReentrantLock. Each built client joins a weakly held static set, which the
 * static dump method walks, and it is handed to a lifecycle helper when auto-manage was
 * configured. Many non-abstract methods here just throw UnsupportedOperationException, so a
 * subclass overrides only what it supports.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.e0;
import com.google.android.gms.internal.h0;
import com.google.android.gms.internal.mj;
import com.google.android.gms.internal.nj;
import com.google.android.gms.internal.oj;
import com.google.android.gms.internal.q0;
import com.google.android.gms.internal.w0;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Connection, listener and lifecycle operations are declared abstract. Optional operations have
 * default bodies that throw UnsupportedOperationException.
 */
public abstract class GoogleApiClient {
    // Every client built by a Builder, held weakly.
    private static final Set<GoogleApiClient> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = Collections.newSetFromMap(new WeakHashMap());
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 2;
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;

    /**
     * Listener type kept in the builder's first list and required by the three-argument
     * constructor. When build creates a client, each API's internal callback object is passed both
     * as this type and as the failure listener type.
     */
    public interface b_2 {
        public static final int Wwwwwwwwwwwwwwwwww = 1;
        public static final int Wwwwwwwwwwwwwwwww = 2;

        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Nullable Bundle bundle);

        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i);
    }

    /**
     * Setters record configuration and return this for chaining. Rules that span several fields,
     * such as those on account, scopes and flagged APIs, are checked only when the client is
     * built.
     */
    public static final class Builder {
        private final Context Wwwwwwwwwwwwwwwwwwwwwwwwww;
        private final ArrayList<b_2> Wwwwwwwwwwwwwwwwww;
        private final ArrayList<c_2> Wwwwwwwwwwwwwwwww;
        // Client id for the auto-manage helper; negative when auto-manage is off.
        private int Wwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Null unless an account is set; a null account name also resets it to null.
         */
        private Account Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Every requested scope: the scopes an API implies for its options plus each scope added
         * one at a time.
         */
        private final Set<Scope> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Only the scopes implied by APIs added through the plain overloads. Build compares it
         * with the full set to find explicitly added scopes.
         */
        private final Set<Scope> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Per-API scope settings, filled only by the overloads that take extra scopes; build reads
         * this back through the client settings.
         */
        private final Map<Api<?>, com.google.android.gms.common.internal.q.a_2> Wwwwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * API to its options, null for APIs added without options. Build creates one client for
         * each key here.
         */
        private final Map<Api<?>, Api.a_3> Wwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Value stored as given by its int setter and passed straight into the client settings.
         */
        private int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        private boolean Wwwwwwwwwwwwwwww;
        private com.google.android.gms.common.b_2 Wwwwwwwwwwwwwwwwwwww;
        private Api.b_2<? extends nj, oj> Wwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private c_2 Wwwwwwwwwwwwwwwwwwwwww;
        private e0 Wwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Defaults to the context's main looper and is replaced by a handler's looper. Every
         * per-API client is created with this looper.
         */
        private Looper Wwwwwwwwwwwwwwwwwwwww;
        private View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        /**
         * Fills defaults: no auto-manage (id -1), empty scope sets and listener lists, the default
         * b_2 instance, the mj client builder, and the context's package and class names.
         */
        public Builder(@NonNull Context context) {
            this.Wwwwwwwwwwwwwwwwwwwwwww = -1;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new HashSet();
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new HashSet();
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwww = new ArrayMap();
            this.Wwwwwwwwwwwwwwwwwwwwwwwww = new ArrayMap();
            this.Wwwwwwwwwwwwwwwwwwww = com.google.android.gms.common.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            this.Wwwwwwwwwwwwwwwwwww = mj.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            this.Wwwwwwwwwwwwwwwwww = new ArrayList();
            this.Wwwwwwwwwwwwwwwww = new ArrayList();
            this.Wwwwwwwwwwwwwwww = false;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwww = context;
            this.Wwwwwwwwwwwwwwwwwwwww = context.getMainLooper();
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = context.getPackageName();
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = context.getClass().getName();
        }

        /**
         * Both listeners are required, and each is put in its list only after its check passes.
         */
        public Builder(@NonNull Context context, @NonNull b_2 connectionCallbacks,
                       @NonNull c_2 connectionFailedListener) {
            this(context);
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connectionCallbacks,
                    "Must provide a connected listener");
            this.Wwwwwwwwwwwwwwwwww.add(connectionCallbacks);
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connectionFailedListener,
                    "Must provide a connection failed listener");
            this.Wwwwwwwwwwwwwwwww.add(connectionFailedListener);
        }

        /**
         * Creates one client per registered API and rejects invalid combinations before wrapping
         * them all. Only build calls this method.
         */
        private GoogleApiClient Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            // The settings object is created once and shared by every per-API client built in the
            // loop.
            com.google.android.gms.common.internal.q clientSettings = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            Map map = clientSettings.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
            Map apiFlags = new ArrayMap();
            Map clients = new ArrayMap();
            ArrayList apiCallbacks = new ArrayList();
            Api api = null;
            int i = 0;
            for (Api currentApi : this.Wwwwwwwwwwwwwwwwwwwwwwwww.keySet()) {
                boolean hasSettings;
                Object apiOptions = this.Wwwwwwwwwwwwwwwwwwwwwwwww.get(currentApi);
                // An API counts as having settings only if the per-API map holds a value for it.
                // For example, an API added with extra scopes is true, and one added through the
                // plain overload is false.
                if (map.get(currentApi) != null) {
                    hasSettings = true;
                } else {
                    hasSettings = false;
                }
                apiFlags.put(currentApi, Boolean.valueOf(hasSettings));
                // Each API gets its own callback object, which serves both as its connection
                // callbacks and as its failure listener.
                com.google.android.gms.internal.h callback = new com.google.android.gms.internal.h(currentApi,
                        hasSettings);
                apiCallbacks.add(callback);
                Api.b_2 clientBuilder = currentApi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                Api.f_2 client = Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clientBuilder, apiOptions,
                        this.Wwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwww, clientSettings, callback,
                        callback);
                // Clients are keyed by the API's own key, not by the API object, so the wrapper
                // looks clients up by key.
                clients.put(currentApi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), client);
                // Only APIs whose client builder reports 1 update i, to 1 when options were given
                // and to 0 when not. If several such APIs exist, the last one iterated decides.
                if (clientBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() == 1) {
                    if (apiOptions != null) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                }
                // At most one API whose client reports this flag may be added.
                if (client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    if (api == null) {
                        api = currentApi;
                    } else {
                        String name = String.valueOf(currentApi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                        String otherName = String.valueOf(api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                        throw new IllegalStateException(
                                new StringBuilder((name.length() + 21) + otherName.length()).append(
                                        name).append(" cannot be used with ").append(otherName).toString());
                    }
                }
            }
            // Further rules apply when a flagged API is present. Its check on i must be 0, no
            // account may be set, and the full scope set must equal the implied set. For example,
            // any call to the single-scope setter adds a scope to the full set only, so the sets
            // differ and the second check fails.
            if (api != null) {
                if (i != 0) {
                    String name = String.valueOf(api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                    throw new IllegalStateException(
                            new StringBuilder(82 + String.valueOf(name).length()).append(
                                    "With using ").append(name).append(
                                    ", GamesOptions can only be specified within GoogleSignInOptions.Builder").toString());
                }
                com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null,
                        "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead",
                        api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                        "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                        api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
            }
            // The wrapper receives a fresh ReentrantLock, the looper, the settings, the per-API
            // flags, both listener lists, the clients keyed by API key, the auto-manage id and the
            // per-API callbacks.
            return new com.google.android.gms.internal.u(this.Wwwwwwwwwwwwwwwwwwwwwwwwww, new ReentrantLock(),
                    this.Wwwwwwwwwwwwwwwwwwwww, clientSettings, this.Wwwwwwwwwwwwwwwwwwww,
                    this.Wwwwwwwwwwwwwwwwwww, apiFlags, this.Wwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwww,
                    clients, this.Wwwwwwwwwwwwwwwwwwwwwww,
                    com.google.android.gms.internal.u.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clients.values(), true),
                    apiCallbacks, false);
        }

        /**
         * The cast to O is unchecked and erased, so an options object of the wrong type is not
         * caught here. It fails only where the client builder uses it.
         */
        private static <C extends Api.f_2, O> C Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Api.b_2<C, O> clientBuilder, Object options, Context context,
                Looper looper, com.google.android.gms.common.internal.q clientSettings,
                b_2 connectionCallbacks, c_2 connectionFailedListener) {
            return clientBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, looper,
                    clientSettings, (O) options, connectionCallbacks, connectionFailedListener);
        }

        /**
         * Turns on auto-manage: a non-negative id makes build register the client with the
         * lifecycle helper, together with this failure listener.
         */
        private Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull e0 lifecycleFragment, int i,
                @Nullable c_2 connectionFailedListener) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i >= 0,
                    "clientId must be non-negative");
            this.Wwwwwwwwwwwwwwwwwwwwwww = i;
            this.Wwwwwwwwwwwwwwwwwwwwww = connectionFailedListener;
            this.Wwwwwwwwwwwwwwwwwwwwwwww = lifecycleFragment;
            return this;
        }

        /**
         * Copies the scopes the API implies for these options into a new set before adding the
         * extra scopes, so duplicates collapse. The result goes only into the per-API settings
         * map.
         */
        private <O extends Api.a_3> void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Api<O> api, O options,
                                                                            Scope... scopes) {
            Set hashSet = new HashSet(api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options));
            for (Scope scope : scopes) {
                hashSet.add(scope);
            }
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwww.put(api, new com.google.android.gms.common.internal.q.a_2(hashSet));
        }

        /**
         * Gets the b_2 helper for the stored lifecycle wrapper and registers the client under the
         * auto-manage id with its failure listener. It is called only when that id is not
         * negative.
         */
        private void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleApiClient apiClient) {
            com.google.android.gms.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwww)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwww, apiClient,
                            this.Wwwwwwwwwwwwwwwwwwwwww);
        }

        /**
         * The options argument is the one stored under the mj key if that API was added, otherwise
         * the default oj.i. The settings also carry the account, the full scope set, the per-API
         * map, the int setting, the view, the package name and the class name.
         */
        public com.google.android.gms.common.internal.q Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            oj i = oj.i;
            if (this.Wwwwwwwwwwwwwwwwwwwwwwwww.containsKey(mj.Wwwwwwwwwwwwwwwwwwwwwwwwwwww)) {
                i = (oj) this.Wwwwwwwwwwwwwwwwwwwwwwwww.get(mj.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
            }
            return new com.google.android.gms.common.internal.q(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwww,
                    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwww, i);
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Account account) {
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = account;
            return this;
        }

        /**
         * A null name clears the account; any other name becomes an account of type "com.google".
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String accountName) {
            Account account;
            if (accountName == null) {
                account = null;
            } else {
                account = new Account(accountName, "com.google");
            }
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(account);
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull b_2 connectionCallbacks) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connectionCallbacks,
                    "Listener must not be null");
            this.Wwwwwwwwwwwwwwwwww.add(connectionCallbacks);
            return this;
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                @NonNull c_2 connectionFailedListener) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(connectionFailedListener,
                    "Listener must not be null");
            this.Wwwwwwwwwwwwwwwww.add(connectionFailedListener);
            return this;
        }

        /**
         * The options are recorded as null. The given scopes, plus any implied ones, reach only
         * the per-API settings and not the builder's two scope sets.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<? extends Api.a_3.c_2> api,
                                                         Scope... scopes) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api,
                    "Api must not be null");
            this.Wwwwwwwwwwwwwwwwwwwwwwwww.put(api, null);
            // Raw types select the private scope helper rather than a public overload.
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Api) api, (Api.a_3) null, scopes);
            return this;
        }

        /**
         * Requires non-null options. As in the overload above, the scopes go only into the per-API
         * settings for this API.
         */
        public <O extends Api.a_3.a_4> Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<O> api,
                                                                                  @NonNull O options,
                                                                                  Scope... scopes) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api,
                    "Api must not be null");
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options,
                    "Null options are not permitted for this Api");
            this.Wwwwwwwwwwwwwwwwwwwwwwwww.put(api, options);
            // Raw types select the private scope helper rather than this overload.
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Api) api, (Api.a_3) options, scopes);
            return this;
        }

        /**
         * Implied scopes are added to both scope sets, which keeps them equal, so this overload
         * alone never trips the flagged-API scope rule.
         */
        public <O extends Api.a_3.a_4> Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<O> api,
                @NonNull O options) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api,
                    "Api must not be null");
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options,
                    "Null options are not permitted for this Api");
            this.Wwwwwwwwwwwwwwwwwwwwwwwww.put(api, options);
            List impliedScopes = api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addAll(impliedScopes);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addAll(impliedScopes);
            return this;
        }

        /**
         * Works like the overload with options, but asks the API for the scopes it implies with
         * null options.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<? extends Api.a_3.c_2> api) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(api,
                    "Api must not be null");
            this.Wwwwwwwwwwwwwwwwwwwwwwwww.put(api, null);
            List impliedScopes = api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(null);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addAll(impliedScopes);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addAll(impliedScopes);
            return this;
        }

        /**
         * Adds to the full scope set only. This is the case that makes the two sets differ at
         * build time.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Scope scope) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope,
                    "Scope must not be null");
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(scope);
            return this;
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull View view) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view,
                    "View must not be null");
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
            return this;
        }

        /**
         * Wraps the activity in a lifecycle wrapper and enables auto-manage with the given client
         * id.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull FragmentActivity fragmentActivity, int i,
                                        @Nullable c_2 connectionFailedListener) {
            return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new e0(fragmentActivity), i, connectionFailedListener);
        }

        /**
         * Auto-manage with client id 0.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull FragmentActivity fragmentActivity,
                                        @Nullable c_2 connectionFailedListener) {
            return this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragmentActivity, 0, connectionFailedListener);
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Handler handler) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(handler,
                    "Handler must not be null");
            this.Wwwwwwwwwwwwwwwwwwwww = handler.getLooper();
            return this;
        }

        /**
         * Uses the sentinel account name "<<default account>>" in place of a real account name.
         */
        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("<<default account>>");
        }

        public Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
            return this;
        }

        /**
         * Requires at least one API, builds the client, adds it to the static set while holding
         * that set's lock, and then registers it for auto-manage if an id was set.
         */
        public GoogleApiClient Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            boolean hasApis = false;
            if (!this.Wwwwwwwwwwwwwwwwwwwwwwwww.isEmpty()) {
                hasApis = true;
            }
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hasApis,
                    "must call addApi() to add at least one API");
            GoogleApiClient client = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            synchronized (GoogleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                GoogleApiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(client);
            }
            if (this.Wwwwwwwwwwwwwwwwwwwwwww >= 0) {
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(client);
            }
            return client;
        }
    }

    public interface c_2 {
        void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull ConnectionResult connectionResult);
    }

    /**
     * Returns the shared static set itself, not a copy. The lock is released before the return, so
     * a caller that iterates it should hold the same lock, as the dump method does.
     */
    public static Set<GoogleApiClient> Wwwwwwwwwwwwwwwwwwwwwwww() {
        Set<GoogleApiClient> set;
        synchronized (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            set = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }
        return set;
    }

    public abstract ConnectionResult Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract ConnectionResult Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long timeout, @NonNull TimeUnit timeUnit);

    public abstract i<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    /**
     * Default body throws; only a subclass that supports this operation overrides it.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwww() {
        throw new UnsupportedOperationException();
    }

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String prefix, FileDescriptor fileDescriptor,
                                                            PrintWriter printWriter, String[] args);

    public <A extends Api.c_2, T extends com.google.android.gms.internal.e_2.a_2<? extends m, A>> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull T t) {
        throw new UnsupportedOperationException();
    }

    public <A extends Api.c_2, R extends m, T extends com.google.android.gms.internal.e_2.a_2<R, A>> T Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull T t) {
        throw new UnsupportedOperationException();
    }

    /**
     * Holds the set's lock for the whole walk. Each client gets a header line with its index and
     * then dumps itself with the prefix plus two spaces. For example, with prefix "" and two
     * clients, it prints "GoogleApiClient#0", the first client's dump indented by two spaces, then
     * "GoogleApiClient#1" and the second client's dump.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String prefix, FileDescriptor fileDescriptor,
                                                         PrintWriter printWriter, String[] args) {
        synchronized (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            String childPrefix = String.valueOf(prefix).concat("  ");
            Iterator it = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.iterator();
            int i = 0;
            while (it.hasNext()) {
                printWriter.append(prefix).append("GoogleApiClient#").println(i);
                ((GoogleApiClient) it.next()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(childPrefix, fileDescriptor,
                        printWriter, args);
                i++;
            }
        }
    }

    /**
     * Default body throws; a subclass that holds clients keyed by API key can return the one
     * matching the given key.
     */
    @NonNull
    public <C extends Api.f_2> C Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api.d_2<C> clientKey) {
        throw new UnsupportedOperationException();
    }

    public Context Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public abstract ConnectionResult Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<?> api);

    public Looper Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        throw new UnsupportedOperationException();
    }

    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<?> api) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull Api<?> api);

    public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull b_2 connectionCallbacks);

    public abstract boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull c_2 connectionFailedListener);

    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(q0 target) {
        throw new UnsupportedOperationException();
    }

    public <L> h0<L> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull L listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * The builder's listener lists are passed to the wrapper when the client is built; these
     * abstract methods change listeners on a built client.
     */
    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull b_2 connectionCallbacks);

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull c_2 connectionFailedListener);

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w0 callback) {
        throw new UnsupportedOperationException();
    }

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull FragmentActivity fragmentActivity);

    /**
     * Default body throws for this int operation unless a subclass overrides it.
     */
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        throw new UnsupportedOperationException();
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(w0 callback) {
        throw new UnsupportedOperationException();
    }

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull b_2 connectionCallbacks);

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            @NonNull c_2 connectionFailedListener);

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    public abstract void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
}
