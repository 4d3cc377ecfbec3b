/*
 * Builds the connection client for sign-in, fixing its GoogleSignInOptions once in the constructor
 * and handing them out later. The constructor fills in defaults and merges scopes from the client
 * settings. The other methods return the service action and descriptor strings, wrap the bound
 * IBinder in a typed interface, and build a sign-in Intent from the stored options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.q;
import com.google.android.gms.common.internal.u;

public class c_2 extends u {
    private final GoogleSignInOptions Wwwwwww;
    public c_2(Context context, Looper looper, q iClientSettings, GoogleSignInOptions apiOptions, com.google.android.gms.common.api.g_2.b_2 callbacks, com.google.android.gms.common.api.g_2.c_2 failedListener) {
        super(context, looper, 91, iClientSettings, callbacks, failedListener);
        // A null options argument is replaced by the default from a fresh builder, so a caller may
        // pass null.
        if (apiOptions == null) {
            apiOptions = new GoogleSignInOptions.b_2().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        // Add the scopes requested by the client settings to the sign-in options
        if (!iClientSettings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww().isEmpty()) {
            GoogleSignInOptions.b_2 b = new GoogleSignInOptions.b_2(apiOptions);
            for (Scope scope : iClientSettings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                b.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope);
            }
            apiOptions = b.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
        Wwwwwww = apiOptions;
    }
    @Override
    protected String Wwwwwwwwwwwwwwwwwwww() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
    @Override
    protected String Wwwwwwwwwwwwwwwwwwwww() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }
    @Override
    public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return com.google.android.gms.auth.api.signin.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwww(), Wwwwwww);
    }
    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return true;
    }
    protected com.google.android.gms.auth.api.signin.internal.i Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(IBinder iBinder) {
        return com.google.android.gms.auth.api.signin.internal.i.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iBinder);
    }
    @Override
    protected IInterface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(IBinder iBinder) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(iBinder);
    }
    public GoogleSignInOptions Wwwww() {
        return Wwwwwww;
    }
}
