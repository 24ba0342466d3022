/*
 * Reply envelope whose single ESTADO field holds the Estado that BootstrapService.getEstado
 * returns.
 */
package velnevio.com.switchScan.core;

public class EstadoWrapper {

	private Estado ESTADO;

	public Estado getESTADO() {
		return ESTADO;
	}
}
