package velnevio.com.switchScan;

import com.squareup.otto.Bus;

import dagger.internal.ModuleAdapter;

import javax.inject.Inject;

import org.robolectric.util.ReflectionHelpers;

import velnevio.com.switchScan.core.BootstrapService;
import velnevio.com.switchScan.core.RestErrorHandler;
import velnevio.com.switchScan.inicio.ApiKeyProvider;

/**
 * The tests' way into the graph that BootstrapApplication builds: Injector adds a module that
 * injects this class, and the graph fills its fields.
 */
public class TestGraph {

    @Inject BootstrapService service;
    @Inject Bus bus;
    @Inject RestErrorHandler errorHandler;
    @Inject ApiKeyProvider keyProvider;

    static TestGraph inject() {
        // Robolectric makes an application for each test; start from its RootModule as a new process would.
        ReflectionHelpers.setStaticField(Injector.class, "objectGraph", null);
        Injector.init(new RootModule());
        TestGraph graph = new TestGraph();
        Injector.init(new Entry(), graph);
        return graph;
    }

    public static class Entry {
    }

    /** What dagger-compiler would write for Entry. */
    public static final class Entry$$ModuleAdapter extends ModuleAdapter<Entry> {
        public Entry$$ModuleAdapter() {
            super(Entry.class, new String[] {"members/" + TestGraph.class.getName()}, new Class<?>[0], false,
                    new Class<?>[0], false, true);
        }

        @Override public Entry newModule() {
            return new Entry();
        }
    }
}
