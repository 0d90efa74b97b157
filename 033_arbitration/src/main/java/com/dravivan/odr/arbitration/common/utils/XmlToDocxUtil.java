/*
 * Copies every entry of a docx template zip into a new zip at finalFilePath in the template's
 * order, writing the XML file's bytes in place of the main document part and all other parts
 * unchanged. If the template lacks that part, the XML is never written.
 */
package com.dravivan.odr.arbitration.common.utils;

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
 * 用模板生成的xml替换docx模板中的正文，得到新的docx
 */
public class XmlToDocxUtil {

    private static final String DOCUMENT_XML = "word/document.xml";

    public void outDocx(File xmlFile, String docxTemplate, String finalFilePath) throws IOException {
        // An existing file at finalFilePath is overwritten.
        try (ZipFile template = new ZipFile(docxTemplate);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(finalFilePath))) {
            Enumeration<? extends ZipEntry> entries = template.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // A fresh entry with only the name lets the stream compute size and CRC from the
                // bytes written; the template's entry would carry the old sizes, which the
                // replaced part no longer matches.
                out.putNextEntry(new ZipEntry(entry.getName()));
                if (DOCUMENT_XML.equals(entry.getName())) {
                    Files.copy(xmlFile.toPath(), out);
                } else {
                    try (InputStream in = template.getInputStream(entry)) {
                        copy(in, out);
                    }
                }
                out.closeEntry();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
