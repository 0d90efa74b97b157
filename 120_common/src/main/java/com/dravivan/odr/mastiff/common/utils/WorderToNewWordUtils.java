/*
 * Loads a Word template with POI and replaces placeholders in body paragraphs and in table-cell
 * paragraphs, then appends rows to the first table. Each step is skipped when its input is null or
 * empty, and the document is returned unsaved for the caller to write out.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/**
 * Word 模板填充：正文与表格中的 ${key} 换成 paramMap 中的值；tableList 的每个 String[] 作为一行追加到第一个表格
 */
public class WorderToNewWordUtils {

    public static XWPFDocument changWord(InputStream template, Map<String, String> paramMap, List<String[]> tableList) {
        XWPFDocument document;
        try {
            document = new XWPFDocument(template);
        } catch (IOException e) {
            // A template that cannot be read is rethrown as IllegalArgumentException.
            throw new IllegalArgumentException("模板读取失败", e);
        }
        if (paramMap != null && !paramMap.isEmpty()) {
            for (XWPFParagraph paragraph : document.getParagraphs()) {
                replace(paragraph, paramMap);
            }
            for (XWPFTable table : document.getTables()) {
                for (XWPFTableRow row : table.getRows()) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        for (XWPFParagraph paragraph : cell.getParagraphs()) {
                            replace(paragraph, paramMap);
                        }
                    }
                }
            }
        }
        // Rows are added only when the template contains at least one table.
        if (tableList != null && !tableList.isEmpty() && !document.getTables().isEmpty()) {
            XWPFTable table = document.getTables().get(0);
            for (String[] values : tableList) {
                XWPFTableRow row = table.createRow();
                for (int i = 0; i < values.length; i++) {
                    // createRow copies the cell count of the table's first row. Longer arrays get
                    // extra cells, and shorter ones leave the trailing cells empty.
                    XWPFTableCell cell = i < row.getTableCells().size() ? row.getCell(i) : row.addNewTableCell();
                    cell.setText(values[i] == null ? "" : values[i]);
                }
            }
        }
        return document;
    }

    /** 段落文本可能被拆成多个 run：整段替换后写回第一个 run */
    private static void replace(XWPFParagraph paragraph, Map<String, String> paramMap) {
        // Replacement works on the text of the whole paragraph because Word may split ${name}
        // across runs, such as ${na and me}. Keys that are not in paramMap stay as written.
        String text = paragraph.getText();
        if (text == null || !text.contains("${")) {
            return;
        }
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            text = text.replace("${" + entry.getKey() + "}", entry.getValue() == null ? "" : entry.getValue());
        }
        List<XWPFRun> runs = paragraph.getRuns();
        // Runs are removed from the end so that the earlier indexes stay valid. The paragraph then
        // keeps only the formatting of its first run.
        for (int i = runs.size() - 1; i > 0; i--) {
            paragraph.removeRun(i);
        }
        if (runs.isEmpty()) {
            paragraph.createRun().setText(text);
        } else {
            runs.get(0).setText(text, 0);
        }
    }
}
