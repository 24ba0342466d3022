/*
 * Registers RootModule as a complete, non-library graph root that pulls in AndroidModule and
 * BootstrapModule; it provides and injects nothing itself.
 */
package velnevio.com.switchScan;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for RootModule.
 */
public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { AndroidModule.class, BootstrapModule.class, };

  public RootModule$$ModuleAdapter() {
    // Completeness is checked here, so every dependency from both included modules must resolve.
    super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public RootModule newModule() {
    return new RootModule();
  }
}
