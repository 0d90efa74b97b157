/*
 * Streams server files to HTTP clients as attachments, and sets the app-name context from an
 * encoded file ID. downloadFiles and downloadByStream both resolve the path through Spring's
 * ResourceUtils, encode the attachment name with encodeName according to the User-Agent, set
 * headers, then copy the file in 1 KB chunks to the servlet output stream. downloadFiles first
 * resets the response and adds permissive CORS headers with a generic binary type.
 * downloadByStream sets UTF-8, an MPEG-4 video type and Accept-Ranges. Both close their input
 * streams in finally.
 */
package com.dravivan.odr.basic.common.util;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.basic.api.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.util.http.fileupload.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ResourceUtils;

/**
 * <p>
 * 描述：用来处理文件下载的逻辑
 * </p>
 **/


public class FileDownloadUtils {


    private static final Logger log = LoggerFactory.getLogger(FileDownloadUtils.class);



    public static void setAppNameByFileId(String fileId) {
        // Only the text before the first dot is Base64-decoded, so any extension is dropped; if
        // the decoded text were 'abc_42', the app name would be 'abc'.
        String decodestr = fileId.split("\\.")[0];

        // 对decodestr进行base64解码
        String fileIdpre = Utils.decodeBase64(decodestr);

        String appName = fileIdpre.split("_")[0];
        log.info("appName:{}",appName);
        AppNameContextHolder.setAppName(appName);
    }

    /**
     * 文件下载
     *
     * @param response 服务响应
     */
    public static void downloadFiles(HttpServletResponse response, HttpServletRequest request, String fileName, String filePath) {
        log.info("downloadFiles: {}, {}", filePath, fileName);

        FileInputStream fis = null;
        BufferedInputStream bis = null;

        // Errors are logged and rethrown unchecked, so the request fails instead of reporting
        // success with an empty or partial file.
        try {
            // 拿到文件路径然后写入返回请求文件内容
            File file = ResourceUtils.getFile(filePath);

            String filenameIso = encodeName(request, fileName);
            //清空response
            response.reset();

            response.addHeader("Access-Control-Allow-Origin", "*");
            response.addHeader("Access-Control-Allow-Methods", "*");
            response.addHeader("Access-Control-Allow-Headers", "*");

            response.setContentType("application/octet-stream");
            //设置Content-Disposition
            response.addHeader("Content-Disposition", "attachment;filename=" + filenameIso);
            //读取目标文件，通过response将目标文件写到客户端

            //读取文件
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            ServletOutputStream outputStream = response.getOutputStream();
            byte[] buffer = new byte[1024];
            // read returns how many bytes it filled, possibly fewer than 1024 on the last chunk,
            // so only that count is written; -1 ends the loop.
            int i = bis.read(buffer);
            while (i != -1) {
                outputStream.write(buffer, 0, i);
                i = bis.read(buffer);
            }
        } catch (Exception e) {
            log.error("downloadFiles err!!! {}, {}, {}" , fileName, filePath, e);
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Closing bis also closes fis; closing fis again covers the case where fis opened but
            // bis was never built.
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }
    }


    /**
     * 流的方式获取文件
     */
    public static void downloadByStream(HttpServletResponse response, HttpServletRequest request, String fileName, String filePath) {
        final int BUFFER_SIZE = 1024;
        //用来存放字节的缓存buffer
        byte buffer[] = new byte[BUFFER_SIZE];
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        try {
            File file = ResourceUtils.getFile(filePath);
            String filenameIso = encodeName(request, fileName);
            // These headers are set before getOutputStream writes anything, because the first
            // flushed bytes commit the header block.
            response.addHeader("Accept-Ranges", "bytes");
            response.setCharacterEncoding("UTF-8");
            response.setContentType("video/mpeg4");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            fis = new FileInputStream(file);
            bis = new BufferedInputStream(fis);
            ServletOutputStream outputStream = response.getOutputStream();
            int i = bis.read(buffer);
            while (i != -1) {
                outputStream.write(buffer, 0, i);
                i = bis.read(buffer);
            }
        } catch (Exception e) {
            log.error("{},{}", filePath, fileName, e);
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            IOUtils.closeQuietly(bis);
            IOUtils.closeQuietly(fis);
        }
    }

    public static String encodeName(HttpServletRequest request, String fileName) {
        String filename = "";
        String userAgent = request.getHeader("User-Agent");
        try {
            // IE, Trident, Edge and apifox agents get URL-encoded UTF-8, where a space becomes
            // '+'. Other agents get the UTF-8 bytes re-read as ISO-8859-1, so a header writer
            // using ISO-8859-1 emits the original UTF-8 bytes.
            if (userAgent.contains("MSIE") || userAgent.contains("Trident") || userAgent.contains("Edge") || userAgent.contains("apifox")) {
                //IE浏览器的乱码问题解决
                filename = URLEncoder.encode(fileName, "UTF-8");
            } else {
                //万能乱码问题解决
                filename = new String(fileName.getBytes("UTF-8"), "ISO8859-1");
            }
        } catch (UnsupportedEncodingException e) {
            log.error("encodeName err!!! {}, {}" , fileName, e);
            e.printStackTrace();
        }
        return filename;
    }

}
