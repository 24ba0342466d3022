/*
 * An otto bus that enforces delivery on the main thread yet accepts post() from any thread. Calls
 * already on the main looper go straight to the bus, while calls from other threads are queued to
 * the main looper through a Handler and delivered there later.
 */
package velnevio.com.switchScan.core;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * An otto Bus whose post() delivers on the main thread, whichever thread calls it.
 */
public class PostFromAnyThreadBus extends Bus {

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public PostFromAnyThreadBus() {
        super(ThreadEnforcer.MAIN);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    // Calls the superclass post, because calling post here would only check the
                    // looper again.
                    PostFromAnyThreadBus.super.post(event);
                }
            });
        }
    }
}
