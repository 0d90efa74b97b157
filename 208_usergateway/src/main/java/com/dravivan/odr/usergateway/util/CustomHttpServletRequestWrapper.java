/*
 * Drains the whole request body in the constructor, decrypts it with SM4 when it does not look
 * like JSON, and hands the kept bytes to every later getInputStream or getReader call. It must be
 * built before anything else reads the original stream.
 */
package com.dravivan.odr.usergateway.util;

import com.dravivan.odr.user.api.util.sm4util.SM4Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * 读取请求体：客户端发来的 SM4 密文在此解密为明文，JSON 明文原样保留；可重复读取
 */
public class CustomHttpServletRequestWrapper extends HttpServletRequestWrapper {

    /**
     * UTF-8 bytes of the decrypted text, or of the body as sent.
     */
    private final byte[] body;

    public CustomHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // a multipart or form body is parsed into parts and parameters before its stream is read here
        request.getParameterMap();
        String raw = new String(StreamUtils.copyToByteArray(request.getInputStream()), StandardCharsets.UTF_8);
        String text = raw.trim();
        // Only non-empty text not starting with { or [ is tried; on failure the untrimmed original
        // is kept.
        if (!text.isEmpty() && !text.startsWith("{") && !text.startsWith("[")) {
            try {
                raw = SM4Utils.decryptDataCbc(text);
            } catch (Exception e) {
                // not ciphertext: keep the body as sent
            }
        }
        this.body = raw.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public ServletInputStream getInputStream() {
        // Each call starts a new stream at the first byte, so filters and the controller can each
        // read the whole body.
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
            }

            @Override
            public int read() {
                // Returns -1 once the bytes run out, when isFinished turns true.
                return in.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }
}
