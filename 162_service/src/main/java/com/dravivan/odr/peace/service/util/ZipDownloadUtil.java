/*
 * Packs a list of stored attachments into a uniquely named ZIP under the configured temp
 * directory, fetching each file's bytes from the storage service and, for three app names,
 * converting doc-type files to PDF first. After writing, the archive is reopened and every entry
 * is read in full to validate it; on a write error or failed validation the archive is deleted and
 * an IllegalStateException is thrown. The static helpers make a temp directory, strip characters
 * from file names, restrict permissions and delete a file with its parent directory.
 */
package com.dravivan.odr.peace.service.util;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.peace.common.utils.WeitingshenUtil;
import com.dravivan.odr.peace.service.backend.storage.StorageDubboService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ZipDownloadUtil {

    private static final Logger log = LoggerFactory.getLogger(ZipDownloadUtil.class);

    @Resource
    private StorageDubboService storageDubboService;

    @Value("${temp.dir}")
    private String tempDir;

    // 安全创建临时目录
    public static Path createSecureTempDir() {
        // Stays null when creation under /data/storage fails, so callers receive null rather than
        // an exception.
        Path tempDir = null;
        try {
            tempDir = Files.createTempDirectory(
                Paths.get("/data/storage"), "zip_download");
        } catch (IOException e) {
            log.error("createSecureTempDir error {}", e);
        }
        if (null != tempDir) {
            // A directory registered here is removed at JVM exit only if it is empty by then.
            tempDir.toFile().deleteOnExit();
        }
        return tempDir;
    }

    // 清理文件名特殊字符
    public static String sanitizeFilename(String filename) {
        // Path and wildcard characters, then each whitespace run, become underscores, e.g. "a
        // b:c?.txt" becomes "a_b_c_.txt".
        return filename.replaceAll("[\\\\/:*?\"<>|]", "_")
            .replaceAll("\\s+", "_");
        }

    // 设置目录权限
    public static void setFilePermissions(Path filePath) {
        if (null == filePath) {
            return;
        }
        try {
            // Owner-only read, write and execute; group and others get nothing.
            Set<PosixFilePermission> perms =
                PosixFilePermissions.fromString("rwx------");
            Files.setPosixFilePermissions(filePath, perms);
        } catch (IOException e) {
            log.error("setFilePermissions error {}", e);
        }
        // Registered even when the permission change failed, since the catch above only logs.
        filePath.toFile().deleteOnExit();
    }

    // 删除临时文件及其所在目录
    public static void cleanupTempFile(Path zipPath) {
        try {
            Files.deleteIfExists(zipPath);
            // Deleting a directory that still holds other files raises an IOException, which is
            // logged, so the parent survives while other archives remain in it.
            Files.deleteIfExists(zipPath.getParent());
        } catch (IOException e) {
            log.error("cleanupTempFile error {}", e);
        }
    }

    /**
     * 创建ZIP文件核心方法
     *
     * @param data 文件信息集合
     *
     * @return Path 生成的压缩包路径
     */
    public Path createTempZip(ArrayList<DocAttachmentResDTO> data) {
        // The temp.dir property is the root; a failure to create it is only logged, and the later
        // stream opening then fails.
        Path path = Paths.get(tempDir);
        if (!Files.exists(path)) {
            try {
                Files.createDirectories(path);
            } catch (IOException e) {
                log.info("创建目录失败{}", e);
            }
        } else if (!Files.isDirectory(path)) {
            log.info("路径已存在但不是目录");
        }
        // 设置写权限
        if (!Files.isWritable(path)) {
            log.info("目录不可写");
            setFilePermissions(path);
            log.info("目录已授权可写");
        }
        // Each call writes a fresh UUID-named archive, so concurrent calls do not share a file.
        FileUtil.mkdir(tempDir + "/download_zip/");
        File zip =
            new File(tempDir + "/download_zip/" + UUID.randomUUID().toString()
                + ".zip");
        Path zipPath = zip.toPath();
        log.info("唯一ZIP文件路径{}", zip.toPath().toAbsolutePath());
        // On any IOException the error is logged, the archive is deleted and an exception is thrown.
        try (ZipOutputStream zos =
            new ZipOutputStream(Files.newOutputStream(zipPath))) {
            for (DocAttachmentResDTO datum : data) {
                String filename = datum.getFileName();
                String fileId = datum.getFileId();
                // 获取文件后缀
                String suffix =
                    filename.substring(filename.lastIndexOf(".") + 1);
                // The check is a substring match, so "doc", "docx" and "docm" all qualify;
                // "report.docx" is renamed "report.pdf".
                if (suffix.contains("doc") && (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz())) {
                    String str = filename.substring(0,filename.lastIndexOf("."));
                    filename = str + ".pdf";
                }
                log.info("filename is {}", filename);
                // A missing file is logged and skipped, so the archive can hold fewer entries than
                // the input list.
                FileInfoResponseDTO fileData =
                    storageDubboService.getFileInfo(fileId);
                // 从文件存储系统获取文件字节流
                if (null != fileData) {
                    log.info("文件下载完成-------------");
                } else {
                    log.error("file not found, fileId is {}", fileId);
                    continue;
                }
                // 如果是doc格式的文件，需要转为pdf格式再下载
                if (suffix.contains("doc") && (WeitingshenUtil.appNameEqualWeitingshenHuBei() || WeitingshenUtil.appNameEqualWeitingshenHaiNan() || WeitingshenUtil.appNameEqualWeitingshenHuBeiZz())) {
                    InputStream inputStream =
                        new ByteArrayInputStream(fileData.getFileByte());
                    log.info("---------doc to pdf-----");
                    // The entry gets the converted PDF bytes under the renamed name, not the
                    // stored original.
                    byte[] pdfByte = ConvertUtil.doc2pdfByte(inputStream);
                    // ZipOutputStream rejects a second entry with the same name by throwing a
                    // ZipException. The catch below then deletes the archive and throws.
                    ZipEntry zipEntry = new ZipEntry(filename);
                    zos.putNextEntry(zipEntry);
                    // 将文件内容写入ZIP
                    zos.write(pdfByte);
                    zos.closeEntry();
                } else {
                    // Other files are written with their stored bytes and their name unchanged.
                    ZipEntry zipEntry = new ZipEntry(filename);
                    zos.putNextEntry(zipEntry);
                    // 将文件内容写入ZIP
                    zos.write(fileData.getFileByte());
                    zos.closeEntry();
                }

            }
            // Writes the central directory so the archive is complete before it is reopened for
            // validation.
            zos.finish();
        } catch (IOException e) {
            log.error("createTempZip error {}", e);
            cleanupTempFile(zipPath);
            throw new IllegalStateException("createTempZip error", e);
        }
        // 添加详细日志记录
        log.info("zipPath is {}", zipPath.toAbsolutePath());
        // 添加完整性验证
        boolean valid = validateZip(zipPath);
        log.info("完整性验证结果{}", valid);
        if (!valid) {
            cleanupTempFile(zipPath);
            throw new IllegalStateException("ZIP验证失败");
        }
        return zipPath;
    }

    // 增强ZIP文件验证方法
    public boolean validateZip(Path zipPath){
        InputStream inputStream = null;
        // Reading every entry to its end makes corrupt or truncated data surface as an
        // IOException, which becomes false.
        try (ZipFile zipFile = new ZipFile(zipPath.toFile())) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // 读取条目内容验证
                inputStream = zipFile.getInputStream(entry);
                byte[] buffer = new byte[1024];
                while (inputStream.read(buffer) != -1) {}
            }
            return true;
        } catch (IOException e) {
            log.error("ZIP验证失败: {}", e.getMessage());
            return false;
            } finally {
                // Only the last entry's stream is held here; closing the ZipFile also closes the
                // streams it opened for earlier entries.
                IoUtil.close(inputStream);
        }
    }
}
