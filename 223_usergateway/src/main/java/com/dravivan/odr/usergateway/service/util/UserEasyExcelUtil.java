/*
 * Streams a list to the browser as an .xlsx download, with the headers and columns taken from the
 * annotations on model's class. model itself is used only for getClass, so it must be non-null.
 */
package com.dravivan.odr.usergateway.service.util;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import com.alibaba.excel.EasyExcel;

public class UserEasyExcelUtil {

    /**
     * 以模型类注解为表头导出 xlsx 到浏览器
     */
    public static <T> void writeExcelHasFixedHeader(HttpServletResponse response, List<T> data, String fileName,
                                                    String sheetName, T model) throws IOException {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        // The file name is URL-encoded as UTF-8, so spaces become "+", and ".xlsx" is appended
        // after encoding. These headers must be set before the output stream is written to.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + ".xlsx");
        EasyExcel.write(response.getOutputStream(), model.getClass()).sheet(sheetName).doWrite(data);
    }
}
