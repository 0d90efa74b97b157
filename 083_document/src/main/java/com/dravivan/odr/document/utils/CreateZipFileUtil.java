/*
 * Packs a list of files into one zip archive, and each file becomes a flat entry named by its file
 * name only. saveFileToZip first deletes any old file at the archive path, then opens one
 * ZipOutputStream; for each path that exists and is readable, it calls addFileToZip, which opens
 * an entry, copies the file in 1024-byte chunks and closes the entry. Missing or unreadable paths
 * are reported on standard output and skipped. main runs the same loop over a fixed list of paths.
 */
package com.dravivan.odr.document.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CreateZipFileUtil {
    public static void main(String[] args) {
        String[] filePaths = {
                "C:\\Users\\demo\\Desktop\\新建 Microsoft Word 文档.docx",
                "C:\\Users\\demo\\Desktop\\新建文本文档.txt",
                "C:\\Users\\demo\\Desktop\\示例公司摇号文档对接.pdf",
                "C:\\Users\\demo\\Desktop\\头像.jpg"
        };

        String zipFilePath = "C:\\Users\\demo\\Desktop\\archive.zip";

        // Closing the ZipOutputStream at the end of the try writes the archive's central
        // directory; without that step, the zip cannot be read.
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePath))) {
            for (String filePath : filePaths) {
                Path path = Paths.get(filePath);
                if (Files.exists(path) && Files.isReadable(path)) {
                    addFileToZip(path, zipOutputStream);
                } else {
                    System.out.println("File does not exist or is not readable: " + filePath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike main, this wraps I/O failures in UncheckedIOException, so callers see them.
     */
    public static void saveFileToZip(List<String> filePaths, String zipFilePath) {

        File file = new File(zipFilePath);
        // A failed delete is only printed; the FileOutputStream below truncates the file anyway.
        if (file.exists() && !file.isDirectory()) {
            if (file.delete()) {
                System.out.println("文件已被删除");
            } else {
                System.out.println("删除文件失败");
            }
        }
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFilePath))) {
            for (String filePath : filePaths) {
                Path path = Paths.get(filePath);
                if (Files.exists(path) && Files.isReadable(path)) {
                    addFileToZip(path, zipOutputStream);
                } else {
                    System.out.println("File does not exist or is not readable: " + filePath);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addFileToZip(Path path, ZipOutputStream zipOutputStream) throws IOException {
        // Only the last path element is used, so two files with the same name in different folders
        // clash, and putNextEntry throws ZipException for the duplicate entry.
        ZipEntry zipEntry = new ZipEntry(path.getFileName().toString());
        zipOutputStream.putNextEntry(zipEntry);

        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(Files.newInputStream(path))) {
            byte[] dataBuffer = new byte[1024];
            int bytesRead;
            // read returns at most 1024 bytes, or -1 at the end, and only bytesRead bytes are
            // written; a 2500-byte file goes out as 1024, 1024 and 452.
            while ((bytesRead = bufferedInputStream.read(dataBuffer, 0, 1024)) != -1) {
                zipOutputStream.write(dataBuffer, 0, bytesRead);
            }
        }
        // Finishes this entry, writing its size and CRC, before the next putNextEntry.
        zipOutputStream.closeEntry();
    }
}
