/*
 * Pairs a boolean value with the Status it came with, and compares and hashes both fields.
 */
package com.google.android.gms.common.api;

public class BooleanResult implements m {
    private final Status status;
    private final boolean value;

    public BooleanResult(Status status, boolean value) {
        this.status = com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(status, "Status must not be null");
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BooleanResult)) {
            return false;
        }
        BooleanResult booleanResult = (BooleanResult) other;
        if (!this.status.equals(booleanResult.status) || this.value != booleanResult.value) {
            return false;
        }
        return true;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        // Computes (status hash + 527) * 31 plus 1 for true or 0 for false; with a status hash of
        // 0 and a value of true this gives 16337 + 1 = 16338. Equal objects get equal hashes
        // because equals compares the same two fields.
        int hashCode2 = (this.status.hashCode() + 527) * 31;
        if (this.value) {
            hashCode = 1;
        }
        return hashCode2 + hashCode;
    }
}
