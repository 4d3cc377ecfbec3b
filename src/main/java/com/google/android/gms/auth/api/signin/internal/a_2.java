/*
 * Gives a callback base whose three overrides, one taking an account with a status and two taking
 * only a status, each throw UnsupportedOperationException, so subclasses answer just the callbacks
 * they expect.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

// Base callbacks; every callback is unsupported unless a subclass overrides it.
public class a_2 extends h.a_2 {
    /**
     * Throwing instead of returning makes an unexpected callback fail loudly rather than be
     * silently dropped.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(GoogleSignInAccount account, Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
    @Override
    public void Wwwwwwwwwww(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
