/*
 * Builds Retrofit service proxies from the adapters given to the constructor and forwards calls to
 * them. getEstado sends user and password to the status service and unwraps the Estado from the
 * reply. subirCodigoScan sends a scanned code and its data through the inner or the outer adapter,
 * picked by a flag. A new proxy is created on every call; none is cached.
 */
package velnevio.com.switchScan.core;

import velnevio.com.switchScan.scanCodeBar.CodigoScanService;
import velnevio.com.switchScan.scanCodeBar.ResultScan;

import retrofit.RestAdapter;

public class BootstrapService {
	
	RestAdapter restAdapter;
	RestAdapter restAdapterDentro;
	
	public static  Boolean dentro;
	
	public BootstrapService(){
	}
	
	public BootstrapService(RestAdapter restAdapter, RestAdapter restAdapterDentro){
		this.restAdapter = restAdapter;
		this.restAdapterDentro = restAdapterDentro;
	}
	
	public BootstrapService(RestAdapter restAdapter){
		this.restAdapter = restAdapter;
	}
	
	private EstadoService getEstadoService() {
		return getRestAdapter().create(EstadoService.class);
	}
	
	/**
	 * When dentro is true the inner adapter is used, so that path needs the two-argument
	 * constructor; the other constructors leave restAdapterDentro null.
	 */
	private CodigoScanService getCodidoScanService(boolean dentro){
		if(dentro){
			return getRestAdapterDentro().create(CodigoScanService.class);
		}
		return getRestAdapter().create(CodigoScanService.class);
	}
	
	private CodigoScanService getCodidoScanServiceDentro() {
		return getRestAdapterDentro().create(CodigoScanService.class);
	}
	
	private  RestAdapter getRestAdapter(){
		return restAdapter;
	}
	
	private RestAdapter getRestAdapterDentro(){
		return restAdapterDentro;
	}

	public Estado getEstado(String usuario, String clave) {
		
		return getEstadoService().getEstatus(usuario, clave).getESTADO();
	}
	
	public ResultScan subirCodigoScan(String codigo, String datos, boolean dentroCentro){
			return getCodidoScanService(dentroCentro).setCodigoScan(codigo, datos);
	}
	
}
