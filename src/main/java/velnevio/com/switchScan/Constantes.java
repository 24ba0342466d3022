/*
 * Holds base endpoint hosts; URL_BASE is BootstrapModule's default endpoint.
 */
package velnevio.com.switchScan;

public interface Constantes {

   public static final String URL_BASE = "www.google.es";

    public static final String URL_BASE_DENTRO = "www.google.es";

}
