/*
 * Callback for a button click that passes an int position.
 */
package velnevio.com.switchScan.scanCodeBar;

public interface BtnCodClickListener {
    void onBtnClick(int position);
}
