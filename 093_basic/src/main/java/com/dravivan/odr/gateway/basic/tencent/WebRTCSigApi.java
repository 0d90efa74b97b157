/*
 * Issues Tencent WebRTC signatures. Callers first configure the app id and EC private key through
 * the setters. genUserSig and genPrivMapEncrypt then build an insertion-ordered field document,
 * and sign() appends an ECDSA signature over it before compressing and encoding the whole thing.
 * genPrivMapEncrypt also adds a binary user buffer before signing, so that buffer is covered by
 * the signature.
 */
package com.dravivan.odr.gateway.basic.tencent;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.zip.Deflater;

/**
 * WebRTC 签名：用应用的 EC 私钥（PEM，PKCS#8）以 SHA256withECDSA 签发用户签名（userSig）与
 * 房间权限签名（privMapEncrypt），签名文档压缩后以 URL 安全的 Base64 输出；公钥用于校验。
 */
public class WebRTCSigApi {

    /**
     * Stays 0 unless setSdkAppid is called before generating any signature.
     */
    private int sdkAppid;

    private PrivateKey privateKey;

    private PublicKey publicKey;

    public void setSdkAppid(int sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    /**
     * Parsing runs once at set time, so a bad PEM fails here as IllegalArgumentException rather
     * than at signing time.
     */
    public void setPrivateKey(String privateKeyPem) {
        try {
            this.privateKey = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pemBody(privateKeyPem)));
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid WebRTC private key", e);
        }
    }

    public void setPublicKey(String publicKeyPem) {
        try {
            this.publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(pemBody(publicKeyPem)));
        } catch (Exception e) {
            throw new IllegalArgumentException("invalid WebRTC public key", e);
        }
    }

    /**
     * 用户签名，expire 秒后失效
     */
    public String genUserSig(String userid, int expire) {
        return sign(document(userid, expire));
    }

    /**
     * 房间权限签名：用户 userid 进入房间 roomid 的全部权限，expire 秒后失效
     */
    public String genPrivMapEncrypt(String userid, long roomid, int expire) {
        JSONObject doc = document(userid, expire);
        byte[] id = userid.getBytes(StandardCharsets.UTF_8);
        // Size is 19 bytes of fixed fields plus the UTF-8 user id, so "u1" gives 21 bytes.
        ByteBuffer buf = ByteBuffer.allocate(1 + 2 + id.length + 4 + 4 + 4 + 4);
        // Big-endian layout: a zero byte, the id length, the id, app id, room id, expiry time and
        // the final int 255. Only the low 32 bits of roomid are written. The expiry is TLS.time
        // plus expire, so a time of 1000 with expire 300 writes 1300.
        buf.put((byte) 0).putShort((short) id.length).put(id).putInt(sdkAppid).putInt((int) roomid)
                .putInt((int) (doc.getLongValue("TLS.time") + expire)).putInt(255);
        // Added before sign(), so this buffer is part of the signed text.
        doc.put("TLS.userbuf", Base64.getEncoder().encodeToString(buf.array()));
        return sign(doc);
    }

    private JSONObject document(String userid, int expire) {
        // Passing true makes fastjson keep insertion order. The signed text is built in that
        // order, so the field order here defines what is signed.
        JSONObject doc = new JSONObject(true);
        doc.put("TLS.identifier", userid);
        doc.put("TLS.sdk_appid", String.valueOf(sdkAppid));
        doc.put("TLS.expire_after", String.valueOf(expire));
        // Whole seconds since the epoch, stored as a long and read back by genPrivMapEncrypt.
        doc.put("TLS.time", System.currentTimeMillis() / 1000);
        return doc;
    }

    private String sign(JSONObject doc) {
        try {
            StringBuilder content = new StringBuilder();
            // Each field becomes a "key:value" line ending in a newline, for example
            // "TLS.identifier:u1".
            doc.forEach((k, v) -> content.append(k).append(':').append(v).append('\n'));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            // TLS.sig is added only after signing, so it is not part of the signed content.
            doc.put("TLS.sig", Base64.getEncoder().encodeToString(signature.sign()));
            Deflater deflater = new Deflater();
            deflater.setInput(doc.toJSONString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            // Deflates in 1 KB steps until the compressor reports all input is consumed; end()
            // then frees its native memory.
            while (!deflater.finished()) {
                out.write(chunk, 0, deflater.deflate(chunk));
            }
            deflater.end();
            // URL-safe Base64, using - and _ instead of + and /, so the result can travel in URLs.
            return Base64.getUrlEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            // Any failure, including a private key that was never set, surfaces as
            // IllegalStateException.
            throw new IllegalStateException("WebRTC sign failed", e);
        }
    }

    private static byte[] pemBody(String pem) {
        // Strips the BEGIN/END marker lines. The MIME decoder ignores the line breaks left in the
        // body.
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", "").trim());
    }
}
