package velnevio.com.switchScan.events;

import retrofit.RetrofitError;

/**
 * Posted on the bus by RestErrorHandler with the error it reports.
 */
public class NetworkErrorEvent {

    private final RetrofitError cause;

    public NetworkErrorEvent(RetrofitError cause) {
        this.cause = cause;
    }
}
