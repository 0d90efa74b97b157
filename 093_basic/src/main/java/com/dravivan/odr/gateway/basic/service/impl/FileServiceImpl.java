/*
 * Builds a zip of stored files and streams it to the client as a download. downloadFiles sets the
 * attachment headers through setResponseHeader. zipFile then fetches each listed file from
 * FileStorageApi and writes it into a timestamped zip under the configured temp directory, taking
 * entry names from entryName. The finished zip is read back and written to the servlet response,
 * and the temp file is deleted in finally. A failure before the response is committed becomes a
 * 500 rather than a partial archive.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.gateway.basic.dto.request.FileDownloadDTO;
import com.dravivan.odr.gateway.basic.dto.request.FilesDTO;
import com.dravivan.odr.gateway.basic.service.FileService;
import com.dravivan.odr.gateway.basic.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description: 文件服务接口
 */

@Service
public class FileServiceImpl implements FileService {

    private static final Logger log = LoggerFactory.getLogger(FileServiceImpl.class);

    /**
     * Remote storage service whose download result carries the stored file's input stream in its
     * data.
     */
    @Resource
    private FileStorageApi storageApi;

    /**
     * Directory for the intermediate zip, read from the temp.dir property and created on demand if
     * it is absent.
     */
    @Value("${temp.dir}")
    private String tempDir;

    @Override
    public void downloadFiles(HttpServletRequest request, HttpServletResponse response,
            FileDownloadDTO dtos) throws IOException {
        String fileName = "批量导出";
        String wjgs = "zip";
        // StringUtils.isEmpty on an object is true only for null or an empty string, so a null
        // dtos returns here with no headers and no body.
        if (StringUtils.isEmpty(dtos)) {
            return;
        }
        // Headers are set before the body is opened, because they can no longer change once output
        // is committed.
        setResponseHeader(fileName, wjgs, request, response);
        ServletOutputStream outputStream = null;
        ZipOutputStream zos = null;
        File tempDirZip = new File(tempDir);
        if (!tempDirZip.exists()) {
            tempDirZip.mkdirs();
        }
        // The millisecond timestamp separates exports started in different milliseconds, giving a
        // name like <tempDir>/批量导出<millis>的临时文件.zip.
        StringBuffer zipName = new StringBuffer();
        zipName.append(tempDir).append(File.separator).append(fileName)
                .append(System.currentTimeMillis()).append("的临时文件.zip");
        try {
            outputStream = response.getOutputStream();
            zos = new ZipOutputStream(new FileOutputStream(zipName.toString()));
            zipFile(zos, dtos.getFiles());
            // The zip must be closed before it is read back, because closing writes the archive's
            // central directory; without it the file would not open as an archive.
            zos.close();
            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(zipName.toString()));
            // The whole archive is buffered in one array sized from available() and written to the
            // response in a single call.
            byte[] buff = new byte[bis.available()];
            bis.read(buff);
            Objects.requireNonNull(bis).close();
            outputStream.write(buff);
            outputStream.flush();
            outputStream.close();
            
        } catch (Exception e) {
            log.error("批量导出失败", e);
            // 尚未输出时返回错误状态，而不是空的压缩包
            if (!response.isCommitted()) {
                response.reset();
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        } finally {
            Objects.requireNonNull(outputStream).close();
            // Deletes the temp zip whether the export succeeded or failed.
            FileUtil.delFolder(zipName.toString());
        }
    }

    /**
     * Adds one entry per DTO, copying the storage stream in 1 MiB chunks. Errors are caught per
     * file, so a failed download is skipped and the loop moves on, and so is a duplicate entry
     * name, which ZipOutputStream rejects with ZipException. The caller then receives an archive
     * without that file.
     */
    public void zipFile(ZipOutputStream zos, List<FilesDTO> dtos) throws IOException {
        for (FilesDTO dto : dtos) {
            InputStream in = null;
            BufferedInputStream bis = null;
            try {
                // 下载文件
                DubboResult<FileInfoResponseDTO> fileInfo = storageApi.download(dto.getFileId());
                bis = new BufferedInputStream(in);
                in = fileInfo.getData().getInputStream();
                bis = new BufferedInputStream(in);
                // 创建条目,设置文件名
                zos.putNextEntry(new ZipEntry(entryName(dto.getFileName())));
                // 放入文件
                int size = 0;
                // 设置读取数据缓存大小
                byte[] buffer = new byte[1024 * 1024];
                // 读取(字节)字节
                while ((size = bis.read(buffer)) > 0) {
                    zos.write(buffer, 0, size);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // closeEntry finishes the open entry and does nothing if putNextEntry never ran,
                // so the next file can start a fresh entry.
                Objects.requireNonNull(zos).closeEntry();
                if (bis != null) {
                    bis.close();
                }
                if (in != null) {
                    in.close();
                }
            }
        }
    }

    /**
     * Keeps only the last path segment and treats both slash kinds as separators, so entries carry
     * no directories: "a\\b/c.txt" becomes "c.txt", and "." or ".." becomes "_". A null name stays
     * null, ZipEntry then throws, and zipFile catches it.
     */
    private static String entryName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = fileName.replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1);
        if (".".equals(name) || "..".equals(name)) {
            name = "_";
        }
        return name;
    }

    /**
     * Sets the content type from the .zip name and sets a Content-Disposition attachment header
     * whose filename form depends on user-agent substrings. With no user agent, or one that
     * matches none of the checks, the header uses the quoted URL-encoded name. Any exception is
     * swallowed, leaving whatever headers were already set.
     */
    public void setResponseHeader(String fileName, String wjgs, HttpServletRequest request,
            HttpServletResponse response) {
        String userAgent = request.getHeader("user-agent");
        String resultName = fileName + "." + wjgs;
        // Lets cross-origin scripts read Content-Disposition to learn the download name.
        response.setHeader("Access-Control-Expose-Headers", "Content-Disposition");
        try {
            response.setCharacterEncoding("UTF-8");
            String mineType = FileUtil.getContentType(resultName);
            response.setContentType(mineType);
            String newFilename = URLEncoder.encode(resultName, "UTF8");
            String rtn = "filename=\"" + newFilename + "\"";
            // 如果没有UA，则默认使用IE
            if (userAgent != null) {
                userAgent = userAgent.toLowerCase();
                // WebKit内核（Chrome、Safari等）
                if (userAgent.contains("applewebkit")) {
                    rtn = "filename=" + newFilename;
                } else if (userAgent.contains("msie")) {
                    // IE
                    rtn = "filename=\"" + newFilename + "\"";
                }
                // Opera
                else if (userAgent.contains("opera")) {
                    // Extended parameter form that names the charset of the percent-encoded value.
                    rtn = "filename*=UTF-8''" + newFilename;
                }
                // Safari
                else if (userAgent.contains("safari")) {
                    // Reinterprets the raw UTF-8 bytes as ISO-8859-1 characters, so the header
                    // carries the UTF-8 byte sequence without percent-encoding.
                    rtn = "filename=\"" + new String(resultName.getBytes(StandardCharsets.UTF_8),
                            StandardCharsets.ISO_8859_1) + "\"";
                }
                // Firefox等其它浏览器
                else if (userAgent.contains("mozilla")) {
                    rtn = "filename=" + newFilename;
                }
            }
            response.setHeader("Content-Disposition", "attachment;" + rtn);
        } catch (Exception ignored) {
        }
    }
}
