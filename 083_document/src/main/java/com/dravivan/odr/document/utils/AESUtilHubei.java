/*
 * Encrypts and decrypts short strings with AES in CBC mode with PKCS7 padding, taking both the
 * 16-byte key and the 16-byte IV from a SHA-256 digest of the key string. encrypt and decrypt
 * derive the key and IV the same way, so the same key string always gives the same pair, and
 * decrypt can read back what encrypt produced with that string. Ciphertext travels as Base64 with
 * each '+' rewritten as %2B, and decrypt undoes that rewrite before decoding.
 */
package com.dravivan.odr.document.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AESUtilHubei {
    /**
     * Cipher.getInstance looks this name up in the registered providers, including Bouncy Castle,
     * which the static block adds.
     */
    private static final String ALGORITHM_DES = "AES/CBC/PKCS7Padding"; // 算法

    static {
        // Runs once when the class loads, so the provider is in place before any call to encrypt
        // or decrypt.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * @param key:用户名+应用密钥
     * @param data：真实密码
     * @return 加密串，参数为空或加密失败时返回 null
     */
    public static String encrypt(String key, String data) {
        // 参数判断
        if (StringUtils.isBlank(key)) {
            // A blank key or blank data gives null here, while decrypt returns a message string
            // for the same cases.
            return null;
        }
        if (StringUtils.isBlank(data)) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
            // SHA-256 摘要前 16 字节作密钥，后 16 字节作 IV
            byte[] sKey = new byte[16];
            byte[] sIv = new byte[16];
            // SHA-256 always gives 32 bytes, so bytes 0 to 15 fill sKey and bytes 16 to 31 fill
            // sIv; for example, digest[20] goes to sIv[4].
            for (int i = 0; i < digest.length; i++) {
                if (i < 16) {
                    sKey[i] = digest[i];
                } else {
                    sIv[i - 16] = digest[i];
                }
            }
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey, "AES"), new IvParameterSpec(sIv));
            byte[] byteEncode = data.getBytes(StandardCharsets.UTF_8);
            // Padding rounds up to whole 16-byte blocks: 5 bytes of UTF-8 give 16 bytes, and
            // exactly 16 bytes give 32, because a full pad block is added.
            byte[] bytes = cipher.doFinal(byteEncode);
            // 加密结果 base64 编码后将 + 转为 %2B
            String encoded = Base64.getEncoder().encodeToString(bytes);
            // replaceAll takes a regex, so the plus sign is escaped; one 16-byte block becomes 24
            // Base64 characters, and each '+' then grows to three characters.
            return encoded.replaceAll("\\+", "%2B");
        } catch (Exception e) {
            // Any failure ends here and returns null, the same value encrypt returns for blank
            // input.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param key：用户名+应用密钥
     * @param data：加密串
     * @return 明文；参数为空时返回提示信息，解密失败时返回 null
     */
    public static String decrypt(String key, String data) {
        // 参数判断
        if (StringUtils.isBlank(key)) {
            // Blank input returns these texts instead of null, so a caller sees a string that
            // looks like a plaintext.
            return "用户名称和应用密钥为空";
        }
        if (StringUtils.isBlank(data)) {
            return "加密内容为空";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Prints 32, the SHA-256 length, on every call.
            System.out.println(digest.length);
            byte[] sKey = new byte[16];
            byte[] sIv = new byte[16];
            for (int i = 0; i < digest.length; i++) {
                if (i < 16) {
                    sKey[i] = digest[i];
                } else {
                    sIv[i - 16] = digest[i];
                }
            }
            // This has to come before decoding, because '%' is not a Base64 character; left in
            // place, it makes decode throw, and the catch then returns null.
            data = data.replaceAll("%2B", "+");
            Cipher cipher = Cipher.getInstance(ALGORITHM_DES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sKey, "AES"), new IvParameterSpec(sIv));
            byte[] byteEncode = Base64.getDecoder().decode(data);
            // doFinal checks and strips the padding; a wrong key string usually fails that check,
            // so the catch returns null.
            byte[] bytes = cipher.doFinal(byteEncode);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypts a sample key and password, prints the result, and prints it again when it matches a
     * stored expected ciphertext.
     */
    public static void main(String[] args) {
        // 库中存的xxx+xx
        String key = "<USERNAME_AND_APP_SECRET>";
        //请求带的加密秘钥
        String data = "<PASSWORD>";

        String encrypt = AESUtilHubei.encrypt(key, data);
        System.out.println(encrypt);
        if ("EwVtxNO1sYKnyePyX6KdpDV5KSeEBXdRA2t1OdRj2VU=".equals(encrypt)) {
            System.out.println(encrypt);
        }
    }
}
