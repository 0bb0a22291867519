package com.brinotia.a123education;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brinotia.a123education.UnBussiness.Manger.SharedPreferencesManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared steps of the tests: the server stand-in, the demo login, waiting for answers. */
public final class TestSupport {
    public static final String TOKEN = "demotoken";

    private TestSupport() {
    }

    /** Starts the server stand-in once per JVM and gives it its seeded state again. */
    public static void server() {
        StubServer.start();
        StubServer.reset();
    }

    public static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent());
    }

    public static void login() {
        SharedPreferencesManager.saveUserToken(TOKEN);
        SharedPreferencesManager.saveUserLogin(true);
    }

    /** Runs the main looper until the condition holds: requests answer on another thread. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
