package com.braranor.ye.zhen.QRCode;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans QR codes with the back camera: preview frames are decoded on a worker thread, and the
 * first text read goes to the callback. Scanning runs from onResume to onPause and delivers one
 * result per resume.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private CaptureHelper.CaptureCallback callback;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * True from the camera's opening until a result is delivered or the camera is closed.
     */
    private boolean scanning;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final QRCodeReader reader = new QRCodeReader();

    public void setResultCallback(CaptureHelper.CaptureCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the layout that CaptureHelper.attachCaptureFragment put in the arguments. The preview
     * goes into its first SurfaceView, or into one laid under it when it has none.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int layoutId = bundle == null ? 0 : bundle.getInt(CaptureHelper.LAYOUT_ID);
        View view = layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
        SurfaceView surfaceView = findSurfaceView(view);
        if (surfaceView == null) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            surfaceView = new SurfaceView(inflater.getContext());
            frame.addView(surfaceView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (view != null) {
                frame.addView(view);
            }
            view = frame;
        }
        surfaceView.getHolder().addCallback(this);
        return view;
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        decoder.shutdownNow();
        CaptureHelper.resetFlashlight();
    }

    /**
     * A camera that cannot be opened (none, or no permission) is reported through onAnalyzeFailed.
     */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (callback != null) {
                callback.onAnalyzeFailed();
            }
            return;
        }
        camera.setDisplayOrientation(90);
        scanning = true;
        CaptureHelper.setCamera(camera);
        startPreview();
        camera.setOneShotPreviewCallback(this);
    }

    private void startPreview() {
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        scanning = false;
        if (camera == null) {
            return;
        }
        CaptureHelper.setCamera(null);
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Decodes one preview frame (NV21, whose first width x height bytes are the luminance) off
     * the main thread. A frame without a code asks for the next one.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!scanning || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                String text = null;
                Bitmap bitmap = null;
                try {
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                    Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
                    text = result.getText();
                    bitmap = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                            source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                } catch (ReaderException | RuntimeException e) {
                    // No code in this frame.
                } finally {
                    reader.reset();
                }
                final String found = text;
                final Bitmap image = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found != null) {
                            handleDecode(image, found);
                        } else if (scanning && camera != null) {
                            camera.setOneShotPreviewCallback(CaptureFragment.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * Hands a decoded text to the callback, as a camera frame does. Only one text is delivered
     * while scanning; later ones are dropped until the fragment is resumed again. Call on the main
     * thread.
     */
    public void handleDecode(Bitmap bitmap, String text) {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (callback != null) {
            callback.onAnalyzeSuccess(bitmap, text);
        }
    }
}
