/*
 * Maps server response status codes to a success flag, showing the server's message as a long
 * toast for the two error codes, and detects large screens.
 */
package velnevio.com.switchScan.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.github.kevinsawicki.wishlist.Toaster;

public class UIUtils {

	// TIPOS RESPUESTA SERVIDOR
	public final static String PETICION_CORRECTA = "C";
	public final static String PETICION_ERRONEA_MENSAJE_A_MOSTRAR = "OP";
	public final static String PETICION_ERRONEA = "E";
	public final static String PETICION_INCORRECTA = "AV";

	public static boolean isTablet(Context context) {
		// Masking keeps only the screen-size bits, so both large and extra-large layouts count as
		// a tablet.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean showMessageEstado(String estado, String mensaje,
			Activity activity) {
		boolean correcto = false;
		// A null or unrecognised status returns false without any toast.
		if (estado != null) {
			if (PETICION_CORRECTA.equals(estado)) {
				correcto = true;
			} else if (PETICION_ERRONEA_MENSAJE_A_MOSTRAR.equals(estado)) {
				Toaster.showLong(activity, mensaje);
			} else if (PETICION_ERRONEA.equals(estado)) {
				Toaster.showLong(activity, mensaje);
			} else if (PETICION_INCORRECTA.equals(estado)) {
				// This code also counts as success and shows no message.
				correcto = true;
			}
		}
		return correcto;
	}

}
