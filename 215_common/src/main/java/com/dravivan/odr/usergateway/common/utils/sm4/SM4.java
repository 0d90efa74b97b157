/*
 * Wraps BouncyCastle's SM4 engine in CBC mode behind an SM4Context. sm4SetKeyEnc or sm4SetKeyDec
 * must run first to store the key and the direction in the context. sm4CryptCbc then rebuilds the
 * key bytes from ctx.sk and processes the whole input in one call.
 */
package com.dravivan.odr.usergateway.common.utils.sm4;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * 国密4（SM4）分组加解密，CBC 模式，按 ctx.isPadding 决定是否 PKCS7 填充；分组运算由 BouncyCastle 完成。
 * 设置密钥时 16 字节密钥按大端存入 ctx.sk 的前四个元素。
 */
public class SM4 {

    public void sm4SetKeyEnc(SM4Context ctx, byte[] key) {
        // A mode of 1 makes sm4CryptCbc encrypt; any other value decrypts.
        ctx.mode = 1;
        setKey(ctx, key);
    }

    public void sm4SetKeyDec(SM4Context ctx, byte[] key) {
        ctx.mode = 0;
        setKey(ctx, key);
    }

    public byte[] sm4CryptCbc(SM4Context ctx, byte[] iv, byte[] input) throws Exception {
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Reverses setKey's big-endian packing: i=0 takes the top byte of sk[0], i=3 its low
            // byte, and i=4 the top byte of sk[1].
            key[i] = (byte) (ctx.sk[i / 4] >>> (24 - (i % 4) * 8));
        }
        CBCBlockCipher cbc = new CBCBlockCipher(new SM4Engine());
        // Without padding, the input length must be a multiple of 16, or doFinal throws.
        BufferedBlockCipher cipher = ctx.isPadding ? new PaddedBufferedBlockCipher(cbc) : new BufferedBlockCipher(cbc);
        // Reads exactly 16 IV bytes, so a shorter iv array throws.
        cipher.init(ctx.mode == 1, new ParametersWithIV(new KeyParameter(key), iv, 0, 16));
        // getOutputSize is only an upper bound. Padded decryption returns less, which is why the
        // result is trimmed below.
        byte[] out = new byte[cipher.getOutputSize(input.length)];
        int len = cipher.processBytes(input, 0, input.length, out, 0);
        // Encrypting 20 bytes with padding gives 32: 16 from processBytes and 16 from doFinal.
        len += cipher.doFinal(out, len);
        byte[] result = new byte[len];
        System.arraycopy(out, 0, result, 0, len);
        return result;
    }

    private void setKey(SM4Context ctx, byte[] key) {
        // Any key that is not exactly 16 bytes is rejected before ctx.sk is touched.
        if (key == null || key.length != 16) {
            throw new IllegalArgumentException("key error!");
        }
        for (int i = 0; i < 4; i++) {
            // The & 0xff masks stop sign extension. Without them, byte 0x80 would fill the upper
            // bits of the int with ones.
            ctx.sk[i] = ((key[i * 4] & 0xff) << 24) | ((key[i * 4 + 1] & 0xff) << 16) | ((key[i * 4 + 2] & 0xff) << 8) | (key[i * 4 + 3] & 0xff);
        }
    }
}
