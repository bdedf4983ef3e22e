package com.melrevo.qykc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for OkHttp callbacks that the app posts with runOnUiThread (PAUSED looper mode). */
public final class Net {
    private Net() {
    }

    /** Idles the main looper until the condition holds. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > deadline) throw new AssertionError("timed out after " + timeoutMs + " ms");
            Thread.sleep(10);
        }
    }

    /** True while an OkHttp call may be running (OkHttp 3 renames its worker while it runs a call). */
    static boolean okHttpBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if (!n.startsWith("OkHttp ") || n.equals("OkHttp ConnectionPool")) continue;
            if (n.startsWith("OkHttp http")) return true;
            Thread.State s = t.getState();
            if (s != Thread.State.WAITING && s != Thread.State.TIMED_WAITING && s != Thread.State.TERMINATED) return true;
        }
        return false;
    }

    /** No call running and nothing left on the main looper, three times in a row. */
    public static void settle() throws InterruptedException {
        long deadline = System.nanoTime() + 20_000_000_000L;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = okHttpBusy() || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (System.nanoTime() > deadline) throw new AssertionError("not settled after 20 s");
            Thread.sleep(20);
        }
    }
}
