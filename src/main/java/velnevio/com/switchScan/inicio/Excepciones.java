/*
 * Checked exception that carries only a message string.
 */
package velnevio.com.switchScan.inicio;

public class Excepciones extends Exception {
    public Excepciones(String mensaje) {
        super(mensaje);
    }
}
