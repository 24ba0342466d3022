package velnevio.com.switchScan.util;

/**
 * Clase para gestionar errores de forma centralizada, de forma que haya una entrada
 * ideal para la gestion de errores donde se centralizaran los mensajes de error
 */
public class GestionErrores {


    public GestionErrores() {
        super();
    }

    /**
     * Unmatched messages come back as given. A null error throws on length().
     */
    public String getionarError(String error) {
        String textError20 = "";
        String textError22 = "";

        // At 22 chars or fewer both prefixes stay empty, so only the exact 500 text can match. An
        // exact "Unable to resolve host" is returned unchanged.
        if (error.length() > 22) {
            textError20 = error.substring(0, 20);
            textError22 = error.substring(0, 22);
        }

        if (textError20.equals("failed to connect to")) {
            error = "Problemas con la conexión revise si dispone de conexión";

        } else if (textError22.equals("Unable to resolve host")) {
            error = "Error resolviendo la dirección intentelo mas tarde";
        } else if (error.equals("retrofit.RetrofitError: 500 Internal Server Error")) {
            error = "Error interno app intentelo mas tarde";
        }

        return error;
    }


}
