// Replaces com.gongdao.yuncourt.security.util.AES of the court-platform security SDK (not served by any
// registry). Written from its callers: decrypt128 opens a Base64 request body with a shared secret and the
// request nonce; decodeStream opens a downloaded file with its key.
package com.gongdao.yuncourt.security.util;

import com.gongdao.yuncourt.security.exception.SecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

public final class AES {

    private AES() {
    }

    /** AES-128/CBC/PKCS5: key = first 16 bytes of the secret, IV = first 16 bytes of the nonce. */
    public static String decrypt128(String content, String secret, String nonce) throws SecurityException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(secret), new IvParameterSpec(bytes16(nonce)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(content.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new SecurityException("decrypt failed", e);
        }
    }

    /** AES-128/ECB/PKCS5 over a stream, key = first 16 bytes of the given key. */
    public static InputStream decodeStream(InputStream in, String key) throws SecurityException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(key));
            return new CipherInputStream(in, cipher);
        } catch (Exception e) {
            throw new SecurityException("decrypt failed", e);
        }
    }

    private static SecretKeySpec key(String secret) {
        return new SecretKeySpec(bytes16(secret), "AES");
    }

    private static byte[] bytes16(String s) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }
}
