/*
 * Registers AndroidModule's provider methods with the Dagger 1 object graph, each under the fully
 * qualified name of the type it returns. getBindings makes one adapter per method, and each
 * adapter's get() calls through to the module instance it was given. The Context adapter has no
 * dependencies and is marked singleton, so the graph keeps its first result. The AccountManager
 * adapter must be attached to a linker before get() is called, because attach is where it obtains
 * the Context binding that it passes in on every call.
 */
package velnevio.com.switchScan;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for AndroidModule.
 */
public final class AndroidModule$$ModuleAdapter extends ModuleAdapter<AndroidModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AndroidModule$$ModuleAdapter() {
    // The flags follow the module annotation: no overrides, not complete, and library, so bindings
    // that nothing asks for are not reported.
    super(AndroidModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public AndroidModule newModule() {
    return new AndroidModule();
  }

  @Override public void getBindings(BindingsGroup map, AndroidModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvideAppContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.accounts.AccountManager", new ProvideAccountManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Context>} which was generated from AndroidModule.provideAppContext(). This
   * binding can provide a singleton instance.
   */
  public static final class ProvideAppContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final AndroidModule module;

    public ProvideAppContextProvidesAdapter(AndroidModule module) {
      // The true argument makes this a singleton binding, matching @Singleton on
      // provideAppContext.
      super("android.content.Context", true, "velnevio.com.switchScan.AndroidModule", "provideAppContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideAppContext();
    }
  }

  /**
   * A {@code Binding<AccountManager>} which was generated from AndroidModule.provideAccountManager(Context).
   */
  public static final class ProvideAccountManagerProvidesAdapter extends ProvidesBinding<AccountManager>
      implements Provider<AccountManager> {
    private final AndroidModule module;
    private Binding<Context> context;

    public ProvideAccountManagerProvidesAdapter(AndroidModule module) {
      // Not a singleton, so each get() calls provideAccountManager again.
      super("android.accounts.AccountManager", false, "velnevio.com.switchScan.AndroidModule", "provideAccountManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Until this runs, context is null and get() has nothing to pass in.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AndroidModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the Context binding here lets the graph check and link it before this one is
      // used.
      getBindings.add(context);
    }

    @Override public AccountManager get() {
      return module.provideAccountManager(context.get());
    }
  }
}
