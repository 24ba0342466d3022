package velnevio.com.switchScan.events;

import retrofit.RetrofitError;

/**
 * Posted on the bus by RestErrorHandler with the error it reports.
 */
public class RestAdapterErrorEvent {

    private final RetrofitError cause;

    public RestAdapterErrorEvent(RetrofitError cause) {
        this.cause = cause;
    }
}
