/*
 * Static helpers that build local paths for generated files and measure remote files. Measuring
 * downloads the whole file into memory and then reports the byte size, the non-whitespace
 * character count of UTF-8 text, or the page or word count of a Word file. Word files are read as
 * .docx first and as legacy .doc on failure. Counts are returned as strings.
 */
package com.dravivan.odr.document.common.utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.springframework.util.ResourceUtils;

/**
 * 文书文件工具：本地文件路径，以及远程文件的大小、页数、字数
 */
public class FileUtil {

    /**
     * 本地文件路径：{tempDoc}/{dirName}/{id}{ext}，目录不存在时创建
     */
    public static String getFilePath(String tempDoc, String dirName, Long id, String ext) {
        // ResourceUtils accepts both a plain path and a "classpath:" location. A location it
        // cannot resolve surfaces as IllegalStateException.
        try {
            // For example, tempDoc "/tmp/doc", dirName "pdf", id 12 and ext ".pdf" give
            // "/tmp/doc/pdf/12.pdf".
            File dir = new File(ResourceUtils.getFile(tempDoc).getAbsolutePath() + File.separator + dirName);
            // The result is ignored, so an existing directory is fine.
            dir.mkdirs();
            return dir.getAbsolutePath() + File.separator + id + ext;
        } catch (IOException e) {
            throw new IllegalStateException("文件路径获取失败: " + tempDoc, e);
        }
    }

    /**
     * 扩展名（含点），如 "a.pdf" 得 ".pdf"；没有扩展名时为空串
     */
    public static String getFileExt(String fileName) {
        if (fileName == null) {
            return "";
        }
        // Uses the last dot: "a.tar.gz" gives ".gz", "README" gives "", and ".bashrc" gives
        // ".bashrc".
        int index = fileName.lastIndexOf('.');
        return index < 0 ? "" : fileName.substring(index);
    }

    /**
     * 远程文件大小（字节数）
     */
    public static String getFileSize(String url) {
        // A null or empty url downloads nothing, so the size is "0". A download failure throws
        // instead of returning a value.
        return String.valueOf(download(url).length);
    }

    /**
     * 远程 txt 文件的字数（不含空白字符）
     */
    public static String getTxtCount(String url) {
        String text = new String(download(url), StandardCharsets.UTF_8);
        // Every whitespace character is removed before counting. For example, "a b\nc" gives "3".
        return String.valueOf(text.replaceAll("\\s", "").length());
    }

    /**
     * 远程 Word 文件的页数
     */
    public static String getFilePage(String url) {
        // Downloaded once, and the same bytes are reused by both parsers.
        byte[] data = download(url);
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(data))) {
            POIXMLProperties.ExtendedProperties props = doc.getProperties().getExtendedProperties();
            // Uses the page count saved in the file's extended properties, raised to at least 1,
            // so an unset value of 0 reports "1".
            return String.valueOf(Math.max(props.getPages(), 1));
        } catch (Exception notDocx) {
            // Reached when the bytes are not a readable .docx, and tries the legacy .doc format
            // instead.
            try (HWPFDocument doc = new HWPFDocument(new ByteArrayInputStream(data))) {
                return String.valueOf(Math.max(doc.getSummaryInformation().getPageCount(), 1));
            } catch (Exception e) {
                // Neither format could be read, for example with empty bytes from a missing url,
                // so one page is assumed.
                return "1";
            }
        }
    }

    /**
     * 远程 Word 文件的字数（不含空白字符）
     */
    public static String getFileCount(String url) {
        byte[] data = download(url);
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(data))) {
            StringBuilder text = new StringBuilder();
            // Reads body paragraphs only, so text inside tables is not counted.
            doc.getParagraphs().forEach(p -> text.append(p.getText()));
            return String.valueOf(text.toString().replaceAll("\\s", "").length());
        } catch (Exception notDocx) {
            try (HWPFDocument doc = new HWPFDocument(new ByteArrayInputStream(data))) {
                return String.valueOf(doc.getDocumentText().replaceAll("\\s", "").length());
            } catch (Exception e) {
                // Neither format could be read, so the count is zero.
                return "0";
            }
        }
    }

    /**
     * Reads the whole response into memory. Callers call this outside their try blocks, so a
     * download failure reaches them as IllegalStateException and is not turned into a default
     * count.
     */
    private static byte[] download(String url) {
        // An empty array lets the size come out as "0", while the Word parsers fail on it and fall
        // back to their defaults.
        if (url == null || url.isEmpty()) { // 没有链接：视为没有文件
            return new byte[0];
        }
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException("文件下载失败: " + url, e);
        }
    }
}
