/*
 * Captures everything downstream code writes to the response in memory instead of sending it, so a
 * caller can take the bytes with getContent and write something else to the real response. The
 * output stream and the writer both feed one shared buffer. getContent flushes the writer first,
 * so text written through it is included.
 */
package com.dravivan.odr.gateway.basic.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * 响应体包装：缓存下游写出的内容，由过滤器取出（getContent）加密后再写给客户端
 */
public class CustomHttpServletResponseWrapper extends HttpServletResponseWrapper {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private PrintWriter writer;

    public CustomHttpServletResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() {
        return new ServletOutputStream() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setWriteListener(WriteListener writeListener) {
            }

            @Override
            public void write(int b) {
                // Each byte lands in the shared buffer; nothing reaches the client through this
                // stream.
                buffer.write(b);
            }
        };
    }

    @Override
    public PrintWriter getWriter() {
        if (writer == null) {
            // Created once and reused, so text the writer still holds stays pending across
            // getWriter calls until flushBuffer runs.
            writer = new PrintWriter(new OutputStreamWriter(buffer, StandardCharsets.UTF_8));
        }
        return writer;
    }

    @Override
    public void flushBuffer() {
        // Only pushes writer text into the buffer; unlike the default behaviour, nothing is
        // committed to the wrapped response.
        if (writer != null) {
            writer.flush();
        }
    }

    public byte[] getContent() {
        flushBuffer();
        return buffer.toByteArray();
    }
}
