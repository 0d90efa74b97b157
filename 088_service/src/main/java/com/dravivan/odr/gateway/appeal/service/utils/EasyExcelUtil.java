/*
 * Streams an .xlsx export straight into an HTTP response using the EasyExcel Sheet/Table API.
 * getOutputStream first sets the download headers and returns the servlet stream; each writer
 * method then writes one sheet, finishes and closes the stream. The headers have to be set before
 * any byte is written, which is why getOutputStream always runs first.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.metadata.Table;
import com.alibaba.excel.support.ExcelTypeEnum;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Excel导出（写入HTTP响应）
 */
public class EasyExcelUtil {

    /**
     * 固定表头：表头取自行模型类的 @ExcelProperty，列宽自适应
     * @param o 行模型实例，如 new AppealDelayExcelModel()
     */
    public static void writeExcelHasFixedHeader(HttpServletResponse response, List<? extends BaseRowModel> list, String fileName, String sheetName, BaseRowModel o) throws Exception {
        OutputStream outputStream = getOutputStream(fileName, response);
        ExcelWriter writer = new ExcelWriter(outputStream, ExcelTypeEnum.XLSX);
        // Sheet number 1 with a head-line count of 0. The headers come from the annotations on o's
        // class, so o is used only for its type and its field values are ignored.
        Sheet sheet = new Sheet(1, 0, o.getClass());
        sheet.setSheetName(sheetName);
        sheet.setAutoWidth(true);
        writer.write(list, sheet);
        // finish() flushes the workbook to the stream. Closing the stream afterwards ends the
        // response body, so nothing more can be written to it.
        writer.finish();
        outputStream.close();
    }

    /**
     * 动态表头：headerList 每项为一列的表头，dataList 每项为一行的数据
     */
    public static void writeExcelSupportDynamicHeader(HttpServletResponse response, List<List<Object>> dataList, List<List<String>> headerList, String fileName, String sheetName) throws Exception {
        OutputStream outputStream = getOutputStream(fileName, response);
        ExcelWriter writer = EasyExcelFactory.getWriter(outputStream);
        // No model class here. The Table's head supplies the headers, each inner list being one
        // column's header cells, and write1 takes each row as a list of plain objects in column
        // order.
        Sheet sheet = new Sheet(1, 0);
        sheet.setSheetName(sheetName);
        sheet.setAutoWidth(true);
        Table table = new Table(1);
        table.setHead(headerList);
        writer.write1(dataList, sheet, table);
        writer.finish();
        outputStream.close();
    }

    private static OutputStream getOutputStream(String fileName, HttpServletResponse response) throws Exception {
        try {
            // Percent-encodes the name as UTF-8 so non-ASCII names survive in the header.
            // URLEncoder turns spaces into plus signs, so "a b" becomes "a+b".
            fileName = URLEncoder.encode(fileName, "UTF-8");
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("utf8");
            // The .xlsx extension is appended here, so callers pass fileName without it.
            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xlsx");
            response.setHeader("Pragma", "public");
            response.setHeader("Cache-Control", "no-store");
            return response.getOutputStream();
        } catch (IOException e) {
            // Only IOException is wrapped, and it is kept as the cause; the header setters above
            // run before getOutputStream is called.
            throw new Exception("导出excel表格失败!", e);
        }
    }
}
