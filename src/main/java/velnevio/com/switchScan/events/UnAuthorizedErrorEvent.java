package velnevio.com.switchScan.events;

import retrofit.RetrofitError;

/**
 * Posted on the bus by RestErrorHandler with the error it reports.
 */
public class UnAuthorizedErrorEvent {

    private final RetrofitError cause;

    public UnAuthorizedErrorEvent(RetrofitError cause) {
        this.cause = cause;
    }
}
