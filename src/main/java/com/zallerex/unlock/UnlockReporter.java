package com.zallerex.unlock;

/**
 * Hands the server's answer to a lock's reply back to that lock.
 */
public interface UnlockReporter {
    /**
     * mac: the lock (null for the one being unlocked); msg: the server's answer, written to the
     * lock as it is (nothing is written when it is empty); isSuccess: whether the report was of a
     * whole reply. The link is closed once the answer is written.
     */
    void reportResult(String mac, String msg, boolean isSuccess);
}
