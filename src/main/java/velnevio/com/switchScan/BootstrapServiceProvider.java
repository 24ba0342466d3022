package velnevio.com.switchScan;

import retrofit.RestAdapter;
import velnevio.com.switchScan.inicio.ApiKeyProvider;

/**
 * Holds what a BootstrapService needs: the REST adapter and the provider of the account's key.
 */
public class BootstrapServiceProvider {

    private final RestAdapter restAdapter;
    private final ApiKeyProvider keyProvider;

    public BootstrapServiceProvider(RestAdapter restAdapter, ApiKeyProvider keyProvider) {
        this.restAdapter = restAdapter;
        this.keyProvider = keyProvider;
    }
}
