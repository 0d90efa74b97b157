/*
 * Opens a docx stream with Apache POI and looks up each named bookmark, first in body paragraphs
 * and then in table cells. It appends a fixed-size PNG picture run to the paragraph that holds the
 * bookmark, then writes the whole document to a file path. Entries whose bookmark is absent, or
 * whose data is not a byte array, are skipped without error.
 */
package com.dravivan.odr.document.utils;

import com.dravivan.odr.document.vo.BookmarkContentsVO;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.Document;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;

/**
 * Word(docx) 文书合成：在书签处插入签名图片
 */
public class FileEditorMsDocxUtil {

    /**
     * Width in points. Units.toEMU turns 80 points into 1,016,000 EMU, at 12,700 EMU per point.
     */
    private static final int IMG_WIDTH = 80;

    /**
     * Height is half the width, so every picture is drawn in a 2:1 box whatever the image's own
     * proportions.
     */
    private static final int IMG_HEIGHT = 40;

    /**
     * 按书签名称把图片插到同名书签所在段落，写到 targetPath
     *
     * @param source            docx 文书流
     * @param targetPath        合成后的文件路径
     * @param markContentsVOLst 书签名称及图片数据
     */
    public static void synthesisDocument(InputStream source, String targetPath,
                                         List<BookmarkContentsVO> markContentsVOLst) throws Exception {
        try (XWPFDocument document = new XWPFDocument(source)) {
            for (BookmarkContentsVO mark : markContentsVOLst) {
                XWPFParagraph paragraph = findBookmark(document, mark.getMarkName());
                if (paragraph == null || !(mark.getMarkData() instanceof byte[])) {
                    continue;
                }
                byte[] img = (byte[]) mark.getMarkData();
                // The new run is appended at the end of the paragraph, so the picture lands after
                // any text already there, not at the bookmark's exact spot.
                XWPFRun run = paragraph.createRun();
                // The data is always declared PNG and is named after the bookmark.
                run.addPicture(new ByteArrayInputStream(img), Document.PICTURE_TYPE_PNG, mark.getMarkName() + ".png",
                        Units.toEMU(IMG_WIDTH), Units.toEMU(IMG_HEIGHT));
            }
            // The file is written only after all marks are handled, and is created or overwritten
            // at targetPath.
            try (OutputStream out = new FileOutputStream(targetPath)) {
                document.write(out);
            }
        }
    }

    /**
     * Returns the first match, and body paragraphs win over tables. Tables nested inside cells are
     * not searched, since only each cell's own paragraphs are scanned.
     */
    private static XWPFParagraph findBookmark(XWPFDocument document, String markName) {
        for (XWPFParagraph paragraph : document.getParagraphs()) {
            if (hasBookmark(paragraph, markName)) {
                return paragraph;
            }
        }
        for (XWPFTable table : document.getTables()) {
            for (XWPFTableRow row : table.getRows()) {
                for (XWPFTableCell cell : row.getTableCells()) {
                    for (XWPFParagraph paragraph : cell.getParagraphs()) {
                        if (hasBookmark(paragraph, markName)) {
                            return paragraph;
                        }
                    }
                }
            }
        }
        return null;
    }

    private static boolean hasBookmark(XWPFParagraph paragraph, String markName) {
        for (CTBookmark bookmark : paragraph.getCTP().getBookmarkStartList()) {
            // Exact, case-sensitive name match.
            if (bookmark.getName().equals(markName)) {
                return true;
            }
        }
        return false;
    }
}
