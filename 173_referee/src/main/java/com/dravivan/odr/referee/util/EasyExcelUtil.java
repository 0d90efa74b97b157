/*
 * Writes .xlsx workbooks with EasyExcel, either to an HTTP download response or to a caller's
 * stream. Headers come from a row-model class or from a list of header lists for dynamic columns.
 * The merge variants pass the open writer to EasyExcelHandle.handleExport after rows are written
 * and before finish. The paged writer and createSheetByUser leave finish and close to the caller.
 * getEasyExcelWriteContext reaches the writer's internal context through reflection.
 */
package com.dravivan.odr.referee.util;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.context.WriteContext;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.excel.metadata.Sheet;
import com.alibaba.excel.metadata.Table;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.ExcelBuilderImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

public class EasyExcelUtil {
    /**
     * 无论列中数据多少都自适应
     * @param o 行模型实例，如 new User()
     */
    public static void writeExcelHasFixedHeader(HttpServletResponse response, List<? extends BaseRowModel> list, String fileName, String sheetName,BaseRowModel o) throws Exception{
        // Download headers must be set before the response stream is taken and before any bytes
        // are written, so this call comes first.
        OutputStream outputStream = EasyExcelUtil.getOutputStream(fileName, response);
        // 输出格式为Excel2007格式 后缀名为.xlsx
        ExcelWriter writer = new ExcelWriter(outputStream, ExcelTypeEnum.XLSX);
        // Sheet number 1 with a head line count of 0; the header columns come from the class of o,
        // and the instance itself is not otherwise used.
        Sheet sheet = new Sheet(1,0,o.getClass());
        sheet.setSheetName(sheetName);
        sheet.setAutoWidth(true);//无论列中数据多少都自适应
        // 第一个参数为本身内容 ;第二个参数为sheet
        writer.write(list, sheet);
        // finish flushes the workbook into the stream; closing the stream before it would leave an
        // incomplete file.
        writer.finish();
        outputStream.close();
    }

    /**
     * 写excel表格,有固定表头,有分页提交数据的分页，
     * 此方法只将数据写入内存，
     * 因此，该方法不单独使用。
     */
    public static void writeExcelHasFixedHeaderByPage(ExcelWriter writer, Sheet sheet, List<? extends BaseRowModel> list){
        // Only adds rows to the writer, so it can be called once per page on the same sheet. The
        // caller must finish the writer and close the stream afterwards.
        writer.write(list, sheet);
    }

    /**
     * 通过反射获取ExcelWriter的WriteContext
     */
    public static WriteContext getEasyExcelWriteContext(ExcelWriter writer) throws IllegalAccessException {
        WriteContext writeContext = null;
        // Looks for the field named "excelBuilder" on ExcelWriter and then "context" on
        // ExcelBuilderImpl, relying on those internal names. If either field is absent, the method
        // returns null.
        Class ew = ExcelWriter.class;
        for (Field field : ew.getDeclaredFields()) {
            if (!field.getName().equals("excelBuilder")) {
                continue;
            }
            field.setAccessible(true); //设置类的属性可以直接访问
            Object excelBuilder = field.get(writer);
            Class ebi = ExcelBuilderImpl.class;
            for (Field context : ebi.getDeclaredFields()) {
                if (!context.getName().equals("context")) {
                    continue;
                }
                context.setAccessible(true); //设置类的属性可以直接访问
                Object o = context.get(excelBuilder);
                writeContext = (WriteContext) o;
                return writeContext;
            }
        }
        return writeContext;
    }

    /**
     * 根据表头创建sheet
     */
    public static Sheet createSheetByUser(String[] headStr) {
        //创建头部  Sheet(sheet页序号从1开始 , 表头行数)
        Sheet sheet = new Sheet(1, 1);
        List<List<String>> head = new ArrayList<>();
        // Each header string becomes its own single-item list, giving one column with one header
        // row; {"A","B"} becomes [[A],[B]].
        for (String aHeadStr : headStr) {
            List<String> item = new ArrayList<>();
            item.add(aHeadStr);
            head.add(item);
        }
        //设置头部
        sheet.setHead(head);
        return sheet;
    }


    /**
     * 写excel表格，按需交由处理类合并单元格
     */
    public static void writeExcelWithMerge(OutputStream outputStream, List<? extends BaseRowModel> list, String sheetName, BaseRowModel baseRowModel, Boolean isMerge, EasyExcelHandle easyExcelHandle) throws Exception {
        // 输出格式为Excel2007格式 后缀名为.xlsx
        ExcelWriter writer = new ExcelWriter(outputStream, ExcelTypeEnum.XLSX);
        Sheet sheet = new Sheet(1,0,baseRowModel.getClass());
        sheet.setSheetName(sheetName);
        sheet.setAutoWidth(true);//无论列中数据多少都自适应
        // 第一个参数为本身内容 ;第二个参数为sheet
        writer.write(list, sheet);
        // A null isMerge throws when unboxed. The handler is called only when isMerge is true, so
        // it may be null when merging is off.
        if (isMerge) {
            easyExcelHandle.handleExport(writer);
        }
        writer.finish();
        outputStream.close();
    }

    public static void writeExcelSupportDynamicHeader(HttpServletResponse response, List<List<Object>> dataList, List<List<String>> headerList, String fileName, String sheetName) throws Exception {
        OutputStream out = EasyExcelUtil.getOutputStream(fileName, response);
        ExcelWriter writer = EasyExcelFactory.getWriter(out);
        // 写第一个sheet,  第一个sheet  第一行为头部信息
        Sheet sheet1 = new Sheet(1, 0);
        sheet1.setSheetName(sheetName);
        // The header lists go on a table numbered 1, and write1 takes each row as a list of raw
        // cell values.
        Table table1 = new Table(1);
        table1.setHead(headerList);
        writer.write1(dataList, sheet1, table1);
        writer.finish();
        out.close();
    }

    /**
     * 写动态表头的excel表格，并交由处理类合并单元格
     */
    public static void writeExcelDynamicHeaderWithMerge(OutputStream outputStream, List<List<Object>> dataList, List<List<String>> headerList, String sheetName, EasyExcelHandle easyExcelHandle) throws Exception {
        ExcelWriter writer = EasyExcelFactory.getWriter(outputStream);
        // 写第一个sheet,  第一个sheet  第一行为头部信息
        Sheet sheet1 = new Sheet(1, 0);
        sheet1.setSheetName(sheetName);
        Table table1 = new Table(1);
        table1.setHead(headerList);
        writer.write1(dataList, sheet1, table1);
        // The handler is called unconditionally, so it must not be null.
        easyExcelHandle.handleExport(writer);
        writer.finish();
        outputStream.close();
    }

    public static OutputStream getOutputStream(String fileName, HttpServletResponse response) throws Exception {
        try {
            // URL-encodes the name as UTF-8 so that non-ASCII names fit in the header; URLEncoder
            // turns spaces into "+". Callers pass the name without an extension because ".xlsx" is
            // appended.
            fileName = URLEncoder.encode(fileName, "UTF-8");
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("utf8");
            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xlsx");
            response.setHeader("Pragma", "public");
            response.setHeader("Cache-Control", "no-store");
            // setHeader then addHeader leaves two Cache-Control values, no-store and max-age=0.
            response.addHeader("Cache-Control", "max-age=0");
            return response.getOutputStream();
        } catch (IOException e) {
            // Encoding and stream errors are both IOExceptions here, and they are rethrown wrapped
            // with the export message.
            throw new Exception("导出excel表格失败!", e);
        }
    }
}
