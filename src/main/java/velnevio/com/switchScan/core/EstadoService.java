/*
 * Retrofit interface for the login status call, which issues GET /login with USUARIO and CLAVE
 * query parameters.
 */
package velnevio.com.switchScan.core;

import retrofit.http.GET;
import retrofit.http.Query;

public interface EstadoService {
	@GET("/login")
	EstadoWrapper getEstatus(@Query("USUARIO") String usuario,
												@Query("CLAVE") String clave);
}
