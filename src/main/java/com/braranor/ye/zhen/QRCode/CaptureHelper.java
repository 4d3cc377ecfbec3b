package com.braranor.ye.zhen.QRCode;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;

import java.util.List;

/**
 * Static entry points of the scanner: the layout a CaptureFragment shows, the torch of the camera
 * it has open, and the callback that receives the decoded text.
 */
public final class CaptureHelper {

    static final String LAYOUT_ID = "layout_id";

    /**
     * The camera of the CaptureFragment that is scanning now; null while none is.
     */
    private static Camera camera;
    /**
     * The last torch state asked for. It is applied when a camera opens later, so a call made
     * before the fragment is resumed is not lost.
     */
    private static boolean flashlight;

    private CaptureHelper() {
    }

    /**
     * Puts the layout into the fragment's arguments. The caller still adds the fragment to its
     * container.
     */
    public static void attachCaptureFragment(CaptureFragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * Switches the torch through the camera's parameters. Without an open camera only the wish is
     * kept.
     */
    public static void setFlashlight(boolean on) {
        flashlight = on;
        applyFlashlight();
    }

    static void setCamera(Camera openCamera) {
        camera = openCamera;
        applyFlashlight();
    }

    static void resetFlashlight() {
        flashlight = false;
    }

    private static void applyFlashlight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            String mode = flashlight ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = parameters.getSupportedFlashModes();
            // A camera without a flash lists no modes; the wish then stays unapplied.
            if (modes == null || modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the scan. onAnalyzeSuccess gets the decoded text with a grey image of the frame it
     * was read from; onAnalyzeFailed is called when the camera cannot be opened.
     */
    public interface CaptureCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
