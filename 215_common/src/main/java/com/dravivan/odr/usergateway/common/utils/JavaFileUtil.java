/*
 * Returns "class.method" for the caller of getMethodName, read from the current thread's stack
 * trace.
 */
package com.dravivan.odr.usergateway.common.utils;

public class JavaFileUtil {

    /**
     * 调用方的类名与方法名，供日志使用
     */
    public static String getMethodName() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // Index 2 is normally the caller. A shorter stack falls back to its last frame.
        StackTraceElement caller = stack.length > 2 ? stack[2] : stack[stack.length - 1];
        return caller.getClassName() + "." + caller.getMethodName();
    }
}
