/*
 * Converts video between Base64 text and files, and re-encodes video at a chosen codec, bit rate
 * and container format through the JAVE encoder. The string-based compress ties the others
 * together: it strips an optional data-URL prefix, writes the decoded bytes to a temporary file
 * under tmp/, encodes that into a second temporary file, reads it back as Base64 and reattaches
 * the prefix. Errors are logged rather than thrown, and the methods that return strings yield null
 * on failure.
 */
package com.dravivan.odr.usergateway.util;

import com.dravivan.framework.util.IOUtils;
import com.dravivan.framework.util.UUIDUtils;

import it.sauronsoftware.jave.Encoder;
import it.sauronsoftware.jave.EncoderException;
import it.sauronsoftware.jave.EncodingAttributes;
import it.sauronsoftware.jave.VideoAttributes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoUtil {

	private static final Logger log = LoggerFactory.getLogger(VideoUtil.class);

	/**
	 * base64转换成视频
	 *
	 * @param base64    base64字符串
	 * @param videoFile 视频文件
	 */
	public static void base64ToVideo(String base64, File videoFile) {

		try {
			// Creates tmp/ or any other missing parent directories first, because FileOutputStream
			// does not create them.
			videoFile.getParentFile().mkdirs();
			// Invalid Base64 throws IllegalArgumentException, which this catch does not handle;
			// the string-based compress catches it instead.
			byte[] videoByte = Base64.getDecoder().decode(base64);
			FileOutputStream fos = new FileOutputStream(videoFile);
			fos.write(videoByte, 0, videoByte.length);
			fos.flush();
			fos.close();
		} catch (IOException e) {
			log.info("base64转换为视频异常:{}", e.toString());
		}
	}

	/**
	 * 视频转换成base64
	 *
	 * @param videoFile 视频文件
	 * @return base64字符串，读取失败时为null
	 */
	public static String videoToBase64(File videoFile) {

		FileInputStream fis = null;
		ByteArrayOutputStream bos = null;
		try {
			fis = new FileInputStream(videoFile);
			bos = new ByteArrayOutputStream();

			int bufSize = 1024;
			byte[] buffer = new byte[bufSize];
			int len = 0;
			// Copies the file in 1024-byte chunks until read returns -1 at end of file; Base64
			// output is pure ASCII, so decoding it as UTF-8 loses nothing.
			while (-1 != (len = fis.read(buffer, 0, bufSize))) {
				bos.write(buffer, 0, len);
			}
			//编码:Base64.getEncoder().encode(data) ；解码:Base64.getDecoder().decode(bytes)
			return new String(Base64.getEncoder().encode(bos.toByteArray()), "utf-8");
		} catch (IOException e) {
			log.info("视频转换为base64异常:{}", e.toString());
			return null;
		} finally {
			IOUtils.close(fis);
			IOUtils.close(bos);
		}
	}

	/**
	 * 视频压缩
	 *
	 * @param source 视频源文件（待压缩）
	 * @param target 目标文件
	 * @param codec  编码方式 （libx264 或者 mpeg4）
	 * @param bitRate 码率（越小表示压缩的越厉害）
	 * @param format 文件格式 mpg 或 mp4
	 */
	public static void compress(File source, File target, String codec, int bitRate, String format) {

		try {
            VideoAttributes video = new VideoAttributes();
            video.setCodec(codec);
            video.setBitRate(new Integer(bitRate));
            // The frame rate is fixed at 15 for every call; only codec, bit rate and format vary.
            video.setFrameRate(new Integer(15));

            EncodingAttributes attrs = new EncodingAttributes();
            attrs.setFormat(format);
            attrs.setVideoAttributes(video);

            Encoder encoder = new Encoder();
            encoder.encode(source, target, attrs);
        } catch (EncoderException e) {
            log.info("[VideoUtil][compress]文件格式不正确:{}", e.toString());
        }
	}


	/**
	 * 视频压缩
	 *
	 * @param base64 base64字符串
	 * @param codec  编码方式 （libx264 或者 mpeg4）
	 * @param bitRate 码率（越小表示压缩的越厉害）
	 * @param format 文件格式 mpg 或 mp4
	 * @return 压缩后的base64字符串，出错时为null
	 */
	public static String compress(String base64, String codec, int bitRate, String format) {
		// Random UUID names keep concurrent calls from sharing files; the paths are relative to
		// the working directory.
		File source = new File("tmp/" + UUIDUtils.uuidWithoutSeparator() + "." + format);
		File target = new File("tmp/" + UUIDUtils.uuidWithoutSeparator() + "." + format);

		try {
			// For "data:video/mp4;base64,AAAA" this gives the prefix and "AAAA"; a bare payload
			// stays whole, since Base64 never contains a comma.
			String[] data = base64.split(",");
			base64ToVideo(data.length == 2 ? data[1] : data[0], source);

			compress(source, target, codec, bitRate, format);

			String newBase64 = videoToBase64(target);
			if (newBase64 == null) {
				return null;
			}
			// Restores the original prefix so the caller gets back the same shape it sent.
			return data.length == 2 ? data[0] + "," + newBase64 : newBase64;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("文件格式不正确！");
			return null;
		} finally {
			// Runs on success and failure alike; deleting a file that was never written just
			// returns false.
			source.delete();
			target.delete();
		}
	}

}
