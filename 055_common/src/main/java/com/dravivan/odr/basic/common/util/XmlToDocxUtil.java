/*
 * Builds a new docx by copying every entry of a template docx zip into a new zip, swapping in the
 * rendered document.xml for the template's own body part. Entries are written in the template's
 * order under fresh headers that hold only the name.
 */
package com.dravivan.odr.basic.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 将模板渲染出的 document.xml 装入 docx 模板，生成新的 docx 文件
 */
public class XmlToDocxUtil {

    private static final String DOCUMENT_XML = "word/document.xml";

    /**
     * @param xmlFile      模板渲染后的 document.xml
     * @param docxTemplate docx 模板路径
     * @param toFilePath   生成的 docx 文件路径
     */
    public void outDocx(File xmlFile, String docxTemplate, String toFilePath) throws IOException {
        // Both the template zip and the output stream close on exit, and FileOutputStream
        // overwrites any existing file at toFilePath.
        try (ZipFile zipFile = new ZipFile(docxTemplate);
             ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(toFilePath))) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // A fresh ZipEntry carrying only the name is used, because a copied entry would
                // keep the old sizes and CRC, which no longer match a replaced document.xml.
                zipOut.putNextEntry(new ZipEntry(entry.getName()));
                if (DOCUMENT_XML.equals(entry.getName())) {
                    // The name comparison is exact, so only an entry named word/document.xml is
                    // replaced; the rendered file is streamed in as is.
                    Files.copy(xmlFile.toPath(), zipOut);
                } else {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        in.transferTo(zipOut);
                    }
                }
                // Finishes this entry's compressed data before the next entry starts.
                zipOut.closeEntry();
            }
        }
    }
}
