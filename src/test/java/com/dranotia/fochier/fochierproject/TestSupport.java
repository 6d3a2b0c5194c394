/*
 * Holds one BackendServer for the whole test JVM and a polling wait for asynchronous work. Tests
 * call backend() before building an activity and waitUntil() when results arrive from other
 * threads.
 */
package com.dranotia.fochier.fochierproject;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared test helpers: the backend stand-in (started once per test JVM, with HttpClient pointed at
 * it through "backend.url") and a wait that runs the main looper while background work finishes.
 */
public final class TestSupport {

    /**
     * Null until the first backend() call and never reset, so later tests reuse the same server.
     */
    private static BackendServer backend;

    private TestSupport() {
    }

    /**
     * synchronized so that two callers cannot both see null and start two servers. The property is
     * set only when the server is first started.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
            System.setProperty("backend.url", backend.url());
        }
        return backend;
    }

    /**
     * Runs the main looper until condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs the callbacks that background threads have posted, so the
            // condition sees their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met right at ten seconds
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                // The 20 ms pause between polls gives background threads time to progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Sets a static field to null, such as Picasso's singleton, whose loader threads end with the
     * test that made them.
     */
    public static void clearStatic(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared by type itself, not inherited ones. The null
        // target in set works only because the field is static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
