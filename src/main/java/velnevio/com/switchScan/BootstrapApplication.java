package velnevio.com.switchScan;

import android.app.Application;

/**
 * The application: builds the Dagger graph when Android creates it and keeps itself for the
 * modules that need the application context.
 */
public class BootstrapApplication extends Application {

    private static BootstrapApplication instance;

    public static BootstrapApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Injector.init(new RootModule(), this);
    }
}
