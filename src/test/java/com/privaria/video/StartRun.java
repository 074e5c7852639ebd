package com.privaria.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.inject.Injector;

import backend.BackendServer;
import com.android.vending.billing.InAppBillingService;

/**
 * The start command's host (build/start.sh; README "Start"), no test: starts the program as Android
 * does, the Application and launcher activity from the manifest, against the backend stand-in, and
 * with start.page set opens that page through PageActivity.open (VideoActivity for "video"). It
 * starts each activity the program asks for, runs the main looper for start.seconds, then prints
 * the activity and page on screen and the texts that show, and writes the window to target/.
 * Its name keeps it out of surefire's default set: it runs only when named with -Dtest=StartRun.
 */
@RunWith(StartRun.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartRun {
    public static final String APPLICATION = "com.privaria.video.MainApp";

    public final ArrayList<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the backend stand-in before the program and points app.api.base_url at it. */
    public static class Host extends RobolectricTestRunner {
        public static BackendServer backend;

        public Host(Class<?> testClass) throws InitializationError {
            super(testClass, injector());
        }

        public static Injector injector() {
            try {
                File data = new File(System.getProperty("start.data", "stubs/backend/example-data.json"));
                backend = BackendServer.start(data, Integer.getInteger("start.port", 0));
                System.setProperty("app.api.base_url", backend.baseUrl());
                if (System.getProperty("app.api.app_key") == null) {
                    System.setProperty("app.api.app_key", "start");
                }
                say("backend " + backend.baseUrl() + " answering from " + data);
            } catch (Exception e) {
                throw new IllegalStateException("the backend stand-in did not start", e);
            }
            Injector.Builder injector = defaultInjector();
            if (!built(APPLICATION)) {
                say(APPLICATION + " is not built yet (its files are still out of the build): "
                        + "android.app.Application stands in for it");
                Config config = new Config.Builder().setApplication(Application.class).build();
                injector.bind(GlobalConfigProvider.class, (GlobalConfigProvider) () -> config);
            }
            return injector.build();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        say("application " + app.getClass().getName());
        installPlayStore(app, new File(System.getProperty("start.data", "stubs/backend/example-data.json")));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null || !launched(launch)) {
            return;
        }
        String page = System.getProperty("start.page", "");
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.seconds", "8")) * 1000);
        if (!page.isEmpty()) {
            // As a user would: the page is opened once the splash has led on to the main page.
            while (System.currentTimeMillis() < end && !"main".equals(top().getIntent().getStringExtra("page_key"))) {
                if (!step(app)) {
                    return;
                }
            }
            open(page, extras(System.getProperty("start.extras", "")));
            end = Math.max(end, System.currentTimeMillis() + 2000);
        }
        while (System.currentTimeMillis() < end) {
            if (!step(app)) {
                return;
            }
        }
        report(top(), page.isEmpty() ? "start" : page.replace('$', '_'));
    }

    /**
     * Lets the backend's replies come in for 50 ms, runs the main looper on as long, and starts the
     * activities the program asked for; false when one of them isn't built.
     */
    public boolean step(Application app) throws Exception {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (!launched(next)) {
                return false;
            }
        }
        closeFinished();
        return true;
    }

    /** Opens the page as the program does: PageActivity.open, or a PageLauncher of VideoActivity. */
    public void open(String page, HashMap<String, Object> extras) throws Exception {
        String activity = "com.privaria.video.activity." + ("video".equals(page) ? "VideoActivity" : "PageActivity");
        if (!built(activity) || !built("app.page.launch.PageLauncher")) {
            say(activity + " is not built yet (its files are still out of the build): page " + page + " not opened");
            return;
        }
        say("opening page " + page + " with " + extras);
        if ("video".equals(page)) {
            Object launcher = Class.forName("app.page.launch.PageLauncher")
                    .getConstructor(Class.class, String.class, HashMap.class).newInstance(Class.forName(activity), page, extras);
            new Handler(Looper.getMainLooper()).post((Runnable) launcher);
        } else {
            Class.forName(activity).getMethod("open", String.class, HashMap.class).invoke(null, page, extras);
        }
    }

    /** Starts the activity an intent names, after the one on screen; false when it isn't built. */
    @SuppressWarnings("unchecked")
    public boolean launched(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || !built(name)) {
            say(name + " is not built yet (its files are still out of the build): nothing to start");
            return false;
        }
        say("starting " + name + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        // As Android orders it: the one on screen pauses, the new one comes up, then the old one stops.
        ActivityController<? extends Activity> top = started.isEmpty() ? null : started.get(started.size() - 1);
        if (top != null) {
            top.pause();
        }
        try {
            started.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup());
        } finally {
            if (top != null) {
                top.stop();
                if (top.get().isFinishing()) {
                    top.destroy();
                    started.remove(top);
                }
            }
        }
        return true;
    }

    /**
     * An activity that finished on its own goes, and the one under it comes back; as Android orders
     * it, the one under it resumes before the finished one stops, so the app never counts as gone
     * to the background in between.
     */
    public void closeFinished() {
        ActivityController<? extends Activity> top = started.isEmpty() ? null : started.get(started.size() - 1);
        if (top != null && top.get().isFinishing() && started.size() > 1) {
            top.pause();
            started.remove(top);
            started.get(started.size() - 1).restart().resume();
            top.stop().destroy();
        }
    }

    /** The last started activity that isn't finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                return started.get(i).get();
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    public void report(Activity activity, String name) throws Exception {
        if (activity == null) {
            return;
        }
        say("activity " + activity.getClass().getName());
        Intent intent = activity.getIntent();
        Object page = field(activity, "currentPage");
        say("page " + (intent == null ? null : intent.getStringExtra("page_key"))
                + (page == null ? "" : " (" + page.getClass().getName() + ")"));
        View root = activity.getWindow().getDecorView();
        ArrayList<String> texts = new ArrayList<>();
        texts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            say("dialog " + dialog.getClass().getName());
            texts(dialog.getWindow().getDecorView(), texts);
        }
        say("texts " + texts.size());
        for (String text : texts) {
            say("  " + text);
        }
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            say("the window has no size: no picture");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("picture " + png.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    public static void texts(View view, ArrayList<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * "a=1,b=true,c=text,type:int=1": whole numbers as Long, true/false as Boolean, the rest as
     * String; a key may say its type (":int", ":long", ":bool", ":string") for a page that reads
     * the extra as that type (getIntExtra wants an Integer).
     */
    public static HashMap<String, Object> extras(String text) {
        HashMap<String, Object> extras = new HashMap<>();
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String[] key = pair.substring(0, eq).trim().split(":", 2);
            String value = pair.substring(eq + 1).trim();
            String type = key.length > 1 ? key[1] : value.matches("-?\\d+") ? "long"
                    : value.equals("true") || value.equals("false") ? "bool" : "string";
            switch (type) {
                case "int":
                    extras.put(key[0], Integer.parseInt(value));
                    break;
                case "long":
                    extras.put(key[0], Long.parseLong(value));
                    break;
                case "bool":
                    extras.put(key[0], Boolean.parseBoolean(value));
                    break;
                case "string":
                    extras.put(key[0], value);
                    break;
                default:
                    throw new IllegalArgumentException("no such extra type: " + pair);
            }
        }
        return extras;
    }

    public static Object field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (ReflectiveOperationException e) {
                // not declared here: look in the superclass
            }
        }
        return null;
    }

    /**
     * The Play Store stand-in, found as Android finds the installed store: a service of package
     * com.android.vending for the billing client's bind intent, answering from the data file's products.
     */
    public static InAppBillingService installPlayStore(Application app, File data) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        InAppBillingService store = new InAppBillingService(json.optJSONArray("products"));
        ComponentName name = new ComponentName(InAppBillingService.PACKAGE, InAppBillingService.class.getName());
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = name.getPackageName();
        info.serviceInfo.name = name.getClassName();
        Intent bind = new Intent(InAppBillingService.ACTION).setPackage(InAppBillingService.PACKAGE);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(name), name, store);
        return store;
    }

    public static boolean built(String name) {
        try {
            Class.forName(name, false, StartRun.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static void say(String line) {
        System.out.println("start: " + line);
    }
}
