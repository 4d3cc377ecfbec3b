/*
 * Implements the sign-in API by forwarding each call to static helpers in d_2, holding no state of
 * its own. Methods that act on a connection pass the client and the value from its
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(). Two of them also pass the GoogleSignInOptions read back from
 * the client.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class b_2 implements com.google.android.gms.auth.api.signin.a_2 {
    @Override
    public com.google.android.gms.common.api.i<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }
    @Override
    public com.google.android.gms.common.api.i<Status> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }
    @Override
    public Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient));
    }
    /**
     * Looks up the client registered under
     * com.google.android.gms.auth.d.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and returns the options
     * that client reports.
     */
    private GoogleSignInOptions Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.auth.d.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwww();
    }
    @Override
    public com.google.android.gms.auth.api.signin.c_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Intent data) {
        return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(data);
    }
    @Override
    public com.google.android.gms.common.api.h<com.google.android.gms.auth.api.signin.c_2> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.google.android.gms.common.api.g_2 apiClient) {
        return d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient, apiClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(apiClient));
    }
}
