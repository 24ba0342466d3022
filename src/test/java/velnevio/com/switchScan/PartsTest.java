/*
 * Tests single parts under Robolectric, each test on its own: stored preferences, the account key
 * provider, the image loader's request header, error text translation, the screen size and status
 * helpers, the two list adapters and the frame receiver. Where Robolectric lacks platform
 * behaviour, the parts are driven through a real local HTTP server, a proxy or reflection.
 */
package velnevio.com.switchScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountManager;
import android.accounts.IAccountManagerResponse;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpServer;
import com.squareup.okhttp.OkHttpClient;

import de.evlaro.weberknecht.WebSocketConnection;
import de.evlaro.weberknecht.WebSocketEventHandler;
import de.evlaro.weberknecht.WebSocketReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import velnevio.com.switchScan.historicoCapturas.AdapterHistorico;
import velnevio.com.switchScan.ui.AlternatingColorListAdapter;
import velnevio.com.switchScan.util.CustomPicasso;
import velnevio.com.switchScan.util.GestionErrores;
import velnevio.com.switchScan.util.UIUtils;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesKeepAndDropCredentials() {
        // The preferences come from a singleton that is bound to the application context.
        AppPreferences preferences = AppPreferences.getInstance(app);
        preferences.saveCredentials("ana", "clave1", true);
        preferences.loadCredentials();
        assertEquals("ana", preferences.getUser());
        assertEquals("clave1", preferences.getPass());
        assertTrue(preferences.isRemembarPass());
        preferences.deleteCredentials();
        // deleteCredentials clears the values held in memory, so the user is null until
        // loadCredentials runs again.
        assertNull(preferences.getUser());
        preferences.loadCredentials();
        // After a reload the deleted credentials come back as an empty user and a false remember
        // flag, not as null.
        assertEquals("", preferences.getUser());
        assertFalse(preferences.isRemembarPass());

        preferences.setRegUrl(true);
        preferences.setRegGcm(true);
        preferences.setMostrarNotificaciones(true);
        preferences.setPrimeraCarga(true);
        preferences.setUser_temp("eva");
        preferences.setPass_temp("clave2");
        // Clearing the static instance makes getInstance build a new object, so the values checked
        // below must have been stored and not just held in fields.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        AppPreferences restarted = AppPreferences.getInstance(app);
        assertTrue(restarted.isRegUrl() && restarted.isRegGcm() && restarted.isMostrarNotificaciones());
        assertTrue(restarted.getPrimeraCarga());
        assertEquals("eva", restarted.getUser_temp());
        assertEquals("clave2", restarted.getPass_temp());
    }

    @Test
    public void apiKeyProviderGivesTheAccountsToken() throws Exception {
        // The account type here matches the token type, which is the type the key provider asks
        // for.
        Account account = new Account("ana", "velnevio.com.switchscan");
        AccountManager manager = AccountManager.get(app);
        shadowOf(manager).addAccount(account);
        manager.setAuthToken(account, "velnevio.com.switchscan", "token-123");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The graph is built after the account and its token exist.
        TestGraph graph = TestGraph.inject();
        // Robolectric's AccountManager has no context, handler or system service for the real
        // getAuthTokenByFeatures: the service's one call it makes is answered from Robolectric's accounts.
        ReflectionHelpers.setField(manager, "mContext", app);
        // The account manager posts its results through this handler, so it has to run on the main
        // looper.
        ReflectionHelpers.setField(manager, "mMainHandler", new android.os.Handler(Looper.getMainLooper()));
        ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IAccountManager.class}, (proxy, method, args) -> {
                    // args[1] is the account type and args[0] the response callback; the first
                    // account of that type is sent back by name and type.
                    Account found = manager.getAccountsByType((String) args[1])[0];
                    Bundle bundle = new Bundle();
                    bundle.putString(AccountManager.KEY_ACCOUNT_NAME, found.name);
                    bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, found.type);
                    ((IAccountManagerResponse) args[0]).onResult(bundle);
                    return null;
                }));
        // getAuthKey is called off the main thread, and the token stored for the account is what
        // it must return.
        assertEquals("token-123", StartApp.offMainThread(() -> graph.keyProvider.getAuthKey(activity)));
    }

    @Test
    public void imageLoaderSendsTheFixedHeader() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 PNG, so the decoded width shows that the image was really loaded.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicReference<String> header = new AtomicReference<>();
        // Port 0 binds any free local port for the image request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img.png", exchange -> {
            // Records the value of the header the app's loader is expected to add.
            header.set(exchange.getRequestHeaders().getFirst("XXxXXXXXXokie"));
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img.png";
            // Picasso's get() loads synchronously and must not be called on the main thread, so it
            // runs on a worker.
            Bitmap image = StartApp.offMainThread(() -> CustomPicasso.getImageLoader(app, new OkHttpClient()).load(url).get());
            assertEquals(3, image.getWidth());
            // The loader adds this fixed value to each request it makes.
            assertEquals("MY_API_KEY", header.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void errorMessagesAreTranslated() {
        GestionErrores errores = new GestionErrores();
        // A connection failure to a local port becomes the connection message.
        assertEquals("Problemas con la conexión revise si dispone de conexión",
                errores.getionarError("failed to connect to localhost/127.0.0.1 (port 8443)"));
        assertEquals("Error resolviendo la dirección intentelo mas tarde",
                errores.getionarError("Unable to resolve host \"www.google.es\": No address"));
        assertEquals("Error interno app intentelo mas tarde",
                errores.getionarError("retrofit.RetrofitError: 500 Internal Server Error"));
        // Text that matches none of the known messages comes back unchanged, even with the host
        // phrase alone.
        assertEquals("Unable to resolve host", errores.getionarError("Unable to resolve host"));
    }

    @Test
    public void isTabletFollowsTheScreenSize() {
        assertFalse(UIUtils.isTablet(app));
        // The default screen is not a tablet; the large size qualifier is enough to make it one.
        RuntimeEnvironment.setQualifiers("large");
        assertTrue(UIUtils.isTablet(app));
    }

    @Test
    public void showMessageEstadoToastsOnlyErrors() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // C and AV return true and show no toast, and an unknown code such as X returns false
        // without a toast.
        assertTrue(UIUtils.showMessageEstado("C", "bien", activity));
        assertTrue(UIUtils.showMessageEstado("AV", "aviso", activity));
        assertFalse(UIUtils.showMessageEstado("X", "otro", activity));
        assertEquals(0, ShadowToast.shownToastCount());
        // OP and E return false and show their message as a long toast.
        assertFalse(UIUtils.showMessageEstado("OP", "mensaje", activity));
        assertEquals("mensaje", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(UIUtils.showMessageEstado("E", "error", activity));
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds an adapter over three rows and returns each row's background colour. With drawable
     * set, each background must be a StateListDrawable, and its current state is read as a
     * ColorDrawable in either case.
     */
    private static int[] rowColours(boolean drawable) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        AlternatingColorListAdapter<String> adapter = new AlternatingColorListAdapter<String>(R.layout.item_simple,
                LayoutInflater.from(parent.getContext()), Arrays.asList("a", "b", "c"), drawable) {
            @Override protected int[] getChildViewIds() {
                return new int[] {R.id.txtTitle};
            }
        };
        int[] colours = new int[3];
        for (int row = 0; row < 3; row++) {
            Drawable background = adapter.getView(row, null, parent).getBackground();
            assertEquals(drawable, background instanceof StateListDrawable);
            colours[row] = ((ColorDrawable) background.getCurrent()).getColor();
        }
        return colours;
    }

    @Test
    public void rowsAlternateTheirBackgrounds() {
        int primary = 0xFFFFFFFF;
        int alternate = 0xFFE3EAF2;
        // Rows 0 and 2 get the alternate colour and row 1 the primary one, whether or not
        // drawables are used.
        int[] expected = {alternate, primary, alternate};
        assertTrue(Arrays.equals(expected, rowColours(true)));
        assertTrue(Arrays.equals(expected, rowColours(false)));
    }

    @Test
    public void historyRowsShowTheirEntryAndReportTheirPosition() {
        List<Integer> clicked = new ArrayList<>();
        // The listener is clicked::add, so every position the adapter reports ends up in the list.
        AdapterHistorico adapter = new AdapterHistorico(app, new ArrayList<>(Arrays.asList("XAW1", "XAJ2")), clicked::add);
        View row = adapter.getView(1, null, new FrameLayout(app));
        assertEquals("XAJ2", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        // Clicking the resend image on the second row must report position 1.
        row.findViewById(R.id.imgReenviar).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void receiverHandsOnFramesAndStopsAtTheEnd() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Two frames, each framed by a 0x00 start and a 0xFF end byte; the second holds non-ASCII
        // text to check the UTF-8 decoding.
        stream.write(0x00);
        stream.write("hola".getBytes("UTF-8"));
        stream.write(0xFF);
        stream.write(0x00);
        stream.write("añadido".getBytes("UTF-8"));
        stream.write(0xFF);
        List<String> messages = new ArrayList<>();
        AtomicInteger errors = new AtomicInteger();
        WebSocketEventHandler handler = message -> messages.add(message.getText());
        WebSocketReceiver receiver = new WebSocketReceiver(new ByteArrayInputStream(stream.toByteArray()),
                new WebSocketConnection() {
                    @Override public WebSocketEventHandler getEventHandler() {
                        return handler;
                    }

                    @Override public void handleReceiverError() {
                        errors.incrementAndGet();
                    }
                });
        receiver.start();
        // The five second limit makes a receiver that never stops fail the test instead of
        // blocking it.
        receiver.join(5000);
        assertEquals(Arrays.asList("hola", "añadido"), messages);
        // At the end of the stream the receiver stops and reports one error to its connection.
        assertFalse(receiver.isRunning());
        assertEquals(1, errors.get());
    }
}
