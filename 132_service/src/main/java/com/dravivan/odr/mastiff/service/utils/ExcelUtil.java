/*
 * Streams Excel workbooks into an HTTP response. One method writes annotated beans, the other a
 * title row and a grid of strings, and both first set download headers through setHeader.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.excel.EasyExcel;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;

@Component
public class ExcelUtil {

    /** 按实体类注解导出到浏览器 */
    public <T> void exportExcelData(HttpServletResponse response, String fileName, String sheetName, Class<T> clazz,
            List<T> data) throws IOException {
        setHeader(response, fileName);
        // Writes straight to the servlet stream, so the headers must already be set before this
        // line, which setHeader does.
        EasyExcel.write(response.getOutputStream(), clazz).sheet(sheetName).doWrite(data);
    }

    /** 按表头与二维数组导出到浏览器 */
    public static void exportSimpleToBrowser(String fileName, String sheetName, String[] title, String[][] content,
            HttpServletResponse response) throws IOException {
        setHeader(response, fileName);
        List<List<String>> head = new ArrayList<>();
        for (String t : title) {
            // Each title becomes a one-cell header column, because EasyExcel takes a list of
            // header cells per column.
            head.add(Collections.singletonList(t));
        }
        List<List<String>> rows = new ArrayList<>();
        for (String[] row : content) {
            rows.add(Arrays.asList(row));
        }
        EasyExcel.write(response.getOutputStream()).head(head).sheet(sheetName).doWrite(rows);
    }

    private static void setHeader(HttpServletResponse response, String fileName) throws IOException {
        // Appends .xlsx unless the name already ends in .xlsx or .xls, so "report" becomes
        // "report.xlsx". The content type stays the xlsx one in every case.
        String name = fileName.endsWith(".xlsx") || fileName.endsWith(".xls") ? fileName : fileName + ".xlsx";
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        response.setHeader("Content-Disposition",
                "attachment;filename=" + URLEncoder.encode(name, StandardCharsets.UTF_8.name()).replaceAll("\\+", "%20"));
    }
}
