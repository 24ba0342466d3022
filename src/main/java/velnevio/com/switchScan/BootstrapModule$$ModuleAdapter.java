/*
 * Registers BootstrapModule's provider methods with a Dagger 1 object graph as string-keyed
 * bindings. getBindings adds one binding per provider method. When the graph is linked, each
 * binding's attach looks up the bindings it depends on by key, getDependencies reports them for
 * validation, and get calls the matching module method with freshly resolved arguments. Keys are
 * type names, prefixed by the Named qualifier where one is used, so the two RestAdapter bindings
 * differ only by their api and api2 prefix.
 */
package velnevio.com.switchScan;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import velnevio.com.switchScan.core.BootstrapService;
import velnevio.com.switchScan.core.RestErrorHandler;
import velnevio.com.switchScan.inicio.ApiKeyProvider;

import retrofit.RestAdapter;

/**
 * A manifest of {@code @Provides} methods for BootstrapModule.
 */
public final class BootstrapModule$$ModuleAdapter extends ModuleAdapter<BootstrapModule> {
  /**
   * Members-injection keys for the four classes the module declares it can inject; they match the
   * injects list on BootstrapModule.
   */
  private static final String[] INJECTS = { "members/velnevio.com.switchScan.BootstrapApplication", "members/velnevio.com.switchScan.inicio.InicioActivity", "members/velnevio.com.switchScan.scanCodeBar.FullScannerActivity", "members/velnevio.com.switchScan.historicoCapturas.HistoricoCapturas", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BootstrapModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, no overrides, no
    // includes, incomplete (Context and AccountManager are bound elsewhere), and library mode,
    // matching the module annotation's complete and library settings.
    super(BootstrapModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the module is named by class, as in RootModule's includes, to create the instance
   * whose methods the bindings call.
   */
  @Override public BootstrapModule newModule() {
    return new BootstrapModule();
  }

  /**
   * Each key string here must equal the key other bindings pass to requestBinding; a mismatch,
   * such as a Named value spelled differently, leaves that dependency unresolved when the graph
   * links.
   */
  @Override public void getBindings(BindingsGroup map, BootstrapModule module) {
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideOttoBusProvidesAdapter(module));
    map.contributeProvidesBinding("velnevio.com.switchScan.core.BootstrapService", new ProvideBootstrapServiceProvidesAdapter(module));
    map.contributeProvidesBinding("velnevio.com.switchScan.BootstrapServiceProvider", new ProvideBootstrapServiceProviderProvidesAdapter(module));
    map.contributeProvidesBinding("velnevio.com.switchScan.inicio.ApiKeyProvider", new ProvideApiKeyProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("velnevio.com.switchScan.core.RestErrorHandler", new ProvideRestErrorHandlerProvidesAdapter(module));
    // The linker resolves dependencies by key, so api2 can be registered before api, which its
    // dependents request.
    map.contributeProvidesBinding("@javax.inject.Named(value=api2)/retrofit.RestAdapter", new ProvideRestAdapter2ProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=api)/retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Bus>} which was generated from BootstrapModule.provideOttoBus(). This binding
   * can provide a singleton instance.
   */
  public static final class ProvideOttoBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final BootstrapModule module;

    public ProvideOttoBusProvidesAdapter(BootstrapModule module) {
      // The true flag marks this binding as singleton, so the graph hands out one Bus; the other
      // bindings pass false and build a new object on each get.
      super("com.squareup.otto.Bus", true, "velnevio.com.switchScan.BootstrapModule", "provideOttoBus");
      this.module = module;
      // Library bindings may go unused without failing graph validation; every binding in this
      // adapter sets it.
      setLibrary(true);
    }

    @Override public Bus get() {
      return module.provideOttoBus();
    }
  }

  /**
   * A {@code Binding<BootstrapService>} which was generated from BootstrapModule.provideBootstrapService(RestAdapter, RestAdapter).
   */
  public static final class ProvideBootstrapServiceProvidesAdapter extends ProvidesBinding<BootstrapService>
      implements Provider<BootstrapService> {
    private final BootstrapModule module;
    private Binding<RestAdapter> apiAdapter;
    private Binding<RestAdapter> apiAdapter2;

    public ProvideBootstrapServiceProvidesAdapter(BootstrapModule module) {
      super("velnevio.com.switchScan.core.BootstrapService", false, "velnevio.com.switchScan.BootstrapModule", "provideBootstrapService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs during linking, before any get; until then both fields are null. Both Named RestAdapter
     * bindings are requested, api for the first constructor argument and api2 for the second.
     */
    @Override public void attach(Linker linker) {
      apiAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=api)/retrofit.RestAdapter", BootstrapModule.class, getClass().getClassLoader());
      apiAdapter2 = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=api2)/retrofit.RestAdapter", BootstrapModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting both adapters lets the graph check and link them before this binding is used.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiAdapter);
      getBindings.add(apiAdapter2);
    }

    @Override public BootstrapService get() {
      // Each call resolves both adapters through their own bindings, which are not singletons, so
      // a new BootstrapService gets newly built RestAdapters.
      return module.provideBootstrapService(apiAdapter.get(), apiAdapter2.get());
    }
  }

  /**
   * A {@code Binding<BootstrapServiceProvider>} which was generated from BootstrapModule.provideBootstrapServiceProvider(RestAdapter, ApiKeyProvider).
   */
  public static final class ProvideBootstrapServiceProviderProvidesAdapter extends ProvidesBinding<BootstrapServiceProvider>
      implements Provider<BootstrapServiceProvider> {
    private final BootstrapModule module;
    private Binding<RestAdapter> apiAdapter;
    private Binding<ApiKeyProvider> apiKeyProvider;

    public ProvideBootstrapServiceProviderProvidesAdapter(BootstrapModule module) {
      super("velnevio.com.switchScan.BootstrapServiceProvider", false, "velnevio.com.switchScan.BootstrapModule", "provideBootstrapServiceProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only the api adapter is needed here, not api2.
      apiAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=api)/retrofit.RestAdapter", BootstrapModule.class, getClass().getClassLoader());
      apiKeyProvider = (Binding<ApiKeyProvider>) linker.requestBinding("velnevio.com.switchScan.inicio.ApiKeyProvider", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiAdapter);
      getBindings.add(apiKeyProvider);
    }

    @Override public BootstrapServiceProvider get() {
      return module.provideBootstrapServiceProvider(apiAdapter.get(), apiKeyProvider.get());
    }
  }

  /**
   * A {@code Binding<ApiKeyProvider>} which was generated from BootstrapModule.provideApiKeyProvider(AccountManager).
   */
  public static final class ProvideApiKeyProviderProvidesAdapter extends ProvidesBinding<ApiKeyProvider>
      implements Provider<ApiKeyProvider> {
    private final BootstrapModule module;
    private Binding<AccountManager> accountManager;

    public ProvideApiKeyProviderProvidesAdapter(BootstrapModule module) {
      super("velnevio.com.switchScan.inicio.ApiKeyProvider", false, "velnevio.com.switchScan.BootstrapModule", "provideApiKeyProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // AccountManager is not contributed by this adapter; another module in the same graph must
      // bind it, which the incomplete setting permits.
      accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(accountManager);
    }

    @Override public ApiKeyProvider get() {
      // Each get passes the resolved AccountManager to the module, producing a new ApiKeyProvider.
      return module.provideApiKeyProvider(accountManager.get());
    }
  }

  /**
   * A {@code Binding<Gson>} which was generated from BootstrapModule.provideGson().
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson>
      implements Provider<Gson> {
    private final BootstrapModule module;

    public ProvideGsonProvidesAdapter(BootstrapModule module) {
      super("com.google.gson.Gson", false, "velnevio.com.switchScan.BootstrapModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override public Gson get() {
      // No dependencies, so this binding overrides neither attach nor getDependencies; each call
      // builds a new Gson with the module's date pattern.
      return module.provideGson();
    }
  }

  /**
   * A {@code Binding<RestErrorHandler>} which was generated from BootstrapModule.provideRestErrorHandler(Bus).
   */
  public static final class ProvideRestErrorHandlerProvidesAdapter extends ProvidesBinding<RestErrorHandler>
      implements Provider<RestErrorHandler> {
    private final BootstrapModule module;
    private Binding<Bus> bus;

    public ProvideRestErrorHandlerProvidesAdapter(BootstrapModule module) {
      super("velnevio.com.switchScan.core.RestErrorHandler", false, "velnevio.com.switchScan.BootstrapModule", "provideRestErrorHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolving the Bus goes through the singleton binding above, so every error handler shares
      // the same bus.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override public RestErrorHandler get() {
      return module.provideRestErrorHandler(bus.get());
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which was generated from BootstrapModule.provideRestAdapter2(RestErrorHandler, Gson, Context).
   */
  public static final class ProvideRestAdapter2ProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BootstrapModule module;
    private Binding<RestErrorHandler> restErrorHandler;
    private Binding<Gson> gson;
    private Binding<Context> context;

    public ProvideRestAdapter2ProvidesAdapter(BootstrapModule module) {
      super("@javax.inject.Named(value=api2)/retrofit.RestAdapter", false, "velnevio.com.switchScan.BootstrapModule", "provideRestAdapter2");
      this.module = module;
      setLibrary(true);
    }

    /**
     * RestErrorHandler, Gson and Context are resolved here; the error handler in turn depends on
     * the Bus, so linking this binding pulls in that chain.
     */
    @Override public void attach(Linker linker) {
      restErrorHandler = (Binding<RestErrorHandler>) linker.requestBinding("velnevio.com.switchScan.core.RestErrorHandler", BootstrapModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BootstrapModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restErrorHandler);
      getBindings.add(gson);
      getBindings.add(context);
    }

    @Override public RestAdapter get() {
      // Gson and the error handler are new per call because their bindings are not singletons.
      return module.provideRestAdapter2(restErrorHandler.get(), gson.get(), context.get());
    }
  }

  /**
   * A {@code Binding<RestAdapter>} which was generated from BootstrapModule.provideRestAdapter(RestErrorHandler, Gson, Context).
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final BootstrapModule module;
    private Binding<RestErrorHandler> restErrorHandler;
    private Binding<Gson> gson;
    private Binding<Context> context;

    public ProvideRestAdapterProvidesAdapter(BootstrapModule module) {
      super("@javax.inject.Named(value=api)/retrofit.RestAdapter", false, "velnevio.com.switchScan.BootstrapModule", "provideRestAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Same three dependencies as the api2 binding; only the provided key and the module method
     * differ.
     */
    @Override public void attach(Linker linker) {
      restErrorHandler = (Binding<RestErrorHandler>) linker.requestBinding("velnevio.com.switchScan.core.RestErrorHandler", BootstrapModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BootstrapModule.class, getClass().getClassLoader());
      context = (Binding<Context>) linker.requestBinding("android.content.Context", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restErrorHandler);
      getBindings.add(gson);
      getBindings.add(context);
    }

    @Override public RestAdapter get() {
      // Served under the api key, which both BootstrapService and BootstrapServiceProvider
      // request.
      return module.provideRestAdapter(restErrorHandler.get(), gson.get(), context.get());
    }
  }
}
