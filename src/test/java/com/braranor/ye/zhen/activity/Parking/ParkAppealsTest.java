/*
 * Checks the parking fines list and the fine appeal form through a Host that serves the feedback
 * resource folder. The list test copies the fines reply into a temp folder so the file can be
 * rewritten between loads. The appeal test checks that an empty form is refused with a toast and
 * that a filled one is sent as multipart with its record id, text and photo. It then checks that
 * the confirmation dialog leads back to ParkFinesActivity.
 */
package com.braranor.ye.zhen.activity.Parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.usmeew.ume.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;
import stubs.server.BackendServer;

/** A parking-fine appeal against the backend stand-in (data in src/test/resources/feedback). */
@RunWith(RobolectricTestRunner.class)
public class ParkAppealsTest {
    static final String APPEAL = "v2/MaintenanceRecords/AppealNoParkingviolations";

    Host host;

    @Before
    public void setUp() throws Exception {
        host = new Host(new File("src/test/resources/feedback"));
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    List<BackendServer.LoggedRequest> appeals() {
        return host.server.getRequests(APPEAL);
    }

    @Test
    public void clearedFinesShowTheNoDataView() throws Exception {
        // The copy keeps the UserInfo/UserIllegalParkingList.json path under a temp root, so a
        // Host built on that root answers with it.
        File list = new File(Files.createTempDirectory("fines").toFile(), "UserInfo/UserIllegalParkingList.json");
        list.getParentFile().mkdirs();
        Files.copy(new File("src/test/resources/feedback/UserInfo/UserIllegalParkingList.json").toPath(), list.toPath());
        // Stops the server from setUp before that Host is replaced; tearDown stops only the new
        // one.
        host.server.stop();
        // The two getParentFile calls climb from the file, through UserInfo, to the temp root.
        host = new Host(list.getParentFile().getParentFile());
        Activity fines = host.open(new Intent(RuntimeEnvironment.getApplication(), ParkFinesActivity.class));
        // The reply is rewritten to an empty array after the screen has loaded, and pulling p5
        // makes the screen load the list again.
        Files.write(list.toPath(), "{\"status\":0,\"array\":[]}".getBytes());
        host.pull("p5");
        // With no fines, view ro shows and list tc is hidden.
        assertEquals(View.VISIBLE, fines.findViewById(R.id.ro).getVisibility());
        assertEquals(View.GONE, fines.findViewById(R.id.tc).getVisibility());
    }

    @Test
    public void appealIsSentWithItsTextAndPhoto() throws Exception {
        Activity appeal = host.open(new Intent(RuntimeEnvironment.getApplication(), ParkAppealsActivity.class)
                .putExtra("CyclingRecordsID", "CR-7"));
        // With no text and no photo, no appeal is sent and toast a1 shows.
        host.click("cj");
        assertTrue(appeals().isEmpty());
        assertEquals(appeal.getString(R.string.a1), ShadowToast.getTextOfLatestToast());

        host.type("hx", "I parked inside the zone");
        host.click("media_grid_image");
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        host.pick(photo);
        // The counter ends in (1/4): one photo picked out of four.
        assertTrue(((TextView) host.find("vc")).getText().toString().endsWith("(1/4)"));
        host.click("cj");

        String body = appeals().get(0).body;
        assertTrue(body.contains("name=\"CyclingRecordsID\"") && body.contains("CR-7"));
        assertTrue(body.contains("name=\"Context\"") && body.contains("I parked inside the zone"));
        assertTrue(body.contains("name=\"Image\"; filename="));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.yg);
        assertEquals("Your appeal was received", message.getText().toString());
        host.click("nm");
        // Closing the dialog with nm returns to the fines list.
        assertTrue(host.current() instanceof ParkFinesActivity);
    }
}
