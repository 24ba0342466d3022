package velnevio.com.switchScan;

import dagger.ObjectGraph;

/**
 * Helper class used to create the ObjectGraph for the injection and to perform the injection.
 * The object that are used to inject are referred as modules.
 */

public final class Injector {

    private static ObjectGraph objectGraph;

    /**
     * Creates an ObjectGraph with the specified module, or extends the existing one with it.
     *
     * @param module
     */
    public static void init(Object module) {
        if (objectGraph == null) {
            objectGraph = ObjectGraph.create(module);
        }
        else {
            objectGraph = objectGraph.plus(module);
        }
        objectGraph.injectStatics();
    }

    /**
     * Makes the initialization of the ObjectGraph and perform the injection in one step.
     *
     * @param module The module used to inject.
     * @param object The object to inject.
     */
    public static void init(Object module, Object object) {
        init(module);
        inject(object);
    }

    /**
     * Performs the injection on the given object.
     *
     * @param object The object to inject.
     */
    public static void inject(Object object) {
        objectGraph.inject(object);
    }

    public static <T> T resolve(Class<T> type) {
        return objectGraph.get(type);
    }
}
