/*
 * Requests an auth token for an account of the app's own account type through AccountManager,
 * letting the system prompt through the given activity when needed, and returns the token string
 * from the result bundle.
 */
package velnevio.com.switchScan.inicio;

import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AccountsException;
import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

public class ApiKeyProvider {
    private AccountManager mAccountManager;

    public ApiKeyProvider(AccountManager mAccountManager) {
        this.mAccountManager = mAccountManager;
    }

    public String getAuthKey(Activity activity) throws AccountsException, IOException {
        AccountManagerFuture<Bundle> future = mAccountManager.getAuthTokenByFeatures("velnevio.com.switchscan", "velnevio.com.switchscan", new String [ ] {}, activity, null, null, null, null);
        // getResult blocks until the account flow finishes and throws if that flow is cancelled or
        // fails.
        Bundle bundle = future.getResult();
        return bundle.getString(AccountManager.KEY_AUTHTOKEN);
    }
}
