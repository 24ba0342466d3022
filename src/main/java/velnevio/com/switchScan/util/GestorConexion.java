package velnevio.com.switchScan.util;

import android.content.Context;
import android.util.Log;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import velnevio.com.switchScan.R;

/**
 * Clase que gestiona la conexión al servidor. Gestionando las cookies y los certificados autofirmados
 * Si se reciben errores referentes a certificacion o al manejo de las cookies se tiene que contar
 * con esta clase para implementarlos
 */
public class GestorConexion {

    private static final String TAG = "GestorConex"; // Cuidado no puede superar los 23 chars
    private OkHttpClient okHttpClient;
    private static GestorConexion instance;

    private GestorConexion(Context context) {

        // Gesiona las cookies de forma local
        CookieManager cookieManager = new CookieManager();
        // Accepts cookies from any host. They stay in this manager, which is shared by every
        // request through this client.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        okHttpClient = new OkHttpClient();
        okHttpClient.setCookieHandler(cookieManager);

        try (InputStream inputStream = context.getResources().openRawResource(R.raw.mytruststore)) {
            KeyStore ksTrust = KeyStore.getInstance("BKS");
            // This password must match the one the BKS store in raw resources was written with, or
            // load throws.
            ksTrust.load(inputStream, "secret".toCharArray());
            Log.v(TAG, "Número de certificados " + ksTrust.size());

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ksTrust);

            // SSL que solo confia en los certificados del almacen de la app
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With null key managers no client certificate is offered.
            sslContext.init(null, tmf.getTrustManagers(), null);
            okHttpClient.setSslSocketFactory(sslContext.getSocketFactory());

        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | KeyManagementException e) {
            e.printStackTrace();
            // Any failure aborts construction, so instance stays null and the next getInstance
            // call tries again.
            throw new IllegalStateException("Problema con los certificados digitales.");
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GestorConexion getInstance(Context context) {

        // The context is read only on first creation. Later calls return the same client and
        // cookies.
        if (instance == null) {
            instance = new GestorConexion(context);
        }

        return instance;
    }
}
