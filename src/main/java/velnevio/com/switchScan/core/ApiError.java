package velnevio.com.switchScan.core;

/**
 * The error body the server sends with a failed call, such as {"code":101}.
 */
public class ApiError {

    private int code;

    public int getCode() {
        return code;
    }
}
