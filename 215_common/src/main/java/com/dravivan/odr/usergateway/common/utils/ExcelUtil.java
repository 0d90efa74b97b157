/*
 * Builds an .xls workbook from a title row and a string grid through the service-layer ExcelUtil,
 * then streams it to the HTTP response as an attachment.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelUtil {

    /**
     * 生成简单 xls 并作为附件写给浏览器
     */
    public static void exportSimpleToBrowser(String fileName, String sheetName, String[] title, String[][] content,
                                             HttpServletResponse response) throws IOException {
        HSSFWorkbook wb = com.dravivan.odr.usergateway.service.util.ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
        response.setContentType("application/vnd.ms-excel;charset=UTF-8");
        // URL-encodes the name as UTF-8 so non-ASCII names fit in the header. URLEncoder turns
        // spaces into plus signs.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()));
        // Headers must be set before this point, because the response commits once body bytes are
        // flushed.
        try (OutputStream os = response.getOutputStream()) {
            wb.write(os);
            os.flush();
        } finally {
            // The workbook is closed in finally so it is released even when writing to the client
            // fails.
            wb.close();
        }
    }
}
