/*
 * Builds a .docx by copying every entry of a template archive into a new zip file, swapping in an
 * external file for the word/document.xml entry. Entries keep the template's order and names, so
 * the output has the template's layout and the new document text. getString is a separate
 * null-to-empty helper for text written into documents.
 */
package com.dravivan.odr.document.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 把 FreeMarker 渲染出的 document.xml 放回 docx 模板，生成新的 docx 文件
 */
public class XmlToDocxUtil {

    private static final String DOCUMENT_XML = "word/document.xml";

    /**
     * 以模板 docx 为底，用 xmlFile 替换其中的 word/document.xml，写到 outPath
     *
     * @param xmlFile      渲染后的 document.xml
     * @param docxTemplate docx 模板路径
     * @param outPath      输出文件路径
     */
    public void outDocx(File xmlFile, String docxTemplate, String outPath) throws IOException {
        // Parent directories are created first; getParentFile is null for a bare name such as
        // "out.docx", which is then written in the working directory. An existing file at outPath
        // is overwritten.
        File out = new File(outPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        // Both archives are closed when the loop ends or throws, the output first.
        try (ZipFile zipFile = new ZipFile(docxTemplate);
             ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(out))) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // A fresh entry copies only the name, so size, CRC and compression method are
                // worked out by this stream, not taken from the template entry.
                zipOut.putNextEntry(new ZipEntry(entry.getName()));
                // The match is exact and case-sensitive. If the template has no word/document.xml,
                // xmlFile is never read and the output is a plain copy.
                if (DOCUMENT_XML.equals(entry.getName())) {
                    Files.copy(xmlFile.toPath(), zipOut);
                } else {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        copy(in, zipOut);
                    }
                }
                zipOut.closeEntry();
            }
        }
    }

    /**
     * Streams in 8192-byte chunks and writes only the bytes read, so a 10000-byte entry goes out
     * as 8192 and then 1808 bytes. It stops on -1 and closes neither stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * 空值转为空串，用于拼接写入文书的文字
     */
    public static String getString(String value) {
        return value == null ? "" : value;
    }
}
