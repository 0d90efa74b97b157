/*
 * Stamps an image onto the last page of a PDF, at the position of that page's last text chunk, and
 * returns the new PDF bytes. The page's content is first parsed with PdfRenderListener. If the
 * image would overflow the page, the position is moved back inside it. The image is then drawn
 * through a PdfStamper that writes to an in-memory stream.
 */
package com.dravivan.odr.gateway.basic.util;

import com.dravivan.odr.gateway.basic.dto.common.RectangeInfo;
import com.dravivan.odr.gateway.basic.listener.PdfRenderListener;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;

import java.io.ByteArrayOutputStream;

import org.springframework.stereotype.Component;

@Component
public class PdfUtil {

    /**
     * 在PDF最后一页最后一段文字的位置添加图片印章
     * @param inPdfFile
     *            源PDF文件内容
     * @param markImage
     *            印章图片内容
     * @param x
     *            最后一页没有文字时使用的横坐标
     * @param y
     *            最后一页没有文字时使用的纵坐标
     * @param imgWidth
     *            未使用
     * @param imgHeight
     *            未使用
     * @return 添加印章后的PDF输出流
     * @throws Exception
     */
    public static ByteArrayOutputStream addPdfImgMark(byte[] inPdfFile,byte[] markImage, int x, int y,
                                                      int imgWidth, int imgHeight) throws Exception {
        PdfReader reader = new PdfReader(inPdfFile,"PDF".getBytes());
        PdfReaderContentParser contentParser = new PdfReaderContentParser(reader);
        PdfRenderListener pdfRenderListener = new PdfRenderListener();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PdfStamper stamp = new PdfStamper(reader, bos);
        PdfGState gs1 = new PdfGState();
        gs1.setFillOpacity(1f);
        Image img = Image.getInstance(markImage);
        // Holds the page count, which is also the 1-based number of the last page.
        int pageSize = reader.getNumberOfPages();
        Document document = new Document(reader.getPageSize(pageSize));
        
        pdfRenderListener = contentParser.processContent(pageSize, pdfRenderListener);

        // Null when the last page has no text; the given x and y are used then.
        RectangeInfo rectangeInfo = pdfRenderListener.getRectangeInfo();
        float bottomY = rectangeInfo != null ? rectangeInfo.getRectangeY() : y;
        float bottomX = rectangeInfo != null ? rectangeInfo.getRectangeX() : x;
        float pdfWidth = document.getPageSize().getWidth();
        // Keeps the image inside the right edge. On a 595-wide page with x 500 and a 120-wide
        // image, 620 exceeds 595, so x becomes 475.
        if (pdfWidth < bottomX + img.getWidth()) {
        	bottomX = pdfWidth - img.getWidth();
        }
        float pdfHeight = document.getPageSize().getHeight();
        if (pdfHeight <= bottomY + img.getHeight()) {
            bottomY = pdfHeight - img.getHeight();
        }
        img.setAbsolutePosition(bottomX, bottomY);
        // Under content places the image beneath the page's existing text and graphics, drawn at
        // full opacity.
        PdfContentByte under = stamp.getUnderContent(pageSize);
        under.setGState(gs1);
        under.addImage(img);
        // Closing the stamper writes the finished PDF into bos, so it must happen before bos is
        // returned.
        stamp.close();
        return bos;
    }
}
