/*
 * Builds a docx in memory, with one two-column table row per map entry, and streams it to the HTTP
 * response as an attachment.
 */
package com.dravivan.odr.gateway.appeal.utils;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

/**
 * 导出Word文档到HTTP响应
 */
public class WordUtil {

    /**
     * 将 map 的各项（名称、值）写成两列表格的 Word 文档，以附件形式写入响应；文件名取 appealNo
     */
    public static void exportMillCertificateWord(HttpServletResponse response, Map<String, Object> map) throws Exception {
        try (XWPFDocument document = new XWPFDocument()) {
            // All rows are created up front, one per entry, and the map's iteration order decides
            // row order.
            XWPFTable table = document.createTable(map.size(), 2);
            int i = 0;
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                XWPFTableRow row = table.getRow(i++);
                row.getCell(0).setText(entry.getKey());
                // Null values become empty cells; every other value uses String.valueOf.
                row.getCell(1).setText(entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            // Without an appealNo key, the name falls back to "appeal". URL-encoding keeps
            // non-ASCII names usable in the header and turns spaces into plus signs.
            String fileName = URLEncoder.encode(String.valueOf(map.getOrDefault("appealNo", "appeal")), "UTF-8");
            response.setContentType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".docx");
            OutputStream out = response.getOutputStream();
            document.write(out);
            // The response stream is flushed but not closed; the servlet container closes it.
            out.flush();
        }
    }
}
