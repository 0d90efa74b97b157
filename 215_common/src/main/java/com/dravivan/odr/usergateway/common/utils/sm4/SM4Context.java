/*
 * Per-call SM4 settings: mode flag, padding flag and a 32-int sk array.
 */
package com.dravivan.odr.usergateway.common.utils.sm4;

/**
 * @description: 国密4上下文
 */
public class SM4Context {
    public int mode = 1;

    public int[] sk;

    public boolean isPadding =
            true;

    public SM4Context() {
        this.sk = new int[32];
    }

}
