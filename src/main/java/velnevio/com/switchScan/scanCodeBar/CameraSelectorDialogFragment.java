/*
 * Shows a single-choice dialog with one entry per device camera, labelled back, front or by index,
 * with the caller's camera preselected. Taps only update the stored id, and the listener receives
 * it only when Aceptar is pressed, while Cancelar does nothing. The listener lives in a plain
 * field rather than in arguments, so the instance is retained across activity recreation to keep
 * it.
 */
package velnevio.com.switchScan.scanCodeBar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class CameraSelectorDialogFragment extends DialogFragment {

    public interface CameraSelectorDialogListener {
        public void onCameraSelected(int cameraId);
    }

    /**
     * Set only by newInstance.
     */
    private CameraSelectorDialogListener mListener;
    /**
     * Current selection: it starts as the caller's id and changes on each tap before confirmation.
     */
    private int mCameraId;


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Instanciamos el fragmento para que conserve esta instancia aunque el activity cree uno nuevo
        setRetainInstance(true);

    }

    /**
     * Use this instead of the constructor so that the listener and the starting camera are set.
     */
    public static CameraSelectorDialogFragment newInstance(CameraSelectorDialogListener listener, int cameraId) {
        CameraSelectorDialogFragment frag = new CameraSelectorDialogFragment();

        frag.mCameraId = cameraId;

        frag.mListener = listener;

        return frag;

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Without a listener the choice could not be delivered, so the fragment closes itself
        // instead of building a dialog.
        if(mListener==null) {

            dismiss();

            return null;

        }


        String items [];

        int selectedItem = 0;


        int nCameras = Camera.getNumberOfCameras();

        // One label per camera index, so list position i is camera id i.
        items = new String[nCameras];

        for (int i=0; i<nCameras; i++) {

            Camera.CameraInfo info = new Camera.CameraInfo();

            Camera.getCameraInfo(i, info);

            if(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)

                items[i] = "Trasera";

            else if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)

                items[i] = "Frontal";

            else

                items[i] = "Camera ID: " + i;


            // If mCameraId is not a valid index, nothing matches and item 0 stays preselected; for
            // example, id 3 with two cameras preselects item 0.
            if(i==mCameraId)

                selectedItem = i;

        }


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        // Set the dialog title

        builder.setTitle("Cámara")


                // Especificamos un listener para que sepa los items que está seleccionando


                .setSingleChoiceItems(items, selectedItem, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {

                        // The tapped index is also the camera id.
                        mCameraId = item;

                    }

                })


                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // The listener is checked again because the dialog may outlive the point
                        // where it was last checked.
                        if(mListener!=null)

                            mListener.onCameraSelected(mCameraId);

                    }

                }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {


            }

        });


        return builder.create();

    }

}
