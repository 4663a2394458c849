package com.talrera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.talrera.hosts.BackendServer;
import com.talrera.hosts.ImServer;
import com.talrera.module.app.AppConfig;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android for the app under Robolectric: the stand-in servers, and a task that creates each activity the app
 * starts, grants the permissions it asks for and lets the clock and the network run.
 */
public class AppHost {

    public static BackendServer backend;
    public static ImServer im;

    /** Whether the backend has had a request whose path and query start so. */
    public static boolean requested(String prefix) {
        return backend.requests.stream().anyMatch(r -> r.startsWith(prefix));
    }

    /** Puts goods from opened boxes into the user's warehouse, as openings before the test would have. */
    public static void ownGoods(String userId, int... goodsIds) {
        for (int goodsId : goodsIds) {
            com.google.gson.JsonObject owned = new com.google.gson.JsonObject();
            owned.addProperty("id", backend.state().getAsJsonArray("myGoods").size() + 1);
            owned.addProperty("userId", userId);
            owned.addProperty("goodsId", goodsId);
            owned.addProperty("state", 0);
            owned.addProperty("createTime", System.currentTimeMillis() / 1000);
            backend.state().getAsJsonArray("myGoods").add(owned);
        }
    }

    /** Starts both stand-ins, each with a fresh state, and points the app's dispatch setting at them. */
    public static void startHosts() throws Exception {
        stopHosts();
        backend = new BackendServer(BackendServer.SEED).start();
        im = new ImServer(backend).start();
        System.setProperty(AppConfig.DISPATCH_PROPERTY, backend.url());
    }

    public static void stopHosts() {
        if (im != null) im.stop();
        if (backend != null) backend.stop();
        im = null;
        backend = null;
    }

    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
    private final Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    /** Screens hidden under an opaque screen: stopped, their windows invisible, as the system does. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /** Windows the system has told that they are visible (Robolectric adds each window as not visible to the app). */
    private final java.util.Map<View, Boolean> toldVisible = new java.util.WeakHashMap<>();
    /** The screen that started each screen, which gets its result when it closes. */
    private final java.util.Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> startedBy = new java.util.HashMap<>();
    private static final List<AppHost> hosts = new ArrayList<>();

    /**
     * Ends the app as the system ends its process: every screen destroyed (they leave the EventBus), the long
     * connection closed. Robolectric keeps one process for a test class, so each test ends this way.
     */
    public static void endProcess() {
        for (AppHost host : hosts) {
            for (ActivityController<? extends Activity> screen : host.task) {
                screen.get().finish();
                screen.pause().stop().destroy();
            }
            host.task.clear();
        }
        hosts.clear();
        com.talrera.net.client.NettyClient.disconnect();
    }

    public AppHost() {
        hosts.add(this);
        // frames only as the clock moves: some screens animate forever
        ShadowChoreographer.setPaused(true);
        // the sounds the app plays (its one-second assets) exist for the media player
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the app as its launcher icon does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    private Activity open(Intent intent) {
        String type0 = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> screen : task) screen.get().finish();
            finishing();
        }
        ActivityController<? extends Activity> existing = null;
        for (ActivityController<? extends Activity> screen : task) {
            if (screen.get().getClass().getName().equals(type0) && !screen.get().isFinishing()) {
                existing = screen;
                break;
            }
        }
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (existing != null && (clearTop || (singleTop && existing == task.peek()))) {
            // the screens above it close; with SINGLE_TOP the instance itself gets the intent
            for (ActivityController<? extends Activity> screen : task) {
                if (screen == existing) break;
                screen.get().finish();
            }
            finishing();
            if (singleTop) {
                existing.pause().newIntent(intent).resume();
                reportTask();
                return existing.get();
            }
            existing.get().finish();
            finishing();
        }
        ActivityController<? extends Activity> under = task.peek();
        if (under != null) under.pause();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            android.content.res.TypedArray style = screen.get().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
            if (under != null && !style.getBoolean(0, false) && !under.get().isFinishing()) {
                under.stop();
                under.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
                stopped.add(under);
            }
            style.recycle();
            if (under != null) startedBy.put(screen, under);
            task.push(screen);
            reportTask();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What ActivityManager.getRunningTasks tells the app: this task, with its top activity. */
    private void reportTask() {
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!task.isEmpty()) {
            ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
            info.topActivity = task.peek().get().getComponentName();
            info.baseActivity = task.peekLast().get().getComponentName();
            info.numActivities = task.size();
            tasks.add(info);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
    }

    /** Closes every screen, as a user leaving the app and the system ending its task (answers under way land first). */
    public void closeAll() {
        runUntil(() -> false, 3000);
        for (ActivityController<? extends Activity> screen : task) screen.get().finish();
        step();
    }

