/*
 * Declares the application-wide providers: one shared event bus, a Gson set to a year-month-day
 * date pattern, an error handler posting to that bus, and two Retrofit adapters. Both adapters
 * serve BootstrapService, while only the api one serves BootstrapServiceProvider. Both are built
 * the same way, with an endpoint from a system property or the constant base, the error handler,
 * an OkHttp-backed client and a Gson converter.
 */
package velnevio.com.switchScan;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import velnevio.com.switchScan.core.BootstrapService;
import velnevio.com.switchScan.core.PostFromAnyThreadBus;
import velnevio.com.switchScan.core.RestErrorHandler;
import velnevio.com.switchScan.historicoCapturas.HistoricoCapturas;
import velnevio.com.switchScan.inicio.ApiKeyProvider;
import velnevio.com.switchScan.inicio.InicioActivity;
import velnevio.com.switchScan.scanCodeBar.FullScannerActivity;
import velnevio.com.switchScan.util.CustomGsonConverter;
import velnevio.com.switchScan.util.GestorConexion;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Incomplete and library mode let Context and AccountManager come from another module and let
 * unused providers pass validation.
 */
@dagger.Module(injects = {
        BootstrapApplication.class,
        InicioActivity.class,
        FullScannerActivity.class,
        HistoricoCapturas.class
}, complete = false, library = true)
/**
 * Specifies Application level Dependency Injection configuration.
 */
public class BootstrapModule {

    @Provides
    @Singleton
    Bus provideOttoBus() {
        // Singleton, so every RestErrorHandler and any other user shares this one bus instance.
        return new PostFromAnyThreadBus();
    }

    @Provides
    BootstrapService provideBootstrapService(@Named("api") RestAdapter apiAdapter, @Named("api2") RestAdapter apiAdapter2) {
        return new BootstrapService(apiAdapter, apiAdapter2);
    }

    @Provides
    BootstrapServiceProvider provideBootstrapServiceProvider(@Named("api") RestAdapter apiAdapter, ApiKeyProvider apiKeyProvider) {
        return new BootstrapServiceProvider(apiAdapter, apiKeyProvider);
    }

    @Provides
    ApiKeyProvider provideApiKeyProvider(AccountManager accountManager) {
        return new ApiKeyProvider(accountManager);
    }

    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Dates are parsed and written with year, month and day only; the time of day is dropped
        // when serializing.
        gsonBuilder.setDateFormat("yyyy-MM-dd");
        return gsonBuilder.create();
    }

    @Provides
    RestErrorHandler provideRestErrorHandler(Bus bus) {
        return new RestErrorHandler(bus);
    }

    @Provides
    @Named("api2")
    RestAdapter provideRestAdapter2(RestErrorHandler restErrorHandler, Gson gson, Context context) {
        // The client wraps the OkHttpClient that GestorConexion returns for this context.
        OkClient client = new OkClient(GestorConexion.getInstance(context).getOkHttpClient());
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("switchScan.endpoint", Constantes.URL_BASE))
                .setErrorHandler(restErrorHandler)
                .setLogLevel(BuildConfig.DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setClient(client)
                .setConverter(new CustomGsonConverter(gson))
                .build();
        return restAdapter;
    }

    @Provides
    @Named("api")
    RestAdapter provideRestAdapter(RestErrorHandler restErrorHandler, Gson gson, Context context) {
        // Configured exactly like the api2 adapter; the two differ only in their Named qualifier.
        OkClient client = new OkClient(GestorConexion.getInstance(context).getOkHttpClient());
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("switchScan.endpoint", Constantes.URL_BASE))
                .setErrorHandler(restErrorHandler)
                .setLogLevel(BuildConfig.DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .setClient(client)
                .setConverter(new CustomGsonConverter(gson))
                .build();
        return restAdapter;
    }
}
