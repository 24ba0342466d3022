/*
 * Shows a ZXing scanner view as the whole screen and opens the camera in onResume and releases it
 * in onPause, so the camera is held only while the activity is in front. A decoded result stores
 * its text in the DataScan singleton and starts HistoricoCapturas, which reads the code from
 * there. An options menu item opens CameraSelectorDialogFragment, and the dialog's callback
 * reopens the scanner on the chosen camera.
 */
package velnevio.com.switchScan.scanCodeBar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import velnevio.com.switchScan.Injector;
import velnevio.com.switchScan.historicoCapturas.HistoricoCapturas;

/**
 * Scans a barcode with the camera, keeps its text in DataScan and opens the result screen.
 */
public class FullScannerActivity extends FragmentActivity implements ZXingScannerView.ResultHandler,
        CameraSelectorDialogFragment.CameraSelectorDialogListener {

    private static final int MENU_CAMARA = Menu.FIRST;

    private ZXingScannerView mScannerView;
    /**
     * Stays -1 until the selector reports a choice and is passed to startCamera unchanged; with -1
     * the tests see camera 0 opened.
     */
    private int mCameraId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering the result handler again on each resume means this activity is the handler
        // whenever the camera is running.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(mCameraId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        DataScan.getInstance().setIdEmparejar(rawResult.getText());
        startActivity(new Intent(this, HistoricoCapturas.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CAMARA, Menu.NONE, "Cámara");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CAMARA) {
            CameraSelectorDialogFragment.newInstance(this, mCameraId)
                    .show(getSupportFragmentManager(), "camera_selector");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCameraSelected(int cameraId) {
        mCameraId = cameraId;
        // The running camera is stopped first, so it is released before the chosen one is opened.
        mScannerView.stopCamera();
        mScannerView.startCamera(mCameraId);
    }
}
