/*
 * Draws three signature labels, for the applicant, the respondent and other participants, along
 * the bottom of each PDF page. It works as an iText page event, and PdfWriter calls onEndPage when
 * each page finishes. The font is built once in the static block and shared by all instances.
 */
package com.dravivan.odr.document.common.utils;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

public class PDFBuilder extends PdfPageEventHelper {
    private static BaseFont baseFont;
    private static Font font;

    static {
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is a Simplified Chinese CID font from
            // iText's Asian font set, and false means it is not embedded. If creation fails, the
            // error is only printed and font stays null.
            baseFont = BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false);
            // 页脚签名文字使用的字体和字号
            font = new Font(baseFont, 8, Font.UNDEFINED);
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Positions are offsets from the page margins. left(20) is 20 points inside the left
        // margin, left(190) is the centre of the middle label, right(60) is 60 points inside the
        // right margin, and bottom(-5) puts all three labels 5 points below the bottom margin.
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT, new Phrase("【申请人签名】：", font), document.left(20), document.bottom(-5), 0);
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER, new Phrase("【被申请人签名】：", font), document.left(190), document.bottom(-5), 0);
        ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT, new Phrase("【其他参加人签名】：", font), document.right(60), document.bottom(-5), 0);
    }

}
