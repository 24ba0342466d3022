/*
 * Checks the REST layer against a local HTTPS BackendServer that is started fresh for each test on
 * a free port. The endpoint property is set to that port before the graph is built, and the test
 * registers itself on the graph's bus, so its three subscriber methods collect every error event
 * the error handler posts. The tests cover logging in, uploads through both adapters, how each
 * kind of RetrofitError turns into an event and an exception, and which server certificates the
 * OkHttp client accepts.
 */
package velnevio.com.switchScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

import backend.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedByteArray;
import velnevio.com.switchScan.events.NetworkErrorEvent;
import velnevio.com.switchScan.events.RestAdapterErrorEvent;
import velnevio.com.switchScan.events.UnAuthorizedErrorEvent;
import velnevio.com.switchScan.inicio.Excepciones;
import velnevio.com.switchScan.scanCodeBar.ResultScan;
import velnevio.com.switchScan.util.GestorConexion;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private BackendServer server;
    private TestGraph graph;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the map pairs the one user name the tests log
        // in with and its password.
        server = new BackendServer(0, Collections.singletonMap("ana", "clave1"));
        // Set before the graph is built so that the services the graph creates talk to this
        // server.
        System.setProperty("switchScan.endpoint", "https://localhost:" + server.getPort());
        graph = TestGraph.inject();
        graph.bus.register(this);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Subscribe public void on(NetworkErrorEvent event) {
        events.add(event);
    }

    @Subscribe public void on(RestAdapterErrorEvent event) {
        events.add(event);
    }

    @Subscribe public void on(UnAuthorizedErrorEvent event) {
        events.add(event);
    }

    @Test
    public void logIn() throws Exception {
        // The right password gives an estado with code C.
        assertEquals("C", graph.service.getEstado("ana", "clave1").getCodigo());

        try {
            // The failing call runs off the main thread, and its RetrofitError comes back wrapped
            // in an ExecutionException.
            StartApp.offMainThread(() -> graph.service.getEstado("ana", "mala"));
            fail();
        } catch (java.util.concurrent.ExecutionException e) {
            assertTrue(e.getCause() instanceof RetrofitError);
        }
        // The event was posted from a worker thread, so the main looper has to run before the
        // event reaches the subscribers and is counted.
        StartApp.idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof UnAuthorizedErrorEvent);
        // No log line may contain the correct password, even though the first call sent it.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("clave1"));
        }
    }

    @Test
    public void uploadGoesToTheServerWithEitherAdapter() {
        // The boolean chooses which of the two adapters carries the upload, and the server must
        // record each code under its own box id.
        ResultScan inside = graph.service.subirCodigoScan("caja1", "XAW100100", true);
        ResultScan outside = graph.service.subirCodigoScan("caja2", "XAJ400550", false);
        assertEquals("XAW100100", server.getCode("caja1"));
        assertEquals("XAJ400550", server.getCode("caja2"));
        assertEquals("C", inside.getESTADO().getCodigo());
        assertTrue(outside.getESTADO().getDescripcion().contains("XAJ400550"));
    }

    /**
     * Builds an HTTP error whose JSON body the handler can read as an ApiError code.
     */
    private static RetrofitError http(int status, String body) {
        Response response = new Response("https://localhost/login", status, "", new ArrayList<Header>(),
                new TypedByteArray("application/json", body.getBytes()));
        return RetrofitError.httpError(response.getUrl(), response, new GsonConverter(new com.google.gson.Gson()), null);
    }

    /**
     * Clears earlier events and then expects exactly one event of the given class. A null message
     * means the handler returns the same error object; any other message means it returns an
     * Excepciones with that text.
     */
    private void assertHandled(RetrofitError error, Class<?> event, String message) {
        events.clear();
        Throwable result = graph.errorHandler.handleError(error);
        assertEquals(1, events.size());
        assertSame(event, events.get(0).getClass());
        if (message == null) {
            assertSame(error, result);
        } else {
            assertTrue(result instanceof Excepciones);
            assertEquals(message, result.getMessage());
        }
    }

    @Test
    public void errorsBecomeEventsAndExceptions() {
        // Cases in order: a network failure gives NetworkErrorEvent; a 404 with code 101 gives
        // UnAuthorizedErrorEvent and returns the error as it is; a 404 with code 7, a 500, a 403
        // and an unexpected error each give RestAdapterErrorEvent. Only the 500 gets the server
        // message, and every other case gets the connection message.
        String connection = "Error en la conexión, revise su estado o intentelo mas tarde";
        assertHandled(RetrofitError.networkError("https://localhost/login", new java.io.IOException("down")),
                NetworkErrorEvent.class, connection);
        assertHandled(http(404, "{\"code\":101}"), UnAuthorizedErrorEvent.class, null);
        assertHandled(http(404, "{\"code\":7}"), RestAdapterErrorEvent.class, connection);
        assertHandled(http(500, "{}"), RestAdapterErrorEvent.class, "Error en el servidor intentelo mas tarde");
        assertHandled(http(403, "{}"), RestAdapterErrorEvent.class, connection);
        assertHandled(RetrofitError.unexpectedError("https://localhost/login", new IllegalStateException()),
                RestAdapterErrorEvent.class, connection);
    }

    @Test
    public void theClientTrustsOnlyTheAppsStore() throws Exception {
        // The app's shared OkHttp client, taken from the GestorConexion singleton for the
        // application context.
        com.squareup.okhttp.OkHttpClient client =
                GestorConexion.getInstance(RuntimeEnvironment.getApplication()).getOkHttpClient();
        String login = "/login?USUARIO=ana&CLAVE=clave1";
        // The test server's certificate is accepted and the login answers 200.
        assertEquals(200, client.newCall(new Request.Builder()
                .url("https://localhost:" + server.getPort() + login).build()).execute().code());
        // A second server with its certificate from another keystore file and no accounts; the
        // handshake must end in SSLException, showing the client refuses certificates outside the
        // app's own store.
        BackendServer other = new BackendServer(0, Collections.<String, String>emptyMap(), "src/test/resources/other.p12");
        try {
            client.newCall(new Request.Builder().url("https://localhost:" + other.getPort() + login).build()).execute();
            fail();
        } catch (SSLException expected) {
        } finally {
            // Stopped in finally so the second server's port is freed even when the call does not
            // throw.
            other.stop();
        }
    }
}
