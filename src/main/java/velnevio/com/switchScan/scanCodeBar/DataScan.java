/*
 * Holds the last scanned code, an id string and a first-scan flag in one lazily created shared
 * instance, so any caller reads what another caller wrote.
 */
package velnevio.com.switchScan.scanCodeBar;

public class DataScan {
    private static DataScan instance = null;

    private String codScan;
    private String idEmparejar;
    /**
     * True on a new instance; only setPrimerScan changes it.
     */
    private boolean primerScan = true;

    private DataScan() { }


    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static DataScan getInstance()
    {
        if (instance == null)
            instance = new DataScan();

        return instance;
    }

    public String getCodScan() {
        return codScan;
    }

    public void setCodScan(String codScan) {
        this.codScan = codScan;
    }

    public String getIdEmparejar() {
        return idEmparejar;
    }

    public void setIdEmparejar(String idEmparejar) {
        this.idEmparejar = idEmparejar;
    }

    public boolean isPrimerScan() {
        return primerScan;
    }

    public void setPrimerScan(boolean primerScan) {
        this.primerScan = primerScan;
    }
}
