package velnevio.com.switchScan.core;

import com.squareup.otto.Bus;

import velnevio.com.switchScan.events.NetworkErrorEvent;
import velnevio.com.switchScan.events.RestAdapterErrorEvent;
import velnevio.com.switchScan.events.UnAuthorizedErrorEvent;
import velnevio.com.switchScan.inicio.Excepciones;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class RestErrorHandler implements ErrorHandler {
    /**
     * Code for application error when no result was found.
     */
    public static  final int HTTP_NOT_FOUND = 404;
    /**
     * Code for login parameters errors.
     */
    public static final int INVALID_LOGIN_PARAMETERS = 101;

    public static final int ERROR_INTERNO = 500;

    /**
     * Last code matched by isUnAuthorized. It is never reset, so it reflects only the latest call
     * that returned true.
     */
    public int codeError;
    private Bus bus;


    public RestErrorHandler(Bus bus) {
        this.bus = bus;
    }
    /**
     * Posts a bus event for every non-null error and returns the Throwable that replaces cause. An
     * invalid login returns cause itself.
     */
    @Override  public Throwable handleError(RetrofitError cause) {
        cause.getResponse();
        Throwable newCause = cause;
        if (cause != null) {
            // Checked first because isUnAuthorized reads the HTTP status from the response, which
            // an unexpected error does not carry either.
            if (cause.isNetworkError()) {
                bus.post(new NetworkErrorEvent(cause));
                newCause = new Excepciones("Error en la conexión, revise su estado o intentelo mas tarde");
            } else if (cause.getResponse() != null && isUnAuthorized(cause)) {
                // isUnAuthorized has just set codeError, so it is always one of these two codes
                // here.
                if (codeError == INVALID_LOGIN_PARAMETERS) {
                    //alert user
                    bus.post(new UnAuthorizedErrorEvent(cause));
                } else if(codeError == ERROR_INTERNO){
                    bus.post(new RestAdapterErrorEvent(cause));
                    newCause = new Excepciones("Error en el servidor intentelo mas tarde");
                }
            }else{
                // Any other status, including a 404 without body code 101, or no response at all is
                // reported as a connection error.
                bus.post(new RestAdapterErrorEvent(cause));
                newCause = new Excepciones("Error en la conexión, revise su estado o intentelo mas tarde");
            }
        }

        return newCause;
    }

    /**
     * Determines whether the given error is an invalid login or an internal server error,
     * storing the matching code in {@link #codeError}.
     * @param cause  the exception should be tested.
     * @return true for a 404 response with code 101 or a 500 response.
     */
    private boolean isUnAuthorized(RetrofitError cause) {
        int statusCode = cause.getResponse().getStatus();
        if (statusCode == HTTP_NOT_FOUND) {
            ApiError error = (ApiError) cause.getBodyAs(ApiError.class);
            if (error != null && error.getCode() == INVALID_LOGIN_PARAMETERS) {
                codeError = INVALID_LOGIN_PARAMETERS;
                return true;
            }
        } else if (cause.getResponse().getStatus() == ERROR_INTERNO) {
            codeError = ERROR_INTERNO;
            return true;
        }

        return false;
    }
}
