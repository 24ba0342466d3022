/*
 * Serializable value pairing a status code with its description; BootstrapService.getEstado
 * returns it after unwrapping it from the login reply. toString prints both fields.
 */
package velnevio.com.switchScan.core;

import java.io.Serializable;

public class Estado implements Serializable{

	private static final long serialVersionUID = -136157355696501863L;
	String CODIGO;
	String DESCRIPCION;
	
	public String getCodigo() {
		return CODIGO;
	}
	public void setCodigo(String codigo) {
		CODIGO = codigo;
	}
	public String getDescripcion() {
		return DESCRIPCION;
	}
	public void setDescripcion(String descripcion) {
		DESCRIPCION = descripcion;
	}
	@Override
	public String toString() {
		return "Estado [CODIGO=" + CODIGO + ", DESCRIPCION=" + DESCRIPCION
				+ "]";
	}
	
	
}
