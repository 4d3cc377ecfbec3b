/*
 * Implements w2 with no state. Each of the four int-taking methods ignores its argument and
 * returns a fresh l1, so calls can be chained to any depth, and the no-argument method returns a
 * new f1.
 */
package com.google.android.gms.tagmanager;

class l1 implements w2 {
    @Override // com.google.android.gms.tagmanager.w2
    public w2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        return new l1();
    }

    @Override // com.google.android.gms.tagmanager.w2
    public w2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        return new l1();
    }

    @Override // com.google.android.gms.tagmanager.w2
    public w2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        return new l1();
    }

    @Override // com.google.android.gms.tagmanager.w2
    public w2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i) {
        return new l1();
    }

    @Override // com.google.android.gms.tagmanager.w2
    public z0 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new f1();
    }
}
