/*
 * Renders the first page of an in-memory PDF into PNG bytes with PDFBox, using iText only to count
 * pages, and strips file extensions from names.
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

public class PdfToImageUtil {

    /**
     * 将PDF第一页转换为PNG图片字节数组
     */
    public static byte[] pdfToImageByteArray(byte[] fileByte, int dpi) {
        // The document is closed by try-with-resources, and any IOException from loading, counting
        // or encoding is printed and ends in a null result.
        try (PDDocument pdDocument = PDDocument.load(fileByte)) {

            PDFRenderer renderer = new PDFRenderer(pdDocument);
            // iText parses the same bytes a second time only to read the page count, and is then
            // closed.
            PdfReader reader = new PdfReader(fileByte);
            /* 获取pdf总页数 */
            int pages = reader.getNumberOfPages();
            reader.close();

            // The loop returns inside its first pass, so only page index 0 is rendered, and a PDF
            // with zero pages skips the loop and yields null.
            for (int i = 0; i < pages; i++) {

                /*
                 * dpi越大转换后越清晰，相对转换速度越慢得到的图片也越大
                 */
                BufferedImage image = renderer.renderImageWithDPI(i, dpi);

                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                ImageOutputStream imOut;

                imOut = ImageIO.createImageOutputStream(bs);
                try {
                    ImageIO.write(image, "png", imOut);
                } finally {
                    imOut.close();
                }
                return bs.toByteArray();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除文件后缀名
     */
    public static String fileName(String fileName) {

        // Only the last dot counts: "a.b.pdf" becomes "a.b", and a name with no dot comes back
        // unchanged.
        int index = fileName.lastIndexOf(".");
        if (index == -1) {
            return fileName;
        }
        return fileName.substring(0, index);
    }

}
