// Replaces the maker's shared framework library class AssertUtils.
package com.dravivan.framework.util;

import com.dravivan.framework.domain.ResultCode;

/** Checks that throw an AssertionException carrying a result code and message when they fail. */
public final class AssertUtils {

    private AssertUtils() {
    }

    public static void assertTrue(boolean expression, ResultCode code, String message) {
        if (!expression) {
            throw new AssertionException(code, message);
        }
    }

    public static void assertFalse(boolean expression, ResultCode code, String message) {
        assertTrue(!expression, code, message);
    }

    public static void assertNotNull(Object object, ResultCode code, String message) {
        assertTrue(object != null, code, message);
    }

    public static void assertNull(Object object, ResultCode code, String message) {
        assertTrue(object == null, code, message);
    }

    public static void assertHasText(String text, ResultCode code, String message) {
        assertTrue(text != null && !text.trim().isEmpty(), code, message);
    }

    /** A failed check: the result code plus the message. */
    public static class AssertionException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        private final ResultCode resultCode;

        public AssertionException(ResultCode resultCode, String message) {
            super(message);
            this.resultCode = resultCode;
        }

        public ResultCode getResultCode() {
            return resultCode;
        }
    }
}
