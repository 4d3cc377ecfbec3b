/*
 * Static wrappers around android.util.Log that drop a message unless logLevel is at least the
 * level constant tied to the method, so a larger logLevel lets more through: LEVEL_ALL (7) passes
 * every check and LEVEL_OFF (0) passes none. The single-argument methods use the fixed TAG, while
 * the two-string overloads take the caller's tag. printLine and printBanner write to standard
 * output under the error check.
 */
package com.braranor.ye.zhen.utils;

import android.util.Log;

/**
 * Logger基于android.util.log开发日志工具类，其底层的实现是调用android.util.log的功能
 * Log工具，定义是否输出各种级别日志的开关
 * 可以通过设定LogLevel的值，输出不同级别的日志，
 * 当LogLevel=LogUtil.LEVEL_ALL时，输出所有级别的日志；
 * 当LogLevel=LogUtil.LEVEL_VERBOSE时，只输出Verbose级别的日志；
 * 当LogLevel=LogUtil.LEVEL_DEBUG时，输出DEBUG和其余高级别的日志；
 * 当LogLevel=LogUtil.LEVEL_INFO时，输出INFO和其余高级别的日志；
 * 当LogLevel=LogUtil.LEVEL_WARN时，输出WARN和其余高级别的日志；
 * 当LogLevel=LogUtil.LEVEL_ERROR时，只输出Error级别的日志；
 * 当LogLevel=LogUtil.LEVEL_OFF时，不输出任何日志。
 */
public class LogUtil {
   /**
    * 断言级别
    */
    public final static int LEVEL_ASSERT = 6;
    /**
     * 错误
     */
    public final static int LEVEL_ERROR = 5;
    /**
     * 警告
     */
    public final static int LEVEL_WARN = 4;
    /**
     * 动作报告，如程序开始、结束
     */
    public final static int LEVEL_INFO = 3;
    /**
     * 调试用信息
     */
    public final static int LEVEL_DEBUG = 2;
    /**
     * 一些最详细的系统debug级消息
     */
    public final static int LEVEL_VERBOSE = 1;
    
    /**
     * 输出所有级别的日志
     */
    public final static int LEVEL_ALL = 7;
    /**
     * 不输出任何级别的日志
     */
    public final static int LEVEL_OFF = 0;
    
    /**
     * Starts at LEVEL_ALL. Example: at LEVEL_WARN (4), warn, info, debug and verbose pass since 4
     * is at least 4, 3, 2 and 1, while error needs at least 5 and is dropped.
     */
    private static int logLevel = LEVEL_ALL;
    
    private static long timestamp;
    
    //默认TAG
    private static String TAG = "GooglePlay";
    
    private static final Object LOCK = new Object();
    
    /**
     * 打印错误信息
     * 
     * @param msg 消息
     */
    public static void error(String msg) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(TAG, msg);
        }
    }
    
    /**
     * 打印错误信息
     * 
     * @param msg 消息
     * @param tr 错误信息
     */
    public static void error(String msg, Throwable tr) {
        // A null message drops the whole call, throwable included, even when the level check
        // passes.
        if (logLevel >= LEVEL_ERROR && msg != null) {
            Log.e(TAG, msg, tr);
        }
    }
    
    /**
     * 打印错误信息
     * 
     * @param tr 错误信息
     */
    public static void error(Throwable tr) {
        if (logLevel >= LEVEL_ERROR) {
            // Passes tr with a blank message, so only the throwable's stack trace carries
            // information.
            Log.e(TAG, "", tr);
        }
    }
    
    /**
     * 打印信息
     * 
     * @param msg 消息
     */
    public static void warn(String msg) {
        if (logLevel >= LEVEL_WARN) {
            Log.w(TAG, msg);
        }
    }
    
    /**
     * 打印信息
     * 
     * @param msg 消息
     * @param tr 错误信息
     */
    public static void warn(String msg, Throwable tr) {
        // As in the error overload, a null message drops the call.
        if (logLevel >= LEVEL_WARN && msg != null) {
            Log.w(TAG, msg, tr);
        }
    }

    /**
     * 打印信息
     * 
     * @param tr 错误信息
     */
    public static void warn(Throwable tr) {
        if (logLevel >= LEVEL_WARN) {
            Log.w(TAG, "", tr);
        }
    }

    /**
     * 打印日志
     * 
     * @param msg 消息
     */
    public static void info(String msg) {
        if (logLevel >= LEVEL_INFO) {
            Log.i(TAG, msg);
        }
    }

    /**
     * 打印日志
     * 
     * @param msg 消息
     */
    public static void debug(String msg) {
        if (logLevel >= LEVEL_DEBUG) {
            Log.d(TAG, msg);
        }
    }
    
    /**
     * 打印日志
     * 
     * @param msg 消息
     */
    public static void verbose(String msg) {
        if (logLevel >= LEVEL_VERBOSE) {
            Log.v(TAG, msg);
        }
    }
    
    
    /**
     * 打印日志
     * 
     * @param msg 消息
     */
	public static void printLine(String msg) {
        // Shares the error-level check, so it prints exactly when error would; output goes to
        // System.out, not through Log.
        if (logLevel >= LEVEL_ERROR) {
            System.out.println(msg);
        }
    }
    
    /**
     * 打印日志
     * 
     * @param msg 消息
     */
	public static void printBanner(String msg) {
        if (logLevel >= LEVEL_ERROR) {
            // Wraps msg in ten dashes on each side, e.g. "abc" prints as
            // "----------abc----------".
            System.out.println("----------" + msg + "----------");
        }
    }
    
    //debug方法 无占位符
    public static void debug(String tag, String msg) {
        // The tagged overloads check the same levels as their untagged forms but log under the
        // caller's tag instead of TAG.
        if (logLevel >= LEVEL_DEBUG) {
            Log.d(tag, msg);
        }
    }
    
    //error方法 无占位符
    public static void error(String tag, String msg) {
    	if(logLevel >= LEVEL_ERROR){
            Log.e(tag, msg);
    	}
    }
    
    //warn方法 无占位符
    public static void warn(String tag, String msg) {
    	if(logLevel >= LEVEL_WARN){
            Log.w(tag, msg);
    	}
    }
    
    //verbose方法 无占位符
    public static void verbose(String tag, String msg) {
    	if(logLevel >= LEVEL_VERBOSE){
            Log.v(tag, msg);
    	}
    }

    //info方法 无占位符
    public static void info(String tag, String msg) {
    	if(logLevel >= LEVEL_INFO){
            Log.i(tag, msg);
    	}
    }
   
}