    /** The system rebuilding the top screen from its saved state, as after a rotation. */
    public void recreateTop() {
        ActivityController<? extends Activity> old = task.pop();
        android.os.Bundle state = new android.os.Bundle();
        old.pause().saveInstanceState(state).stop().destroy();
        task.push(Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state));
        reportTask();
        step();
    }

    /** The back key on the top screen. */
    public void back() {
        userPause();
        top().onBackPressed();
        step();
    }

    /** Types into the shown text field with that id, as the keyboard does. */
    public void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
        step();
    }

    /** The view with that id in the topmost window that shows it: a dialog's before the screen under it. */
    private static View shownView(int id) {
        return topmost(view -> view.getId() == id);
    }

    /** The first shown, on-screen view that matches, in the topmost window that has one (pagers hold pages beside the screen). */
    private static View topmost(java.util.function.Predicate<View> match) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) return null;
        if (match.test(view) && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A user's pause before a tap: the app ignores taps that come less than 1.5 s (of real time) after another. */
    private void userPause() {
        long end = System.currentTimeMillis() + 1600;
        while (System.currentTimeMillis() < end) step();
    }

    /** A finger on the middle of the view: the window hands the touch to whatever view takes it there. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** A finger dragged from right to left across the view with that id, as to turn a page. */
    public void swipeLeft(int id) {
        drag(top().findViewById(id), 0.9f, 0.5f, 0.1f, 0.5f);
    }

    /** A finger dragged upwards across the view with that id, as to scroll a list on. */
    public void swipeUp(int id) {
        drag(top().findViewById(id), 0.5f, 0.8f, 0.5f, 0.3f);
    }

    /** A finger dragged downwards across the view with that id, as to scroll a list back. */
    public void swipeDown(int id) {
        drag(top().findViewById(id), 0.5f, 0.2f, 0.5f, 0.9f);
    }

    /** A drag across the view from one point to another, given as fractions of its width and height. */
    private void drag(View view, float fromX, float fromY, float toX, float toY) {
        userPause();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x0 = at[0] + view.getWidth() * fromX, y0 = at[1] + view.getHeight() * fromY;
        float x1 = at[0] + view.getWidth() * toX, y1 = at[1] + view.getHeight() * toY;
        long start = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x1, y1, 0));
        step();
    }

    /** Taps the view with that id on the top screen. */
    public void tap(int id) {
        userPause();
        runUntil(() -> shownView(id) != null, 5000);
        View view = shownView(id);
        if (view == null) throw new AssertionError("no shown view " + id + " on " + top());
        touch(view);
        step();
    }

    /** Taps the index-th shown view with that id in the topmost window that shows one: a row of a list. */
    public void tap(int id, int index) {
        userPause();
        runUntil(() -> shownViews(id).size() > index, 5000);
        List<View> views = shownViews(id);
        if (views.size() <= index) throw new AssertionError("no shown view " + id + " #" + index + " on " + top());
        touch(views.get(index));
        step();
    }

    private static List<View> shownViews(int id) {
        View first = shownView(id);
        List<View> views = new ArrayList<>();
        if (first != null) collectViews(first.getRootView(), id, views);
        return views;
    }

    private static void collectViews(View view, int id, List<View> views) {
        if (!view.isShown()) return;
        if (view.getId() == id && view.getGlobalVisibleRect(new android.graphics.Rect())) views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectViews(((ViewGroup) view).getChildAt(i), id, views);
        }
    }

    /** The activity on top of the task, or null when the app has closed. */
    public Activity top() {
        return task.isEmpty() ? null : task.peek().get();
    }

    /** Lets time pass: the network answers, the looper and the clock run, started activities open. */
    public void step() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the display draws each window: scrolling views (a pager turning its page) move on as they are drawn
        for (View root : windows()) {
            if (root.getViewRootImpl() != null && toldVisible.put(root, true) == null) root.getViewRootImpl().dispatchAppVisibility(true);
            if (root.getWidth() > 0 && root.isShown()) root.draw(new Canvas(frame));
        }
        grantPermissions();
        // Robolectric hands the started intents back newest first; they open in the order they were started
        Deque<Intent> started = new ArrayDeque<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) started.push(intent);
        for (Intent next : started) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next);
            }
        }
        // the app's own intent services run as the system runs them: each handles the intents it was started with
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) continue; // an implicit intent: not this app's to run
            Class<?> service;
            try {
                service = Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                continue; // another package's service
            }
            if (android.app.IntentService.class.isAssignableFrom(service)) {
                Robolectric.buildIntentService(service.asSubclass(android.app.IntentService.class), intent).create().handleIntent().destroy();
            }
        }
        finishing();
    }

    /** Destroys the finishing screens; the one under a closed top screen comes back, after the results of those started for one. */
    private void finishing() {
        ActivityController<? extends Activity> top = task.peek();
        List<Runnable> results = new ArrayList<>();
        for (ActivityController<? extends Activity> screen : new ArrayList<>(task)) {
            if (screen.get().isFinishing()) {
                ActivityController<? extends Activity> caller = startedBy.remove(screen);
                if (caller != null && task.contains(caller) && startedForResult(screen.getIntent())) {
                    ShadowActivity closed = shadowOf(screen.get());
                    int code = closed.getResultCode();
                    Intent data = closed.getResultIntent();
                    results.add(() -> shadowOf(caller.get()).receiveResult(screen.getIntent(), code, data));
                }
                task.remove(screen);
                if (screen == top) screen.pause();
                if (!stopped.remove(screen)) screen.stop();
                screen.destroy();
            }
        }
        ActivityController<? extends Activity> back = task.peek();
        if (top != null && top != back && back != null) {
            if (stopped.remove(back)) {
                back.restart();
                back.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
            }
            results.forEach(Runnable::run);
            back.resume();
        } else {
            results.forEach(Runnable::run);
        }
        reportTask();
    }

    /** Whether the intent was started with a request code (startActivityForResult), as Robolectric's instrumentation noted. */
    private static boolean startedForResult(Intent intent) {
        Object instrumentation = org.robolectric.shadow.api.Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        Object target = org.robolectric.util.ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        return org.robolectric.util.ReflectionHelpers.<Integer>getField(target, "requestCode") >= 0;
    }

    /** Steps until the condition holds or timeoutMs of real time has passed; returns the condition. */
    public boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) step();
        return done.getAsBoolean();
    }

    /** Steps until the top activity is of the given class. */
    public boolean runUntilOn(Class<? extends Activity> type, long timeoutMs) {
        return runUntil(() -> type.isInstance(top()), timeoutMs);
    }

    private ShadowActivity.PermissionsRequest answered;

    private void grantPermissions() {
        Activity top = top();
        if (top == null) return;
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) return;
        answered = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Every window's root view, the activity's and the dialogs' and pop-ups' above it. */
    public static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) roots.add(global.getRootView(name));
        return roots;
    }

    /** The texts a user sees in the view: shown text views, top to bottom in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The visible texts of every window. */
    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) texts.addAll(texts(root));
        return texts;
    }

    /** The shown view on the screen whose text is the given one, in the topmost window that has one, or null. */
    public static View viewWithText(String text) {
        return topmost(view -> view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim()));
    }

    /** Starts the app as a new user does: launcher, statement accepted, the home boxes, the guide tapped through. */
    public AppHost startAsNewUser() {
        launch();
        runUntil(() -> viewWithText("同意") != null, 10000);
        tap("同意");
        runUntil(() -> top() instanceof com.talrera.module.main.HomeActivity || top() instanceof com.talrera.module.box.GuideActivity, 20000);
        tapThroughGuide();
        runUntil(() -> visibleTexts().size() > 4, 20000);
        return this;
    }

    /** A guest's way in: "my info" tab, its "log in" line, then the login screen with that number. */
    public void logInFromMyInfo(String phone) {
        tap("我的");
        tap("点击登录/注册");
        runUntilOn(com.talrera.module.main.LoginActivity.class, 5000);
        logIn(phone);
    }

    /** A new user who logs in from the "my info" tab and goes back to the home tab, its pop-ups closed. */
    public AppHost startLoggedInOnHome(String phone) {
        startAsNewUser();
        logInFromMyInfo(phone);
        runUntil(() -> com.talrera.module.app.App.myAccount.data.token != null && top() instanceof com.talrera.module.main.HomeActivity, 10000);
        tap("首页");
        closeHomePopups(4000);
        return this;
    }

    /** On the login screen: the number, a code asked for and read from the SMS inbox, the agreement ticked, log in. */
    public void logIn(String phone) {
        type(com.lykj.xichai.R.id.mw, phone);
        tap(com.lykj.xichai.R.id.af7);
        runUntil(() -> backend.smsInbox.containsKey(phone), 5000);
        type(com.lykj.xichai.R.id.mq, backend.smsInbox.get(phone));
        tap(com.lykj.xichai.R.id.ar3);
        tap("登录");
    }

    /** The dialog that the home tab shows now, or null. */
    public DialogFragment homePopup() {
        if (!(top() instanceof com.talrera.module.main.HomeActivity)) return null;
        Fragment main = ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag("main");
        if (main == null) return null;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Closes each home popup as it comes, as a user does, until none comes for quietMs; lists them in order. */
    public List<Class<?>> closeHomePopups(long quietMs) {
        List<Class<?>> shown = new ArrayList<>();
        while (runUntil(() -> homePopup() != null, quietMs)) {
            DialogFragment dialog = homePopup();
            shown.add(dialog.getClass());
            dialog.dismiss();
            step();
        }
        return shown;
    }

    /** Taps through the one-time guide that a guest's home screen opens over itself. */
    public void tapThroughGuide() {
        runUntil(() -> top() instanceof com.talrera.module.box.GuideActivity, 3000);
        while (top() instanceof com.talrera.module.box.GuideActivity) {
            top().findViewById(com.lykj.xichai.R.id.sj).performClick();
            step();
        }
    }

    /** Taps the shown view with that text, as a user does. */
    public void tap(String text) {
        userPause();
        runUntil(() -> viewWithText(text) != null, 5000);
        View view = viewWithText(text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\" in " + visibleTexts());
        touch(view);
        step();
    }
}
