/*
 * Locates keywords in PDF text with iText. findAll parses each page through CharCollector, which
 * records every character with its baseline start point. It then searches the joined page text and
 * maps each match index back to those points. The public methods either filter findAll's results
 * by occurrence order or merge the results of several keywords, and each keyword search re-parses
 * the whole PDF.
 */
package com.dravivan.odr.document.utils;

import com.dravivan.odr.document.vo.BookmarkContentsVO;
import com.dravivan.odr.document.vo.KeywordsPositionsVO;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.itextpdf.text.pdf.parser.Vector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 查找 PDF 中关键字的位置
 */
public class FileKeywordUtils {

    /**
     * 关键字第 orderCount 次出现（从 1 数）的位置；orderCount 小于 1 时返回全部出现的位置
     */
    public static List<KeywordsPositionsVO> findKeywordPostionsVo(byte[] pdfData, String keyword, int orderCount)
            throws IOException {
        // Every occurrence is gathered first, so the filter costs a full parse even when only one
        // hit is wanted.
        List<KeywordsPositionsVO> all = findAll(pdfData, keyword);
        // Zero or a negative order means no filtering.
        if (orderCount < 1) {
            return all;
        }
        List<KeywordsPositionsVO> result = new ArrayList<>();
        for (KeywordsPositionsVO vo : all) {
            // Order is counted across pages. If page 1 has two hits, orderCount 3 is the first hit
            // on page 2. No match gives an empty list.
            if (vo.getOrderCount() == orderCount) {
                result.add(vo);
            }
        }
        return result;
    }

    /**
     * 书签名称与默认标识中各关键字每次出现的位置
     */
    public static List<KeywordsPositionsVO> findMultiKeywordPostionsVo(byte[] pdfData,
            List<BookmarkContentsVO> markContentsVOLst, List<String> defaultMarkNameList) throws IOException {
        // The LinkedHashSet drops duplicate names while keeping order: defaults first, then any
        // bookmark names not already present.
        Set<String> keywords = new LinkedHashSet<>(defaultMarkNameList);
        for (BookmarkContentsVO mark : markContentsVOLst) {
            keywords.add(mark.getMarkName());
        }
        List<KeywordsPositionsVO> result = new ArrayList<>();
        for (String keyword : keywords) {
            // Null and empty names are skipped. An empty keyword would match at the same index
            // forever, because from would never advance.
            if (keyword != null && !keyword.isEmpty()) {
                result.addAll(findAll(pdfData, keyword));
            }
        }
        return result;
    }

    /**
     * 同 findMultiKeywordPostionsVo，供图片放在关键字下方（送达回证）时使用
     */
    public static List<KeywordsPositionsVO> findMultiKeywordVerticalPostionsVo(byte[] pdfData,
            List<BookmarkContentsVO> markContentsVOLst, List<String> defaultMarkNameList) throws IOException {
        // There is no vertical-specific logic here, so the results are identical to
        // findMultiKeywordPostionsVo.
        return findMultiKeywordPostionsVo(pdfData, markContentsVOLst, defaultMarkNameList);
    }

    /**
     * 关键字在全文中每次出现的位置，orderCount 为出现的次序（从 1 数），pageNum 从 1 数
     */
    private static List<KeywordsPositionsVO> findAll(byte[] pdfData, String keyword) throws IOException {
        List<KeywordsPositionsVO> result = new ArrayList<>();
        // A reader is built from the bytes on every call and is always closed in finally.
        PdfReader reader = new PdfReader(pdfData);
        try {
            PdfReaderContentParser parser = new PdfReaderContentParser(reader);
            // Declared outside the page loop so that orderCount numbers hits through the whole
            // document, not per page.
            int order = 0;
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                // Characters are collected per page, so a keyword split across two pages is never
                // found.
                CharCollector collector = parser.processContent(page, new CharCollector());
                Rectangle size = reader.getPageSize(page);
                String text = collector.text.toString();
                int from = 0;
                int index;
                // Matches do not overlap, because the next search starts after the keyword's end.
                // For example, "aa" in "aaa" is found once.
                while ((index = text.indexOf(keyword, from)) >= 0) {
                    order++;
                    // positions holds one entry per appended char, so text index i maps straight
                    // to positions[i]. A keyword of length 4 found at index 10 uses entries 10 and
                    // 13 for its first and last characters.
                    float[] first = collector.positions.get(index);
                    float[] last = collector.positions.get(index + keyword.length() - 1);
                    KeywordsPositionsVO vo = new KeywordsPositionsVO();
                    vo.setPageNum(page);
                    vo.setOrderCount(order);
                    vo.setCharCount(keyword.length());
                    // Page width and height come from the page size, so callers can relate the
                    // user-space coordinates to the page.
                    vo.setWidthMax(size.getWidth());
                    vo.setHeightMax(size.getHeight());
                    vo.setStartCharX(first[0]);
                    vo.setStartCharY(first[1]);
                    vo.setEndCharX(last[0]);
                    vo.setEndCharY(last[1]);
                    result.add(vo);
                    from = index + keyword.length();
                }
            }
        } finally {
            reader.close();
        }
        return result;
    }

    /**
     * 逐字收集页面文字及每个字的起点坐标
     */
    private static class CharCollector implements RenderListener {

        /**
         * Holds the page text in render order, which can differ from reading order.
         */
        private final StringBuilder text = new StringBuilder();

        /**
         * Parallel to text: each element is {x, y} of the baseline start of the char at the same
         * index.
         */
        private final List<float[]> positions = new ArrayList<>();

        @Override
        public void renderText(TextRenderInfo renderInfo) {
            // The chunk is split into single glyphs so each one gets its own position.
            for (TextRenderInfo info : renderInfo.getCharacterRenderInfos()) {
                String s = info.getText();
                if (s == null || s.isEmpty()) {
                    continue;
                }
                Vector start = info.getBaseline().getStartPoint();
                // A glyph whose text has several chars gives each char the same start point, which
                // keeps text and positions the same length.
                for (int i = 0; i < s.length(); i++) {
                    text.append(s.charAt(i));
                    positions.add(new float[] {start.get(Vector.I1), start.get(Vector.I2)});
                }
            }
        }

        @Override
        public void beginTextBlock() {
        }

        @Override
        public void endTextBlock() {
        }

        @Override
        public void renderImage(ImageRenderInfo renderInfo) {
        }
    }
}
