/*
 * Holds the current login user for each thread in a static ThreadLocal.
 */
package com.dravivan.odr.referee.context;

import com.dravivan.odr.referee.dto.LoginUserDto;

public class AppContextHolder {

    private static final ThreadLocal<LoginUserDto> CONTEXT_HOLDER = new ThreadLocal<>();

    public static void set(LoginUserDto contextBase) {
        CONTEXT_HOLDER.set(contextBase);
    }

    public static LoginUserDto get() {
        return CONTEXT_HOLDER.get();
    }

    /**
     * Clears this thread's user; otherwise a reused pooled thread would still return the previous
     * user from get.
     */
    public static void remove() {
        CONTEXT_HOLDER.remove();
    }
}
