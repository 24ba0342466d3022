package velnevio.com.switchScan.scanCodeBar;

import velnevio.com.switchScan.core.Estado;

/**
 * The server's reply to a scan upload: the ESTADO it carries.
 */
public class ResultScan {

    private Estado ESTADO;

    public Estado getESTADO() {
        return ESTADO;
    }
}
