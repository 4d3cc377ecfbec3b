/*
 * Describes one API as a name plus a client builder and a client key, where the type parameter C
 * ties the key to the same Client type that the builder produces. Callers get the builder from
 * getClientBuilder and call buildClient with a context, looper, settings, options and two callback
 * arguments to get a Client. The Client's connect, disconnect and state methods then form its
 * lifecycle. The nested ApiOptions interfaces classify option types, and BaseClientBuilder
 * supplies a default priority and scope list that builders may override.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.support.annotation.g0;

import com.google.android.gms.common.internal.a0;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * O bounds the options object that builders receive in buildClient and getImpliedScopes.
 */
public final class Api<O extends Api.ApiOptions> {
    private final ServiceClientKey<?> anyClientKey;
    private final AbstractClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;
    private final String name;
    private final SimpleClientBuilder<?, O> simpleClientBuilder = null;

    public interface ApiOptions {

        /**
         * The private constructor means NoOptions cannot be instantiated outside Api, yet as a
         * HasOptions it can still name an options type.
         */
        public final class NoOptions implements HasOptions {
            private NoOptions() {
            }
        }

        public interface HasOptions extends ApiOptions {
        }

        public interface NotOptional extends ApiOptions {
        }

        /**
         * Optional extends both HasOptions and NotOptional, so an Optional type meets either
         * bound.
         */
        public interface Optional extends HasOptions, NotOptional {
        }
    }

    public static abstract class BaseClientBuilder<T extends AnyClient, O> {
        /**
         * Integer.MAX_VALUE is the default; a subclass overrides this to report a different
         * priority.
         */
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /**
         * By default a builder implies no scopes and returns the shared immutable empty list, so
         * callers must not add to it.
         */
        public List<Scope> getImpliedScopes(O o) {
            return Collections.emptyList();
        }
    }

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
        /**
         * Each call builds a client of type T from the looper, settings and options O, wiring in
         * the two callback arguments passed last.
         */
        public abstract T buildClient(Context context, Looper looper, com.google.android.gms.common.internal.q settings, O options, com.google.android.gms.common.api.g_2.b_2 connectionCallbacks, com.google.android.gms.common.api.g_2.c_2 connectionFailedListener);
    }

    public static abstract class SimpleClientBuilder<T extends ServiceClient, O> extends BaseClientBuilder<T, O> {
    }

    public interface ServiceClient<T extends IInterface> extends AnyClient {
        /**
         * Converts the raw binder of a bound service into the typed interface T.
         */
        T createServiceInterface(IBinder binder);

        String getServiceDescriptor();

        String getStartServiceAction();
    }

    public interface Client extends AnyClient {
        void connect(com.google.android.gms.common.internal.p.f_2 callbacks);

        void disconnect();

        @g0
        IBinder getServiceBrokerBinder();

        void requestRemoteService(a0 accessor, Set<Scope> scopes);

        void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

        Intent getSignInIntent();

        boolean isAvailable();

        boolean isConnected();

        boolean isConnecting();

        boolean requiresGooglePlayServices();

        boolean requiresSignIn();
    }

    public interface AnyClient {
    }

    public static class AnyClientKey<C extends AnyClient> {
    }

    /**
     * ClientKey and ServiceClientKey add no state; their bounds only restrict which C a key may
     * name.
     */
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {
    }

    public static final class ServiceClientKey<C extends ServiceClient> extends AnyClientKey<C> {
    }

    /**
     * The generic C makes the compiler require that the builder and key refer to the same Client
     * type; both are passed to d_2 with null-related messages before any field is set.
     */
    public <C extends Client> Api(String apiName, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = apiName;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
        this.anyClientKey = null;
    }

    /**
     * Returns the key given to the constructor, and throws IllegalStateException if that key is
     * null.
     */
    public AnyClientKey<?> getClientKey() {
        if (this.clientKey != null) {
            return this.clientKey;
        }
        throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
    }

    public AbstractClientBuilder<?, O> getClientBuilder() {
        com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.clientBuilder != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        return this.clientBuilder;
    }

    public BaseClientBuilder<?, O> getSimpleClientBuilder() {
        return this.simpleClientBuilder;
    }

    public String getName() {
        return this.name;
    }
}
