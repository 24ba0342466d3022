/*
 * Launcher that injects itself, opens FullScannerActivity and finishes at once, so it shows no
 * screen of its own and pressing back in the scanner does not come back here.
 */
package velnevio.com.switchScan.inicio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import velnevio.com.switchScan.Injector;
import velnevio.com.switchScan.scanCodeBar.FullScannerActivity;

/**
 * The launcher: opens the scanner and closes itself.
 */
public class InicioActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        startActivity(new Intent(this, FullScannerActivity.class));
        finish();
    }
}
