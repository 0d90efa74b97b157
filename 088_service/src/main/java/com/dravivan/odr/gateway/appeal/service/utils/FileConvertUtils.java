/*
 * Converts documents in memory: HTML to PDF through a pooled iText renderer, PDF bytes to one
 * image per page, and docx bytes to PDF bytes through the POI PDF converter. The methods are
 * static and independent. The only state they share is the renderer pool held by
 * ITextRendererObjectFactory.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.odr.gateway.appeal.service.factory.ITextRendererObjectFactory;
import com.google.common.collect.Lists;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.poi.xwpf.converter.pdf.PdfConverter;
import org.apache.poi.xwpf.converter.pdf.PdfOptions;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xhtmlrenderer.pdf.ITextRenderer;

public class FileConvertUtils {

    private static final Logger log = LoggerFactory.getLogger(FileConvertUtils.class);

    private static final String ENCODING = "UTF-8";

    public static ByteArrayOutputStream convertHtmlToPdf(String htmlContent) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ITextRenderer iTextRenderer = null;
        try {
            // Renderers are borrowed from a shared pool rather than built per call. The finally
            // block returns the renderer even when layout or PDF creation throws, so the pool is
            // not drained.
            iTextRenderer = ITextRendererObjectFactory.getObjectPool().borrowObject();
            iTextRenderer.setDocumentFromString(htmlContent);
            iTextRenderer.layout();
            iTextRenderer.createPDF(outStream);
            return outStream;
        } finally {
            // Closing a ByteArrayOutputStream has no effect on its buffer, so the caller can still
            // read the returned stream.
            if (outStream != null) {
                outStream.close();
            }
            if (iTextRenderer != null) {
                ITextRendererObjectFactory.getObjectPool().returnObject(iTextRenderer);
            }
        }
    }

    public static void convertHtmlToDoc() {

    }

    public static void convertDocToHtml(String wordPath) throws FileNotFoundException, TransformerException, IOException, ParserConfigurationException {


    }

    public static void convertDocToPdf() {

    }

    public static List<BufferedImage> convertPdfToImage(byte[] pdfData) throws InvalidPasswordException, IOException {
        PDDocument doc = PDDocument.load(pdfData);
        PDFRenderer renderer = new PDFRenderer(doc);
        // Pages are rendered in order at 200 DPI, so page i ends up at list index i; an A4 page
        // comes out at roughly 1654 by 2339 pixels.
        int pageCount = doc.getNumberOfPages();
        List<BufferedImage> imgBufs = Lists.newArrayList();
        for (int i = 0; i < pageCount; i++) {
            // 使用 200DPI的图片像素较高
            BufferedImage imgBuf = renderer.renderImageWithDPI(i, 200);
            imgBufs.add(i, imgBuf);
        }
        return imgBufs;
    }

    /**
     * Parses the docx bytes with POI and converts them with default PDF options. On any failure it
     * logs and returns an empty array rather than null, so callers can test the length.
     */
    public static byte[] docxToPdf(byte[] docContent){
        try {
            ByteArrayInputStream docIn = new ByteArrayInputStream(docContent);
            XWPFDocument document = new XWPFDocument(docIn);
            PdfOptions options = PdfOptions.create();
            ByteArrayOutputStream pdfOut = new ByteArrayOutputStream();
            PdfConverter.getInstance().convert(document, pdfOut, options);
            return pdfOut.toByteArray();
        } catch (Exception e) {
            log.info("docToPdf exception:{}", e.toString());
            e.printStackTrace();
            return new byte[]{};
        }
    }


}
