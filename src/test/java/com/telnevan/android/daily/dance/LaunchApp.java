package com.telnevan.android.daily.dance;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README): starts the local replacement server, points the app at it, starts
 * the app from the manifest's launcher activity through its Application class, then follows the
 * steps given in -Dlaunch.steps (';'-separated) or in the file -Dlaunch.file (one per line):
 * <pre>
 *   tap:ID            tap the visible view with that id name (ID#N: the N-th of them, e.g. in a list)
 *   text:TEXT         tap the visible text (e.g. a tab's title)
 *   type:ID=TEXT      type into a text field; TEXT sms:PHONE types the code the server last sent to PHONE
 *   back              press the back key
 *   swipe:ID          drag the pager with that id name one page on (up for a vertical pager)
 *   config:KEY=VALUE  the operator changes an app setting on the server (adconfig:KEY=VALUE: an ad setting)
 *   enter:ID          press Enter in the text field with that id name (e.g. to send a search)
 *   scroll:ID         scroll the visible list with that id name to its last item
 *   wait:MS           let MS milliseconds pass
 *   route:/PATH?k=v   open a route with string extras, as a deep link would ({recording}: the app's latest recording)
 *   link:URI          hand a VIEW intent with that URI to the system, as another app would
 *   restart           close every screen and start the launcher again (a second start)
 *   away:MS           the home key, MS milliseconds (real time) away, then back to the app
 *   grant:PERMISSION  grant a runtime permission (e.g. WRITE_EXTERNAL_STORAGE), as the user's "allow"
 *   photo:NAME        a (new) camera image NAME is in the media store, for a picker the app shows itself
 *   pick:NAME         in the system gallery the app opened, pick a (new) image NAME of the media store
 *   shot:NAME         save a screenshot (one is saved after every step anyway)
 * </pre>
 * After each step it prints the activity in front and the texts on screen, and saves a PNG under
 * target/screens. The name does not end in Test, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("server.port", 0));
        System.setProperty("dance.server", server.baseUrl());
        System.out.println("[start] replacement server at " + server.baseUrl());
        File dir = new File(System.getProperty("screenshots.dir", "target/screens"));
        AppDriver driver = new AppDriver();
        try {
            driver.launch();
            report(driver, dir, 0, "launch", 0);
            List<String> steps = steps();
            for (int i = 0; i < steps.size(); i++) {
                String step = steps.get(i).trim();
                if (step.isEmpty() || step.startsWith("#")) {
                    continue;
                }
                int toasts = org.robolectric.Shadows.shadowOf(driver.app()).getShownToasts().size();
                run(driver, server, step);
                report(driver, dir, i + 1, step, toasts);
            }
        } finally {
            server.stop();
        }
    }

    private static List<String> steps() throws Exception {
        String file = System.getProperty("launch.file");
        if (file != null && !file.isEmpty()) {
            return Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8);
        }
        String steps = System.getProperty("launch.steps", "");
        return steps.isEmpty() ? new ArrayList<>() : Arrays.asList(steps.split(";"));
    }

    /** The MP4 file the app wrote last (its latest recording), for a route's {recording}. */
    private static String newestRecording(AppDriver driver) throws Exception {
        File newest = null;
        for (File root : new File[]{driver.app().getFilesDir().getParentFile(),
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM)}) {
            if (!root.exists()) {
                continue;
            }
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
                for (File f : (Iterable<File>) files.map(java.nio.file.Path::toFile)::iterator) {
                    if (f.getName().endsWith(".mp4") && (newest == null || f.lastModified() >= newest.lastModified())) {
                        newest = f;
                    }
                }
            }
        }
        return newest == null ? "" : newest.getPath();
    }

    private static void run(AppDriver driver, StubServer server, String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap":
                driver.tap(arg);
                break;
            case "text":
                driver.tapText(arg);
                break;
            case "type":
                int eq = arg.indexOf('=');
                String text = arg.substring(eq + 1);
                driver.type(arg.substring(0, eq), text.startsWith("sms:") ? server.backend().lastSmsCode(text.substring(4)) : text);
                break;
            case "config":
            case "adconfig":
                int at = arg.indexOf('=');
                if (verb.equals("config")) {
                    server.backend().setConfig(arg.substring(0, at), arg.substring(at + 1));
                } else {
                    server.backend().setAdConfig(arg.substring(0, at), arg.substring(at + 1));
                }
                break;
            case "enter":
                driver.enter(arg);
                break;
            case "swipe":
                driver.swipe(arg);
                break;
            case "back":
                driver.back();
                break;
            case "scroll":
                driver.scrollToEnd(arg);
                break;
            case "wait":
                driver.waitFor(Long.parseLong(arg));
                break;
            case "route":
                arg = arg.contains("{recording}") ? arg.replace("{recording}", newestRecording(driver)) : arg;
                int q = arg.indexOf('?');
                driver.route(q < 0 ? arg : arg.substring(0, q), AppDriver.query(q < 0 ? "" : arg.substring(q + 1)));
                break;
            case "link":
                driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                break;
            case "restart":
                driver.restart();
                break;
            case "away":
                driver.homeAndReturn(Long.parseLong(arg));
                break;
            case "grant": // grant:PERMISSION, e.g. grant:WRITE_EXTERNAL_STORAGE, as the user's "allow"
                org.robolectric.Shadows.shadowOf(driver.app()).grantPermissions(arg.contains(".") ? arg : "android.permission." + arg);
                break;
            case "photo": // photo:NAME, a camera's photo NAME is in the media store (for an in-app picker)
                driver.mediaStore.addImage(arg, 2000, 1500);
                break;
            case "pick": // pick:NAME, the user picks a new camera image NAME in the gallery the app opened
                driver.pick(driver.mediaStore.addImage(arg, 800, 600));
                break;
            case "shot":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** Prints the step's line: the screen, the toasts the app showed since {@code toastsBefore}, the PNG. */
    private static void report(AppDriver driver, File dir, int n, String step, int toastsBefore) throws Exception {
        String name = String.format("%02d-%s.png", n, step.replaceAll("[^A-Za-z0-9_-]+", "_"));
        File png = driver.current() == null ? null : driver.screenshot(new File(dir, name));
        List<android.widget.Toast> shown = org.robolectric.Shadows.shadowOf(driver.app()).getShownToasts();
        StringBuilder toasts = new StringBuilder();
        for (android.widget.Toast toast : shown.subList(Math.min(toastsBefore, shown.size()), shown.size())) {
            toasts.append(" toast: ").append((String) ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        System.out.println("[step " + n + "] " + step + " -> " + driver.describe() + toasts
                + (png == null ? "" : " -> " + png.getPath()));
    }
}
