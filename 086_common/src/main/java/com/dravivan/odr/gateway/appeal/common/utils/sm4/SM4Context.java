/*
 * Mutable per-call state for SM4: the mode, the 32 round keys SM4 derives from a key, and a
 * padding flag.
 */
package com.dravivan.odr.gateway.appeal.common.utils.sm4;

public class SM4Context
{
    public int mode;

    public int[] sk;

    public boolean isPadding = true;

    public SM4Context()
    {
        //加密模式
        this.mode = 1;

        //存放密钥
        this.sk = new int[32];
    }
}
