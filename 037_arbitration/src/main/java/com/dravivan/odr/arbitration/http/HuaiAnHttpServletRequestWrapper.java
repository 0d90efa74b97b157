/*
 * Buffers the whole request body once at construction and serves AES-decrypted copies of it. Each
 * getInputStream call decodes the stored bytes to a string, decrypts it with the key supplied by
 * the caller and returns a fresh stream over the UTF-8 bytes, so the body can be read more than
 * once.
 */
package com.dravivan.odr.arbitration.http;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.utils.AESUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * @Description 封装HttpServletRequest，使得可以保证重复读取请求体
 *
 */
public class HuaiAnHttpServletRequestWrapper extends HttpServletRequestWrapper {

	private static Logger logger = LoggerFactory.getLogger(HuaiAnHttpServletRequestWrapper.class);
	
	private byte[] data;
	private String key;

	public HuaiAnHttpServletRequestWrapper(HttpServletRequest request, String key) throws IOException {

		super(request);

		this.key = key;

		// data is still null in a new wrapper, so the original stream is always drained here;
		// after this the wrapped request's own stream is consumed.
		if (null == this.data) {

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			IOUtils.copy(request.getInputStream(), baos);

			this.data = baos.toByteArray();

		}

	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequestWrapper#getInputStream()
	 */
	@Override
	public ServletInputStream getInputStream() throws IOException {

		String body = new String(this.data);
		
		logger.info("获取到的数据为：{}", body);

		// An empty body skips decryption and yields an empty stream.
		if (StringUtils.isNotEmpty(body)) {

			body = AESUtil.decrypt(body, key);

		}

		// A null or empty decryption result also becomes an empty stream.
		final ByteArrayInputStream stream = new ByteArrayInputStream(StringUtils.isNotEmpty(body) ? body.getBytes(StandardCharsets.UTF_8) : "".getBytes(StandardCharsets.UTF_8));

		ServletInputStream inputStream = new ServletInputStream() {

			@Override
			public int read() throws IOException {

				return stream.read();

			}

			@Override
			public boolean isFinished() {
				return false;
			}

			@Override
			public boolean isReady() {
				return false;
			}

			@Override
			public void setReadListener(ReadListener readListener) {

			}

		};

		return inputStream;

	}

}
