/*
 * Bitmap helpers for decoding, scaling, compressing and caching images, plus two caches that all
 * static and instance methods share. A soft-reference HashMap holds full-size bitmaps from files
 * or URL downloads, and a size-bounded LruCache holds downsampled resource bitmaps keyed by the
 * resource id as a string. The sampled decoders read image bounds first and then decode with a
 * computed inSampleSize. loadAsync and displayResource fill the caches off the calling thread: one
 * through a Thread plus Handler, the other through an AsyncTask.
 */
package com.braranor.ye.zhen.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class BitmapUtils {

    /**
     * Keyed by file path or URL; entries stay in the map after the GC clears their bitmap, so a
     * lookup can find a reference whose get() is null.
     */
    private static Map<String,SoftReference<Bitmap>> softCache = new HashMap<>();
    /**
     * One static LruCache shared by every instance, even though only instance methods read and
     * write it.
     */
    private static LruCache<String, Bitmap> lruCache;

    static {

        // The cache capacity is one eighth of maxMemory/1024. A 256 MiB heap gives 262144/8 =
        // 32768. sizeOf measures each bitmap in KiB, as rowBytes times height divided by 1024.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheMemory = maxMemory / 8;

        lruCache = new LruCache<String, Bitmap>(cacheMemory) {

            @Override
            protected int sizeOf(String key, Bitmap value) {

                return value.getHeight() * value.getRowBytes() / 1024;
            }
        };
    }

    /**
     * Returns null both when the URL was never cached and when the soft reference has been
     * cleared.
     */
    public static Bitmap getFromSoftCache(String url){

        SoftReference<Bitmap> reference = softCache.get(url);
        return reference == null ? null : reference.get();
    }

    /**
     * 将字节数组解码为Drawable
     *
     * @param data 字节数组
     * @return data 为 null 时返回 null
     */
    public static Drawable bytesToDrawable(byte[] data) {

        if (data != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return new BitmapDrawable(bitmap);
        }

        return null;

    }

    /** 将Bitmap包装为Drawable */
    public static Drawable bitmapToDrawable(Bitmap bitmap) {

        return new BitmapDrawable(bitmap);
    }

    /**
     * 将Bitmap缩放到宽150后以PNG格式转为字节数组，缩放产生新图时会回收原图
     * @param bitmap 原图
     * @return 字节数组
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {

        // The height keeps the aspect ratio at a fixed width of 150, e.g. 600x400 gives
        // 150*400/600 = 100. When a new bitmap is made, the input is recycled and the caller must
        // not draw it again.
        Bitmap temp = Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true);
        if (bitmap != temp) {
            bitmap.recycle();
        }

        byte[] bytes = null;
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {

            // PNG is lossless, so the quality argument of 100 has no effect here.
            temp.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (Exception e) {
            e.printStackTrace();

        } try {
            // Runs even if compress failed, which then yields whatever bytes were written,
            // possibly an empty array.
            bytes = output.toByteArray();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap,int newWidth,int newHeight) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // The x and y factors are independent, so the aspect ratio is not kept: 200x100 to 100x100
        // scales by 0.5 and 1.0.
        matrix.postScale(newWidth * 1.0f / width, newHeight * 1.0f / height);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        return bitmap;
    }

    /** 给定inSimpleSize从而压缩文件 */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight) {

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSimpleSize = 1;

        if (outHeight > reqHeight || outWidth > reqWidth){
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;

            while ((halfHeight / inSimpleSize) > reqHeight && (halfWidth / inSimpleSize) > reqWidth){

                inSimpleSize *= 2;
            }
        }

        return inSimpleSize;
    }

    public static Bitmap decodeSampledResource(Resources resources,int resId,int reqWidth,int reqHeight){

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass returns no bitmap and only fills outWidth and
        // outHeight for the sample calculation.
        BitmapFactory.decodeResource(resources, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static void saveCompressed(Bitmap bitmap,File file){

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int qualification = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

        // 质量已降到0时停止，避免传入负数质量
        while (outputStream.toByteArray().length / 1024 > 100 && qualification > 0){

            outputStream.reset();
            qualification -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualification, outputStream);
        }

        FileOutputStream outputStream1 = null;
        try {

            outputStream1 = new FileOutputStream(file);
            // Write or open failures are only printed, so the file may be missing or partly
            // written.
            outputStream1.write(outputStream.toByteArray());
            outputStream1.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(outputStream1);
        }
    }

    public static int getExifRotation(String path){

        int degree = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int attributeInt = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotation tags map to degrees; normal, flipped and transposed
            // orientations, and a failed EXIF read, all return 0.
            switch (attributeInt) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Recycles the removed bitmap, so any view still showing it must not draw it afterwards.
     */
    public synchronized void removeFromCache(String key){

        if (key != null && lruCache != null){

            Bitmap oldValue = lruCache.remove(key);

            if (oldValue != null){
                oldValue.recycle();
            }
        }
    }

    /**
     * An existing entry for the key is never replaced, and a null key or value is skipped.
     */
    public synchronized void putIntoCache(String key,Bitmap value){

        if (getFromLruCache(key) == null){

            boolean shouldPut = key != null & value != null;

            if (shouldPut) {
                lruCache.put(key, value);
            }
        }
    }

    public Bitmap getFromLruCache(String key) {

        if (key != null) {
            return lruCache.get(key);
        }

        return null;
    }

    public void clearCache(){

        if (lruCache != null){

            if (lruCache.size() > 0) {
                lruCache.evictAll();
            }

        }
    }

    public static Bitmap decodeSampledFile(String filePath, float maxWidth, float maxHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;

        int inSampleSize = 1;
        // The sample factor comes from the longer side only, e.g. 4000x3000 with max 1000 gives
        // 4000/1000 = 4. A square image matches neither branch and keeps 1. BitmapFactory rounds a
        // value that is not a power of two down, so 3 acts as 2.
        if (width > height && width > maxWidth) {

            inSampleSize = (int) (width / maxWidth);
        } else if (width < height && height > maxHeight) {

            inSampleSize = (int) (options.outHeight / maxHeight);
        }
        if (inSampleSize <= 0) {

            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;

        return BitmapFactory.decodeFile(filePath, options);
    }

    /** 将Drawable转换为Bitmap */
    public static Bitmap drawableToBitmap(Drawable drawable){

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap;

        // Opaque drawables need no alpha channel and use RGB_565 at two bytes per pixel. A
        // drawable with no intrinsic size reports -1, and createBitmap then throws
        // IllegalArgumentException.
        if (drawable.getOpacity() != PixelFormat.OPAQUE){

            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        }else{

            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.RGB_565);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /** 将本地图片转换为指定尺寸的Bitmap */
    public static Bitmap scaleFromFile(String path,float targetWidth,float targetHeight){

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // Stretches to the exact target size without keeping the aspect ratio, after decoding the
        // full-size image.
        matrix.postScale(targetWidth / width, targetHeight / height);

        return Bitmap.createBitmap(bitmap,0, 0, width, height, matrix, true);
    }

    public static void cacheFromFile(String photoPath){

        // A failed decode returns null, and the map then holds a reference to null for this path.
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        SoftReference<Bitmap> softReference = new SoftReference<>(bitmap);
        softCache.put(photoPath,softReference);
    }

    public interface OnBitmapLoadListener{

        void onBitmapLoaded(Bitmap bitmap);
    }

    private Bitmap downloadBitmap(String url){

        InputStream inputStream = null;

        try {
            // Runs on the worker thread from loadAsync; any failure returns null, which the
            // handler passes on to the listener.
            inputStream = new URL(url).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(inputStream);
        }

        return null;
    }

    /**
     * Returns a soft-cached bitmap at once, or null and starts a download; the listener then gets
     * the result on the thread that made the Handler. That thread needs a Looper, such as the main
     * thread, since the no-argument Handler binds to the current one.
     */
    public Bitmap loadAsync(String href,final OnBitmapLoadListener listener){

        final String url = href;
        SoftReference<Bitmap> reference = softCache.get(url);

        if (reference != null && reference.get() != null){
            return reference.get();
        }


        final Handler handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {

                Bitmap bitmap = (Bitmap) msg.obj;
                SoftReference<Bitmap> rf = new SoftReference<>(bitmap);
                // The result is cached even when it is null, as a reference to null.
                softCache.put(url,rf);
                if (listener != null){

                    listener.onBitmapLoaded(bitmap);
                }
            }
        };

        new Thread(){

            @Override
            public void run() {

                Message message = handler.obtainMessage();
                message.obj = downloadBitmap(url);
                handler.sendMessage(message);
            }
        }.start();

        return null;
    }

    public void displayResource(Context context,int resId,ImageView imageView) {

        Bitmap bitmap = getFromLruCache(String.valueOf(resId));

        if (bitmap != null){

            imageView.setImageBitmap(bitmap);
        }
        else{

            // The full resource is shown at once; the task below only caches a 100x100-sampled
            // copy, and a later call for the same id uses that copy.
            imageView.setImageResource(resId);
            LoadResourceTask task = new LoadResourceTask(context);
            task.execute(resId);
        }
    }

    class LoadResourceTask extends AsyncTask<Integer, Void, Bitmap> {

        private Context context;

        public LoadResourceTask(Context context) {
            this.context = context;
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {

            // Runs on a background thread; the bitmap is not set on any view, and onPostExecute is
            // not overridden.
            Bitmap bitmap = decodeSampledResource(context.getResources(), params[0], 100, 100);
            putIntoCache(String.valueOf(params[0]),bitmap);

            return bitmap;
        }
    }

}
