/*
 * Retrofit interface with two synchronous GET calls that return ResultScan: one reads the version,
 * the other sends an id and a scanned value as query parameters.
 */
package velnevio.com.switchScan.scanCodeBar;

import retrofit.http.GET;
import retrofit.http.Query;

public interface CodigoScanService {
    @GET("/version")
    ResultScan getVersion();

    @GET("/barcode_set.php")
    ResultScan setCodigoScan(@Query("id")String id, @Query("value") String scan);
}
