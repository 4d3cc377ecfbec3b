/*
 * Drives the messages screen through a Host that serves replies from the account resource folder.
 * It checks that the first request asks for Type=1, that the unread dot and row titles show, that
 * rows are divided by lines, and that tapping a row opens ProgrammeActivity on that row's page.
 * Each test gets a new Host in setUp, and tearDown stops its server, so one test's requests never
 * appear in the next test's log.
 */
package com.braranor.ye.zhen.ALiMessagePush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.braranor.ye.zhen.activity.UserGuide.ProgrammeActivity;
import com.usmeew.ume.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Host;

/** Messages (J23) and the web page they open (J24), data in src/test/resources/account. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    Host host;

    @Before
    public void setUp() throws Exception {
        // A new Host per test starts with an empty request log, which is what lets get(0) below
        // mean the screen's first request.
        host = new Host(new File("src/test/resources/account"));
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void systemNewsShowTheUnreadDotAndOpenTheirPage() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), MyMessage.class));
        // Index 0 assumes the messages list is the first request the screen sends after it opens.
        assertTrue(host.server.getRequests().get(0).query.contains("Type=1"));
        assertEquals(View.VISIBLE, host.find("pm").getVisibility());
        RecyclerView list = (RecyclerView) host.find("tc");
        View item = list.getChildAt(0);
        assertEquals("Fares change", ((TextView) item.findViewById(R.id.x_)).getText().toString());
        item.performClick();
        // Runs 1000 ms of scheduled work so the navigation and page load started by the click have
        // finished before the checks.
        host.settle(1000);
        assertTrue(host.current() instanceof ProgrammeActivity);
        assertEquals("https://www.bikeshare.example/news/1.html",
                shadowOf((WebView) host.find("d6")).getLastLoadedUrl());
    }

    @Test
    public void systemNewsRowsAreSeparatedByLines() {
        host.open(new Intent(RuntimeEnvironment.getApplication(), MyMessage.class));
        RecyclerView list = (RecyclerView) host.find("tc");
        // A bottom decoration height above zero means an item decoration adds space under the
        // first row.
        assertTrue(list.getLayoutManager().getBottomDecorationHeight(list.getChildAt(0)) > 0);
    }
}
