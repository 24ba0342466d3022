/*
 * Drives the app's screens through Robolectric, with StartApp launching the app and feeding scans.
 * The tests check that the scanner's camera is opened and its result handler set, that the camera
 * menu changes camera only when the choice is accepted, what status, colour and firmware the
 * result screen shows for given serials, and when the result screen finishes with or without its
 * ad loaded.
 */
package velnevio.com.switchScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import velnevio.com.switchScan.historicoCapturas.HistoricoCapturas;
import velnevio.com.switchScan.scanCodeBar.DataScan;
import velnevio.com.switchScan.scanCodeBar.FullScannerActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final StartApp app = new StartApp();

    @Test
    public void startOpensTheScannerWithItsCameraRunning() throws Exception {
        // Launching must end on the scanner, with the application instance set, camera 0 open and
        // the scanner as its view's result handler.
        Activity scanner = app.launch();
        assertTrue(scanner instanceof FullScannerActivity);
        assertSame(RuntimeEnvironment.getApplication(), BootstrapApplication.getInstance());
        assertNotNull(StartApp.newCamera(scanner, null));
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertSame(scanner, StartApp.field(ZXingScannerView.class, StartApp.scannerView(scanner), "mResultHandler"));
    }

    @Test
    public void aScannedCodeOpensItsResult() throws Exception {
        // scan feeds the decoded code to the scanner and returns the activity it starts.
        Activity result = app.scan(app.launch(), "XAJ400550");
        assertTrue(result instanceof HistoricoCapturas);
        assertEquals("XAJ400550", DataScan.getInstance().getIdEmparejar());
        assertEquals("XAJ400550", StartApp.text(result, R.id.txtCodCapturado));
    }

    @Test
    public void theCameraMenuSwitchesCameraOnlyOnAceptar() throws Exception {
        Activity scanner = app.launch();
        // Holds the camera open before any change, so the later checks can compare against it.
        Object back = StartApp.newCamera(scanner, null);
        RoboMenu menu = new RoboMenu(scanner);
        scanner.onCreateOptionsMenu(menu);
        assertEquals("Cámara", menu.getItem(0).getTitle().toString());

        scanner.onOptionsItemSelected(menu.getItem(0));
        // Running the main looper lets the dialog fragment show before the latest dialog is read.
        StartApp.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Trasera", dialog.getListView().getAdapter().getItem(0));
        assertEquals("Frontal", dialog.getListView().getAdapter().getItem(1));
        // Choosing the second item and then the positive button reopens the scanner on camera 1.
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Object front = StartApp.newCamera(scanner, back);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        scanner.onOptionsItemSelected(menu.getItem(0));
        StartApp.idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(0);
        // Choosing the first item and then the negative button keeps the same camera, still camera
        // 1.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertSame(front, StartApp.newCamera(scanner, front));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    /**
     * The serial goes into DataScan before the activity is built, because HistoricoCapturas reads
     * its code from there.
     */
    private static Activity result(String serial) {
        DataScan.getInstance().setIdEmparejar(serial);
        return Robolectric.buildActivity(HistoricoCapturas.class).setup().get();
    }

    /**
     * The status text ends with a space, and the firmware text follows a fixed heading.
     */
    private static void assertStatus(Activity result, String status, int colour, String firmware) {
        TextView txtStatus = result.findViewById(R.id.txtStatus);
        assertEquals(status + " ", txtStatus.getText().toString());
        assertEquals(colour, txtStatus.getCurrentTextColor());
        assertEquals("     Possible firmware: \n" + firmware, StartApp.text(result, R.id.txtNumVersion));
    }

    @Test
    public void theResultShowsStatusColourAndFirmware() {
        // Each serial gives its own status and colour, and firmware lines are indented and end
        // with a newline; text that is not a serial gives UNKNOWN in yellow with no firmware.
        assertStatus(result("XAW100100"), "SAFE", Color.GREEN, "     1.0.0\n");
        assertStatus(result("XAW10079512345"), "NOTSAFE", Color.RED, "     4.1.0\n");
        assertStatus(result("XAJ100120"), "SAFE", Color.GREEN, "     2.3.0\n     3.0.0\n");
        assertStatus(result("XAW400200"), "PATCHED", Color.RED, "");
        assertStatus(result("not a serial"), "UNKNOWN", Color.YELLOW, "");
    }

    @Test
    public void scanShowsTheAdAndLeavesWhenItCloses() {
        Activity result = result("XAW100100");
        // With the ad loaded, back does not finish the result screen, while the new scan button
        // does.
        result.onBackPressed();
        assertFalse(result.isFinishing());
        result.findViewById(R.id.btnNewScan).performClick();
        assertTrue(result.isFinishing());

        Activity noAd = withoutAd();
        noAd.onBackPressed();
        assertTrue(noAd.isFinishing());
        noAd = withoutAd();
        noAd.findViewById(R.id.btnNewScan).performClick();
        assertTrue(noAd.isFinishing());
    }

    /**
     * Sets the ad's loaded flag to false by reflection, so back and the new scan button both
     * finish the screen at once.
     */
    private static Activity withoutAd() {
        Activity result = result("XAW100100");
        ReflectionHelpers.setField(ReflectionHelpers.getField(result, "mInterstitialAd"), "loaded", false);
        return result;
    }
}
