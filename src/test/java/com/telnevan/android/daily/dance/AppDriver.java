package com.telnevan.android.daily.dance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the app under Robolectric the way a user and Android would: starts the launcher activity
 * from the manifest, starts each activity the app asks for, finishes what the app finishes, and
 * taps, types, presses back and waits on the screen in front (popup windows included).
 */
public final class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (installer, browser...): Android would hand them on; kept here. */
    public final List<Intent> outside = new ArrayList<>();
    private int serviceStarts;
    /** The device's media store (gallery): pickers read it, "save to gallery" writes to it. */
    public final MediaStoreStandIn mediaStore;

    /** The application of the previous test: its process is gone, so its use-time timer stops. */
    private static Application lastApp;

    public AppDriver() {
        if (lastApp != null && lastApp != app() && lastApp instanceof com.telnevan.android.daily.dance.app.BaseApplication) {
            ((com.telnevan.android.daily.dance.app.BaseApplication) lastApp).stopUseTimer();
        }
        lastApp = app();
        // The previous test's process is gone, and with it the timers it ran on RxJava's threads
        // (watch-time and progress timers): they must not report to this test's server.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        // The device's media player (GSY stand-in on MediaPlayer) plays whatever the server hands
        // out: every data source is a 15 s clip that prepares at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(15000, 0));
        // BasePopup's initializer (a provider of the manifest) hands it the Application at start;
        // a JVM that runs several tests may not have run it for this one.
        try {
            if (razerdp.basepopup.BasePopupSDK.getApplication() == null) {
                java.lang.reflect.Method init = razerdp.basepopup.BasePopupSDK.class.getDeclaredMethod("init", android.content.Context.class);
                init.setAccessible(true);
                init.invoke(razerdp.basepopup.BasePopupSDK.getInstance(), app());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ARouter keeps the Application it was initialised with in a static field, and a JVM
        // that runs several tests keeps ARouter's classes: hand it this test's Application.
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app());
            // The picture selector's double-tap guard keeps the last open time of the previous
            // test, whose clock ran further than this new one: a new process starts without it.
            java.lang.reflect.Field lastOpen = Class.forName("com.luck.picture.lib.utils.DoubleUtils")
                    .getDeclaredField("lastClickTime");
            lastOpen.setAccessible(true);
            lastOpen.set(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn.class, android.provider.MediaStore.AUTHORITY);
        try { // as on a device, apps' external caches lie under Android/data/ (the picture selector keeps only such paths)
            java.nio.file.Path apps = java.nio.file.Files.createTempDirectory("sdcard").resolve("Android/data");
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(java.nio.file.Files.createDirectories(apps));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user picks an item in another app's screen (the system gallery) that the app opened for
     * a result: the latest such request gets RESULT_OK with the item's URI.
     */
    public void pick(android.net.Uri item) throws ClassNotFoundException {
        Intent request = outside.remove(outside.size() - 1);
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(item));
        settle();
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest, as the launcher would. */
    public Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        Intent intent = main.setClassName(app(), found.get(0).activityInfo.name);
        start(intent);
        settle();
        return current();
    }

    /** Closes every screen and starts the launcher activity again, as a second start would. */
    public Activity restart() throws ClassNotFoundException {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
        }
        settle();
        return launch();
    }

    /** Opens an intent from outside (a link, a notification), resolved through the manifest's filters. */
    public Activity open(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("no activity of the manifest takes " + intent);
            }
            intent.setClassName(app(), found.get(0).activityInfo.name);
        }
        start(intent);
        settle();
        return current();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        if (!app().getPackageName().equals(intent.getComponent().getPackageName())) {
            // another app's screen: the WeChat app is played by its stand-in, others are not installed here
            if (!WeChatAppStandIn.answer(app(), intent)) {
                System.out.println("[driver] another app's activity, not started: " + intent);
            }
            return;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (bringToFront(cls, intent)) {
            return;
        }
        Activity top = current();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (top != null && !top.isFinishing()) {
            topController().pause();
        }
        controller.setup();
        if (top != null && !top.isFinishing()) {
            topController().stop();
        }
        stack.add(controller);
    }

    /**
     * As Android does for a singleTask activity or an intent with FLAG_ACTIVITY_CLEAR_TOP (and for
     * a singleTop one in front): the instance already in the stack comes to the front through
     * onNewIntent, and the screens above it finish.
     */
    private boolean bringToFront(Class<? extends Activity> cls, Intent intent) {
        int at = stack.size() - 1;
        while (at >= 0 && (stack.get(at).get().getClass() != cls || stack.get(at).get().isFinishing())) {
            at--;
        }
        if (at < 0) {
            return false;
        }
        int mode;
        try {
            mode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean singleTop = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTask = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        if (!singleTask && !clearTop && !(singleTop && at == stack.size() - 1)) {
            return false;
        }
        ActivityController<? extends Activity> target = stack.get(at);
        if (at == stack.size() - 1) {
            target.pause().newIntent(intent).resume();
            return true;
        }
        ActivityController<? extends Activity> top = topController();
        top.pause();
        target.restart().newIntent(intent).resume();
        for (int i = stack.size() - 1; i > at; i--) {
            ActivityController<? extends Activity> above = stack.remove(i);
            above.get().finish();
            if (above == top) {
                above.stop();
            }
            above.destroy();
        }
        return true;
    }

    /** A started service gets created (once) and its start command, as Android does. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws ClassNotFoundException {
        Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
        Robolectric.buildService(cls, intent).create().startCommand(0, ++serviceStarts);
    }

    private ActivityController<? extends Activity> topController() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity in front. */
    public Activity current() {
        ActivityController<? extends Activity> top = topController();
        return top == null ? null : top.get();
    }

    /** Runs what is due on the main looper, starts requested activities and drops finished ones. */
    public void settle() throws ClassNotFoundException {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("[driver] intent without a component, not started: " + next);
                    outside.add(next);
                    continue;
                }
                start(next);
                changed = true;
            }
            while ((next = shadowOf(app()).getNextStartedService()) != null) {
                startService(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                Intent started;
                while ((started = shadowOf(c.get()).getNextStartedActivity()) != null) {
                    start(started);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    deliverResult(c, i);
                    // as Android does: the one below comes back before the finished one stops,
                    // so the app never looks sent to the background in between
                    c.pause();
                    if (i == stack.size() && !stack.isEmpty()) {
                        topController().start().resume();
                    }
                    c.stop().destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** A finished screen's result goes back to the screen below that asked for it, as Android does. */
    private void deliverResult(ActivityController<? extends Activity> finished, int index) {
        if (index == 0 || index > stack.size()) {
            return;
        }
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(finished.get());
        try {
            shadowOf(stack.get(index - 1).get()).receiveResult(finished.get().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException notForResult) {
            // it was not started for a result
        }
    }

    /** The home key, then back to the app after {@code awayMillis} (the activity in front stops and restarts). */
    public void homeAndReturn(long awayMillis) throws Exception {
        ActivityController<? extends Activity> top = topController();
        top.pause().stop();
        Thread.sleep(awayMillis); // the app measures the absence with System.currentTimeMillis
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(awayMillis));
        top.restart().resume();
        settle();
    }

    /** Lets time pass: the main looper's clock advances, background work (network) gets real time. */
    public void waitFor(long millis) throws Exception {
        long step = 100;
        for (long t = 0; t < millis; t += step) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            settle();
        }
        settle();
    }

    /**
     * Lets time pass, 500 ms at a time and at most maxMillis, until done holds: for work that runs
     * in real time on other threads (the server's answers, a library's worker).
     */
    public void waitUntil(long maxMillis, java.util.function.BooleanSupplier done) throws Exception {
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 500) {
            Thread.sleep(425); // with waitFor's own sleeps, each step is also 500 ms of real time
            waitFor(500);
        }
    }

    /** Root views of all windows, topmost last (activity windows and popups). */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown()) {
                roots.add(v);
            }
        }
        return roots;
    }

    public View find(String idName) {
        int hash = idName.indexOf('#'); // ID#N: the N-th such view on the screen in front (a list's items), from 1
        int id = app().getResources().getIdentifier(hash > 0 ? idName.substring(0, hash) : idName, "id", app().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        if (hash > 0) {
            List<View> all = new ArrayList<>();
            collectShown(current().getWindow().getDecorView(), id, all);
            int n = Integer.parseInt(idName.substring(hash + 1));
            return n <= all.size() ? all.get(n - 1) : null;
        }
        List<View> roots = windows();
        // the screen in front and the popups above it: the screens behind it are covered
        int front = current() == null ? -1 : roots.indexOf(current().getWindow().getDecorView());
        for (boolean onScreen : new boolean[]{true, false}) { // a view on screen first (not one on an off-screen pager page)
            for (int i = roots.size() - 1; i >= (onScreen ? Math.max(front, 0) : 0); i--) {
                View v = findShown(roots.get(i), id, onScreen);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static void collectShown(View v, int id, List<View> found) {
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectShown(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    /** A walk of the whole tree: popup windows mark their content as a separate id namespace. */
    private static View findShown(View v, int id, boolean onScreen) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findShown(g.getChildAt(i), id, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String idName) throws ClassNotFoundException {
        View v = find(idName);
        if (v == null) {
            throw new IllegalStateException("no visible view " + idName + " on " + describe());
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) { // a finger reaches the clickable view around it
                v = p;
                break;
            }
        }
        touchMode(v);
        // the view with the window's focus keeps it (Robolectric's activity keeps its own record for getCurrentFocus())
        shadowOf(current()).setCurrentFocus(current().getWindow().getDecorView().findFocus());
        if (v.hasOnClickListeners() || v.isClickable()) {
            v.performClick();
        } else { // a view that reads touches only (a video player toggling its controls): a finger's tap
            long t = android.os.SystemClock.uptimeMillis();
            float x = v.getWidth() / 2f;
            float y = v.getHeight() / 4f; // above a player's centred play button
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
    }

    /** Taps the visible text (the view showing it, or the nearest clickable view around it). */
    public void tapText(String text) throws ClassNotFoundException {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findText(roots.get(i), text, true);
            if (v == null) {
                v = findText(roots.get(i), text, false);
            }
            while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (v != null) {
                touchMode(v);
                v.performClick();
                settle();
                return;
            }
        }
        throw new IllegalStateException("no visible text " + text + " on " + describe());
    }

    private static View findText(View v, String text, boolean onScreen) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())
                && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the visible list with that id to its last item, as a finger swiping up would. */
    public void scrollToEnd(String idName) throws ClassNotFoundException {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            collectById(root, id, found);
        }
        androidx.recyclerview.widget.RecyclerView list = null;
        for (View v : found) {
            if (v.getGlobalVisibleRect(new android.graphics.Rect())) {
                list = (androidx.recyclerview.widget.RecyclerView) v;
            }
        }
        if (list == null) {
            throw new IllegalStateException("no visible list " + idName + " on " + describe());
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // the swipe also folds a scrolling app bar above the list away
        for (android.view.ViewParent p = list.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
                ViewGroup g = (ViewGroup) p;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (g.getChildAt(i) instanceof com.google.android.material.appbar.AppBarLayout) {
                        ((com.google.android.material.appbar.AppBarLayout) g.getChildAt(i)).setExpanded(false, false);
                    }
                }
            }
        }
        settle();
    }

    private static void collectById(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectById(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    public void type(String idName, String text) throws ClassNotFoundException {
        View v = find(idName);
        if (!(v instanceof EditText)) {
            throw new IllegalStateException(idName + " is not a text field: " + v);
        }
        // a finger taps the field first: it takes the focus (Robolectric's activity keeps its own
        // record of the focused view for getCurrentFocus())
        v.requestFocus();
        shadowOf(current()).setCurrentFocus(v);
        ((EditText) v).setText(text);
        settle();
    }

    /** The keyboard's Enter key pressed in a text field (down and up), as a search box gets it. */
    public void enter(String idName) throws ClassNotFoundException {
        View v = find(idName);
        if (v == null) {
            throw new IllegalStateException("no visible view " + idName + " on " + describe());
        }
        v.requestFocus();
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    /** A finger drags a ViewPager2 one page on (up for a vertical pager), as a swipe does. */
    public void swipe(String idName) throws Exception {
        View v = find(idName);
        if (!(v instanceof androidx.viewpager2.widget.ViewPager2)) {
            throw new IllegalStateException(idName + " is not a pager: " + v);
        }
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) v;
        touchMode(pager);
        boolean vertical = pager.getOrientation() == androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL;
        float length = vertical ? pager.getHeight() : pager.getWidth();
        pager.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-length * 0.6f / 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        pager.endFakeDrag();
        waitFor(600);
    }

    /**
     * A finger on the screen puts its window in touch mode, as on a device: views that take focus
     * only from keys (e.g. a HorizontalScrollView) lose it, so they do not eat the back key.
     */
    public static void touchMode(View v) {
        try {
            Object root = v.getRootView().getParent();
            java.lang.reflect.Method m = root.getClass().getDeclaredMethod("ensureTouchModeLocally", boolean.class);
            m.setAccessible(true);
            m.invoke(root, true);
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.out.println("[driver] no touch mode: " + e);
        }
    }

    /** The back key, delivered to the window in front (a popup first, else the activity). */
    public void back() throws ClassNotFoundException {
        List<View> roots = windows();
        View front = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        Activity activity = current();
        if (front != null && activity != null && front != activity.getWindow().getDecorView()) {
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (activity != null) {
            touchMode(activity.getWindow().getDecorView());
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The text the visible view with that id name shows. */
    public String text(String idName) {
        return String.valueOf(((TextView) find(idName)).getText());
    }

    /** Opens a route with string extras, as a deep link handed to ARouter would. */
    public void route(String path, Map<String, String> extras) throws ClassNotFoundException {
        Postcard postcard = ARouter.getInstance().build(path);
        for (Map.Entry<String, String> e : extras.entrySet()) {
            postcard.withString(e.getKey(), e.getValue());
        }
        postcard.navigation(current());
        settle();
    }

    /** The texts a user sees, window by window. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public String describe() {
        Activity a = current();
        return (a == null ? "(no activity)" : a.getClass().getName()) + " " + visibleTexts();
    }

    /** Draws every window in front-to-back order into one PNG. */
    public File screenshot(File file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = current();
        View decor = a.getWindow().getDecorView();
        int w = Math.max(1, decor.getWidth());
        int h = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            drawingTimeNow(root);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * A window's frame time, as its ViewRootImpl sets it before a real frame: view animations
     * (a popup sliding in) run on it, and a draw outside a frame would leave them at their start.
     */
    private static void drawingTimeNow(View root) {
        try {
            java.lang.reflect.Field attach = View.class.getDeclaredField("mAttachInfo");
            attach.setAccessible(true);
            Object info = attach.get(root);
            if (info != null) {
                java.lang.reflect.Field time = info.getClass().getDeclaredField("mDrawingTime");
                time.setAccessible(true);
                time.setLong(info, android.os.SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("[driver] no frame time: " + e);
        }
    }

    /** "k=v&k2=v2" → map (for route steps). */
    public static Map<String, String> query(String q) {
        Map<String, String> map = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return map;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            map.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return map;
    }
}
