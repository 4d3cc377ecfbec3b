/*
 * Closes a possibly null Closeable and logs any IOException through LogUtil instead of throwing;
 * the result is true on every path.
 */
package com.braranor.ye.zhen.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Class to safe close stream
 */
public class CloseUtils {

    public static boolean closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.error(e);
            }
        }
        return true;
    }
}
