/*
 * Keeps one third-party app configuration per thread: setApp stores it, later code on the same
 * thread reads it with getApp, and clear removes it.
 */
package com.dravivan.odr.referee.context;

import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

public class ThirdpartyAppContextHolder {
	/**
	 * getApp returns null on a thread that never set a value or was cleared; on a reused thread a
	 * value that is not cleared stays for the next task.
	 */
	private static final ThreadLocal<ThirdPartyConfigResDTO> CONTEXT_HOLDER = new ThreadLocal<ThirdPartyConfigResDTO>();

    public static void setApp (ThirdPartyConfigResDTO app) {
        CONTEXT_HOLDER.set(app);
    }

    public static ThirdPartyConfigResDTO getApp () {
        return CONTEXT_HOLDER.get();
    }

    public static void clear () {
        CONTEXT_HOLDER.remove();
    }
}
