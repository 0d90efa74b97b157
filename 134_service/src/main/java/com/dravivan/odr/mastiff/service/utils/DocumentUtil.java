/*
 * Counts the pages of an uploaded document stream, chosen by its file suffix compared without
 * case. doc and docx streams are converted in memory to PDF with Spire.Doc and counted by iText,
 * PDF streams are counted directly, and any other suffix counts as one page. Errors are logged and
 * not rethrown, so a failed count returns 0.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.itextpdf.text.pdf.PdfReader;
import com.spire.doc.Document;
import com.spire.doc.FileFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentUtil {

    private static final Logger log = LoggerFactory.getLogger(DocumentUtil.class);

    public static Integer getFilePageSize(InputStream is, String suffix) {

        int pageSize = 0;

        try {

            if ("doc".equalsIgnoreCase(suffix) || "docx".equalsIgnoreCase(suffix)) {
                pageSize = fileToPdf(is);
            } else if ("pdf".equalsIgnoreCase(suffix)) {
                pageSize = getPageSize(is);
            } else {
                pageSize = 1;
            }

        } catch (Exception e) {
            log.error("获取文件页数异常,", e);
        }
        return pageSize;
    }

    /**
     * Loads the Word stream, saves it as PDF bytes in memory and counts those pages. The input
     * stream and the buffer are closed in finally, so callers cannot reuse the stream afterwards.
     */
    public static Integer fileToPdf(InputStream is) throws IOException {

        Document doc = new Document();
        int pageSize = 0;
        InputStream pdfIs = null;
        ByteArrayOutputStream out = null;
        try {
            doc.loadFromStream(is, FileFormat.Auto);
            out = new ByteArrayOutputStream();
            doc.saveToStream(out, FileFormat.PDF);
            pdfIs = new ByteArrayInputStream(out.toByteArray());
            pageSize=getPageSize(pdfIs);
        } catch (Exception e) {
            log.error("获取文件页数异常,", e);
        }finally {
            if(out != null){
                out.close();
            }
            if(is != null){
                is.close();
            }
        }
        return pageSize;
    }

    /**
     * Returns 0 for a null stream or an unreadable PDF, and closes the stream it was given.
     */
    private static Integer getPageSize(InputStream pdfIs) throws IOException {
        int pageSize=0;
        if (pdfIs==null) return pageSize;
        try {
            PdfReader reader = new PdfReader(pdfIs, "PDF".getBytes());
            pageSize = reader.getNumberOfPages();
        }catch (Exception e){
            log.error("获取文件页数异常,", e);
        }finally {
            if(pdfIs != null){
                pdfIs.close();
            }
        }

        return pageSize;
    }
}
