/*
 * Converts PDF bytes to PNG bytes and trims file extensions from names. PDFBox loads and renders
 * the document, while iText reads the same bytes only to count its pages.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.itextpdf.text.pdf.PdfReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PdfToImageUtil {

    private static final Logger log = LoggerFactory.getLogger(PdfToImageUtil.class);

    /**
     * 使用dpi导出图片（仅第一页）
     * dpi越高，图片越高清，dpi越大文件体积也越大
     */
    public static byte[] pdfToImageByteArray(byte[] fileByte, int dpi) {
        try (PDDocument pDDocument = PDDocument.load(fileByte)) {
            PDFRenderer pdfRenderer = new PDFRenderer(pDDocument);

            PdfReader reader = new PdfReader(fileByte);
            int pages = reader.getNumberOfPages();
            reader.close();
            // The loop returns on its first pass, so only page index 0 is rendered; a zero page
            // count skips it and falls through to null.
            for (int i = 0; i < pages; i++) {
                BufferedImage image = pdfRenderer.renderImageWithDPI(i, dpi);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                try (ImageOutputStream imOut = ImageIO.createImageOutputStream(bs)) {
                    ImageIO.write(image, "png", imOut);
                }
                byte[] bytes = bs.toByteArray();

                return bytes;
            }
        } catch (IOException e) {
            log.error("PDF文件转图片字节流错误：", e);
            e.printStackTrace();
        }
        // Reached on an IOException or when the document reports no pages.
        return null;
    }

    /**
     * Cuts at the last dot, so "a.b.pdf" gives "a.b", a name with no dot is returned unchanged,
     * and ".env" gives an empty string.
     */
    public static String fileName(String str) {
        int i;
        if ((i = str.lastIndexOf(".")) == -1) {
            return str;
        }
        String substring = str.substring(0, i);
        return substring;
    }
}
