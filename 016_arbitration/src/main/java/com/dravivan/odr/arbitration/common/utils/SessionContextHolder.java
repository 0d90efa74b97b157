/*
 * Holds a per-thread language string, written by the provider filter and read by the consumer
 * filter and ArbitrationMsgUtils.
 */
package com.dravivan.odr.arbitration.common.utils;

public class SessionContextHolder {

    /**
     * Values are per thread, so a language set on one thread is invisible to any other.
     */
    public static final ThreadLocal<String> CONTEXT_HOLDER = new ThreadLocal<>();

    /**
     * 设置当前线程的语言
     *
     * @param language 语言，如 zh_CN
     */
    public static void setLanguage(String language) {
        CONTEXT_HOLDER.set(language);
    }

    /**
     * 获取当前线程的语言
     *
     * @return 语言
     */
    public static String getLanguage() {
        return CONTEXT_HOLDER.get();
    }

}
