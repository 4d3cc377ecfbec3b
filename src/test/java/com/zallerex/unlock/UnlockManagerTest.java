package com.zallerex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.LockStandIn;

/**
 * J11's BLE step: UnlockManager finds the lock, connects, authenticates, writes the server's
 * command and reports the lock's reply; the reporter hands the server's answer back to the lock.
 * A plain Application: the SDK needs none of GMApplication's set-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnlockManagerTest {
    private static final String COMMAND = "0012345678901234567890ABCDEF"; // 28 characters: two parts
    private static final String SERVER_ANSWER = "OK0123";

    @Test
    public void unlocksABikeAndHandsTheServersAnswerBack() {
        Application app = RuntimeEnvironment.getApplication();
        LockStandIn lock = LockStandIn.install(app, LockStandIn.DEFAULT_MAC);

        final String[] report = new String[1];
        final boolean[] success = new boolean[1];
        final Throwable[] error = new Throwable[1];
        UnlockManager manager = new UnlockManager(app);
        manager.unlock(COMMAND, LockStandIn.DEFAULT_MAC, new BleUnlockCallback() {
            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable;
            }

            @Override
            public void onReport(String btData, boolean isSuccess, UnlockReporter reporter) {
                report[0] = btData;
                success[0] = isSuccess;
                reporter.reportResult(LockStandIn.DEFAULT_MAC, SERVER_ANSWER, isSuccess);
            }
        });

        LockStandIn.runUntil(() -> error[0] != null || !lock.getAnswers().isEmpty(), 20000);
        LockStandIn.runUntil(() -> !lock.isConnected(), 2000);

        assertNull("error: " + error[0] + " lock log: " + lock.getLog(), error[0]);
        assertEquals(COMMAND, lock.getCommands().get(0));
        assertTrue(lock.isUnlocked());
        assertEquals(lock.reply, report[0]);
        assertTrue(success[0]);
        assertEquals(SERVER_ANSWER, lock.getAnswers().get(0));
        assertFalse("the link is closed after the answer", lock.isConnected());
    }

    @Test
    public void reportsAnErrorWhenNoLockAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        LockStandIn.install(app, LockStandIn.DEFAULT_MAC);

        final Throwable[] error = new Throwable[1];
        new UnlockManager(app).unlock(COMMAND, "C8:FD:19:00:00:01", new BleUnlockCallback() {
            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable;
            }

            @Override
            public void onReport(String btData, boolean isSuccess, UnlockReporter reporter) {
            }
        });
        LockStandIn.runUntil(() -> error[0] != null, 20000);
        assertTrue(String.valueOf(error[0]), error[0] != null && error[0].getMessage().contains("50001"));
    }
}
