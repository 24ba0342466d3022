/*
 * Supplies the two Android bindings: the application Context, kept as a singleton and read from
 * BootstrapApplication's static instance, so that application's onCreate must have run first, and
 * an AccountManager built from that Context.
 */
package velnevio.com.switchScan;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Android system bindings the other modules ask for.
 */
@dagger.Module(complete = false, library = true)
public class AndroidModule {

    @Provides
    @Singleton
    Context provideAppContext() {
        return BootstrapApplication.getInstance().getApplicationContext();
    }

    @Provides
    AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }
}
