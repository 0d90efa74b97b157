/*
 * Collects the text chunks of parsed PDF content in the order the parser renders them. For each
 * chunk it records the text and the x and y of its baseline's bounding box. Callers read the whole
 * list, or the last chunk once a text block ends, which PdfUtil uses as the position of a page's
 * final text. Images are ignored.
 */
package com.dravivan.odr.gateway.basic.listener;

import com.dravivan.odr.gateway.basic.dto.common.RectangeInfo;
import com.itextpdf.awt.geom.Rectangle2D;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import java.util.ArrayList;
import java.util.List;

public class PdfRenderListener implements RenderListener {

    /**
     * Grows with every renderText call and is replaced only through the setter.
     */
    private List<RectangeInfo> rectangeInfos=new ArrayList<>();
    private RectangeInfo rectangeInfo;
    public List<RectangeInfo> getRectangeInfos() {
        return rectangeInfos;
    }

    public void setRectangeInfos(List<RectangeInfo> rectangeInfos) {
        this.rectangeInfos = rectangeInfos;
    }

    public RectangeInfo getRectangeInfo() {
        return rectangeInfo;
    }

    @Override
    public void beginTextBlock() {
    }

    @Override
    public void renderText(TextRenderInfo renderInfo) {
        String text = renderInfo.getText();
        // Only the origin of the baseline box is kept; its width and height are dropped.
        Rectangle2D.Float boundingRectange = renderInfo.getBaseline().getBoundingRectange();
        RectangeInfo rectangeInfo = RectangeInfo.builder().rectangeX(boundingRectange.x).rectangeY(boundingRectange.y)
                .build();
        rectangeInfo.setContent(text);
        rectangeInfos.add(rectangeInfo);
    }

    @Override
    public void endTextBlock() {
        // Points to the last chunk collected so far; the list is never cleared. Stays null while
        // no text was collected, as for an empty text block.
        if (!rectangeInfos.isEmpty()) {
            rectangeInfo = rectangeInfos.get(rectangeInfos.size() - 1);
        }
    }

    @Override
    public void renderImage(ImageRenderInfo renderInfo) {
    }
}
