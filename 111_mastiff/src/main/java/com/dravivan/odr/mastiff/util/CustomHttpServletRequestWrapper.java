package com.dravivan.odr.mastiff.util;

import com.dravivan.odr.referee.util.sm4util.SM4Utils;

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

    private final byte[] body;

    public CustomHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // a multipart or form body is parsed into parts and parameters before its stream is read here
        request.getParameterMap();
        byte[] raw = StreamUtils.copyToByteArray(request.getInputStream());
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String plain = null;
        if (!text.isEmpty() && !text.startsWith("{") && !text.startsWith("[")) {
            try {
                plain = SM4Utils.decryptDataCbc(text);
            } catch (Exception e) {
                // not ciphertext: keep the body as sent
            }
        }
        // decryptDataCbc answers null for what is not its ciphertext (a multipart upload, a partner's plain body)
        this.body = plain != null ? plain.getBytes(StandardCharsets.UTF_8) : raw;
    }

    @Override
    public ServletInputStream getInputStream() {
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
                return in.read();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), StandardCharsets.UTF_8));
    }
}
