// The start command's runner (see README): `bash stubs/host/start DATA_DIR [STEPS_FILE]`.
// Launches the app under Robolectric against the backend stand-in, plays the steps file and, after
// each step, prints what the screen shows and writes target/host/step-N.png.
package stubs.host;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HostRun {

    @Test
    public void run() throws Exception {
        File data = new File(System.getProperty("host.data", "stubs/host/sample"));
        String stepsFile = System.getProperty("host.steps", "");
        List<String> steps = stepsFile.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(new File(stepsFile).toPath());
        Host host = new Host(data);
        host.start();
        show(host, 0, "start");
        int n = 0;
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            n++;
            try {
                play(host, line);
            } catch (RuntimeException e) {
                System.out.println("step failed: " + e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) {
                    System.out.println("  caused by: " + c);
                }
            }
            show(host, n, line);
        }
        host.server.stop();
    }

    static void play(Host host, String line) throws Exception {
        // A line splits into at most three words and the third keeps its spaces, so type can enter
        // text with spaces, and "click id 2" clicks the third shown view.
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "click": if (w.length > 2) host.clickItem(w[1], Integer.parseInt(w[2])); else host.click(w[1]); break;
            case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
            case "back": host.back(); break;
            case "row": host.row(w[1], Integer.parseInt(w[2])); break;
            case "pull": host.pull(w[1]); break;
            case "marker": host.marker(w[1], w.length > 2 && w[2].equals("info")); break;
            case "wait": host.settle(Long.parseLong(w[1])); break;
            case "location": host.location(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
            case "pick": host.pick(new File(w[1])); break;
            case "scan": host.scan(line.substring(5).trim()); break;
            case "lock": host.lock(w[1]); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    static void show(Host host, int n, String step) throws Exception {
        System.out.println("== step " + n + ": " + step);
        System.out.print(host.report());
        File png = new File("target/host/step-" + n + ".png");
        host.screenshot(png);
        System.out.println("screen: " + png);
    }
}
