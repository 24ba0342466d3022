package velnevio.com.switchScan;

/**
 * Specifies Application level Dependency Injection configuration for features in
 * <em>every</em> package of the application.
 */
@dagger.Module(
        includes = {
                AndroidModule.class,
                BootstrapModule.class
        }
)
public class RootModule {

}
