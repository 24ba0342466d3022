package velnevio.com.switchScan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

/**
 * The start command: runs the app under Robolectric as the user and the phone would, with the serial
 * given as -Dserial. mvn -B test -Dtest=StartApp -Dserial=XAW10079512345
 * Its steps serve the screen tests too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final int FRAME_WIDTH = 640;
    static final int FRAME_HEIGHT = 480;

    private ActivityController<?> current;

    @Test
    public void run() throws Exception {
        Activity scanner = launch();
        Activity result = scan(scanner, System.getProperty("serial", "XAW10079512345"));
        TextView status = result.findViewById(R.id.txtStatus);
        System.out.println("Serial:  " + text(result, R.id.txtCodCapturado));
        System.out.printf("Status:  %s(colour #%06X)%n", status.getText(), status.getCurrentTextColor() & 0xFFFFFF);
        System.out.println(text(result, R.id.txtNumVersion));
        View root = result.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/result-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen:  " + png.getAbsolutePath());
        result.findViewById(R.id.btnNewScan).performClick();
        idle();
        System.out.println("SCAN pressed, result screen closed: " + result.isFinishing());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Gives the phone a back and a front camera, then starts the manifest's launcher and follows it. */
    Activity launch() throws Exception {
        ShadowCamera.clearCameraInfo();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = start(launcher);
        return follow(first);
    }

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null && !current.get().isFinishing()) {
            current.pause().stop();
        }
        current = Robolectric.buildActivity(type, intent).setup();
        idle();
        return current.get();
    }

    /** Starts the activity that the given one started, if any, and lets it reach the resumed state. */
    Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? from : start(next);
    }

    /** Shows the scanner a camera frame holding a Code 128 barcode of the serial and follows to the result. */
    Activity scan(Activity scanner, String serial) throws Exception {
        BarcodeScannerView view = scannerView(scanner);
        Camera camera = (Camera) newCamera(scanner, null);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(FRAME_WIDTH, FRAME_HEIGHT);
        camera.setParameters(parameters);
        view.onPreviewFrame(frame(serial, view.getFramingRectInPreview(FRAME_HEIGHT, FRAME_WIDTH)), camera);
        idle();
        return follow(scanner);
    }

    /**
     * A 640x480 luminance frame with the barcode inside the framing rectangle. In portrait the scanner
     * turns the frame by 90 degrees, so the barcode is drawn turned the other way.
     */
    static byte[] frame(String serial, Rect box) throws Exception {
        byte[] data = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
        BitMatrix code = new Code128Writer().encode(serial, BarcodeFormat.CODE_128, box.width(), box.height());
        for (int y = 0; y < FRAME_HEIGHT; y++) {
            for (int x = 0; x < FRAME_WIDTH; x++) {
                int column = FRAME_HEIGHT - 1 - y - box.left;
                int row = x - box.top;
                boolean dark = column >= 0 && row >= 0 && column < code.getWidth() && row < code.getHeight()
                        && code.get(column, row);
                data[x + y * FRAME_WIDTH] = (byte) (dark ? 0 : 255);
            }
        }
        return data;
    }

    static BarcodeScannerView scannerView(Activity scanner) {
        return (BarcodeScannerView) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
    }

    static Object field(Class<?> type, Object target, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Waits for the scanner's camera thread to hand over a camera other than the given one. */
    static Object newCamera(Activity scanner, Object old) throws Exception {
        Object camera = old;
        for (int i = 0; i < 500 && (camera == old || camera == null); i++) {
            Thread.sleep(10);
            idle();
            camera = field(BarcodeScannerView.class, scannerView(scanner), "mCamera");
        }
        return camera;
    }

    /** Runs a blocking call off the main thread, as the app must, while the main looper goes on. */
    static <T> T offMainThread(Callable<T> call) throws Exception {
        FutureTask<T> result = new FutureTask<>(call);
        new Thread(result).start();
        while (!result.isDone()) {
            idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
