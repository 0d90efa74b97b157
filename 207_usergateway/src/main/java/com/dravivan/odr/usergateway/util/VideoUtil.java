/*
 * Converts video between Base64 text and files, and shrinks video by re-encoding it with the JAVE
 * Encoder. The string form of compress decodes its input into a temporary file under a relative
 * "tmp" directory, encodes that into a second temporary file, reads the result back as Base64 and
 * then deletes both files. A "prefix,payload" input such as a data URL keeps its prefix. The
 * helpers log and swallow I/O or encoder errors, and a failure ends as a null return from
 * videoToBase64 and so from compress.
 */
package com.dravivan.odr.usergateway.util;

import com.dravivan.framework.util.IOUtils;
import com.dravivan.framework.util.UUIDUtils;

import it.sauronsoftware.jave.Encoder;
import it.sauronsoftware.jave.EncoderException;
import it.sauronsoftware.jave.EncodingAttributes;
import it.sauronsoftware.jave.VideoAttributes;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VideoUtil {

    private static final Logger log = LoggerFactory.getLogger(VideoUtil.class);

    public static void base64ToVideo(String base64, File videoFile) {
        try {
            // Creates the parent directory so the stream can open a path like tmp/<uuid>.mp4 on
            // first use; malformed Base64 makes decode throw IllegalArgumentException, which is
            // not caught here and reaches the caller.
            videoFile.getParentFile().mkdirs();
            byte[] videoByte = Base64.getDecoder().decode(base64);
            FileOutputStream fos = new FileOutputStream(videoFile);
            fos.write(videoByte, 0, videoByte.length);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            log.info("base64转换为视频异常:{}", e.toString());
        }
    }

    public static String videoToBase64(File videoFile) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(videoFile);
            bos = new ByteArrayOutputStream();
            int bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len = 0;
            // Writes only len bytes per read, so the final short chunk does not append stale
            // buffer contents; a 2500-byte file is copied as 1024, 1024 and 452 bytes.
            while (-1 != (len = fis.read(buffer, 0, bufSize))) {
                bos.write(buffer, 0, len);
            }
            // Base64 output is pure ASCII, so decoding it as UTF-8 yields the same characters.
            String base64 = new String(Base64.getEncoder().encode(bos.toByteArray()), "utf-8");
            return base64;
        } catch (IOException e) {
            log.info("视频转换为base64异常:{}", e.toString());
        } finally {
            IOUtils.close(fis);
            IOUtils.close(bos);
        }
        // Reached only after an IOException, for example when the encoder produced no target file.
        return null;
    }

    // 压缩视频
    public static void compress(File source, File target, String codec, int bitRate, String format) {
        try {
            VideoAttributes video = new VideoAttributes();
            video.setCodec(codec);
            video.setBitRate(new Integer(bitRate));
            // The output frame rate is fixed at 15 whatever the source uses.
            video.setFrameRate(new Integer(15));
            EncodingAttributes attrs = new EncodingAttributes();
            // 这一步设置输出的文件格式转换
            attrs.setFormat(format);
            attrs.setVideoAttributes(video);
            Encoder encoder = new Encoder();
            encoder.encode(source, target, attrs);
        } catch (EncoderException e) {
            log.info("[VideoUtil][compress]文件格式不正确:{}", e.toString());
        }
    }

    public static String compress(String base64, String codec, int bitRate, String format) {
        // Both names use the requested format as their extension; the relative "tmp" path resolves
        // against the working directory.
        File source = new File("tmp" + "/" + UUIDUtils.uuidWithoutSeparator() + "." + format);
        File target = new File("tmp" + "/" + UUIDUtils.uuidWithoutSeparator() + "." + format);
        try {
            // "data:video/mp4;base64,AAAA" splits into a prefix and the payload, while a bare
            // payload gives one element that is decoded whole.
            String[] data = base64.split(",");
            base64ToVideo(data.length == 2 ? data[1] : data[0], source);
            compress(source, target, codec, bitRate, format);
            String newBase64 = videoToBase64(target);
            if (newBase64 == null) {
                return null;
            }
            // Puts the original prefix back in front of the re-encoded payload.
            return data.length == 2 ? data[0] + "," + newBase64 : newBase64;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("文件格式不正确！");
            return null;
        } finally {
            // Runs on success and failure alike; deleting a file that was never created just
            // returns false.
            source.delete();
            target.delete();
        }
    }

    // 压缩视频(使用)
    public static void main(String[] args) {
        StringBuffer buffer = new StringBuffer();
        File file = new File("E:\\base.txt");
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            while (line != null) {
                buffer.append(line);
                line = reader.readLine();
            }
            reader.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(reader);
            IOUtils.close(is);
        }
        System.out.println("原长度：" + buffer.length());
        // Re-encodes with the mpeg4 codec at 400000 bits per second into an mp4 container.
        String newBase64 = compress(buffer.toString(), "mpeg4", 400000, "mp4");
        System.out.println("newBase64：" + newBase64);
        System.out.println("原长度：" + newBase64.length());
    }

}
