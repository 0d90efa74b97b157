/*
 * Reads uploaded Excel sheets into row models and writes row lists to .xlsx output. For reading,
 * callers first register an ExcelListener per row-model class in a static map; readExcel then
 * picks the listener by the model's runtime class, feeds the parsed sheet into it, wraps its
 * collected rows in a DubboResult and clears it. The write methods build a sheet, write the rows,
 * let an optional handler act on the writer, then finish the writer and close the stream.
 * getOutputStream prepares a servlet response as an .xlsx file download.
 */
package com.dravivan.odr.referee.util;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelReader;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.excel.ExcelListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;
import com.alibaba.excel.ExcelWriter;
import javax.servlet.http.HttpServletResponse;
import java.io.OutputStream;
import com.alibaba.excel.support.ExcelTypeEnum;
import java.util.List;
import com.alibaba.excel.metadata.Table;
import java.net.URLEncoder;
import java.io.IOException;
import java.util.ArrayList;

public class EasyExcelUtil {

    private static final Logger log = LoggerFactory.getLogger(EasyExcelUtil.class);

    /**
     * Shared by every caller; one listener per row-model class, looked up by the exact runtime
     * class passed to readExcel.
     */
    private static Map<Class, ExcelListener> analysisImplMap = new ConcurrentHashMap<>();


    /**
     * 记录监听器
     */
    public static void registerProcessor(Class excelEntity, ExcelListener processor) {
        // A second registration for the same class replaces the earlier listener.
        analysisImplMap.put(excelEntity, processor);
    }


    /**
     * Errors are returned as a PARAM_ERROR result rather than thrown, so callers check the result
     * code instead of catching.
     */
    public static DubboResult<EasyExcelReadDataDTO> readExcel(MultipartFile excel, BaseRowModel rowModel, int sheetNo, int headLineNum) {
        ExcelListener excelListener = analysisImplMap.get(rowModel.getClass());
        try {
            ExcelReader reader = EasyExcelFactory.getReader(excel.getInputStream(), excelListener);
            reader.read(new Sheet(sheetNo, headLineNum, rowModel.getClass()));
            // The listener's rows are read here, before the finally block clears the listener.
            EasyExcelReadDataDTO res = new EasyExcelReadDataDTO(excelListener.getDataList());
            return DubboResultBuilder.success(res);
        } catch (Exception e) {
            log.error("EasyExcelUtil readExcel异常：", e);
            // Only the immediate cause is checked; a business exception wrapped deeper falls
            // through to the outer exception's message.
            Throwable cause = e.getCause();
            if (cause instanceof DubboBusinessException) {
                DubboBusinessException businessException = (DubboBusinessException) cause;
                return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, businessException.getBusinessMessage());
            }
            return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, e.getMessage());
        } finally {
            // Runs on success and failure alike, so rows from one read never carry into the next
            // read that uses this listener.
            excelListener.clean();
        }
    }

    /**
     * 无论列中数据多少都自适应
     * @param o 行模型实例，如 new User()
     */
    public static void writeExcelHasFixedHeader(HttpServletResponse response, List<? extends BaseRowModel> list, String fileName, String sheetName,BaseRowModel o) throws Exception{
        // Headers are set here before any workbook bytes reach the response body.
        OutputStream outputStream = EasyExcelUtil.getOutputStream(fileName, response);
        // 输出格式为Excel2007格式 后缀名为.xlsx
        ExcelWriter writer = new ExcelWriter(outputStream, ExcelTypeEnum.XLSX);
        // Sheet number 1 with no head-line count; column layout comes from the row model's class.
        Sheet sheet = new Sheet(1,0,o.getClass());
        sheet.setSheetName(sheetName);
        sheet.setAutoWidth(true);//无论列中数据多少都自适应
        // 第一个参数为本身内容 ;第二个参数为sheet
        writer.write(list, sheet);
        // finish must run before close so the workbook is fully written to the stream.
        writer.finish();
        outputStream.close();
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
        // The handler runs after the rows are written and before finish, so it can still change
        // the written sheet.
        if (isMerge) {
            easyExcelHandle.handleExport(writer);
        }
        writer.finish();
        outputStream.close();
    }

    /**
     * 写动态表头的excel表格，并交由处理类合并单元格
     */
    public static void writeExcelDynamicHeaderWithMerge(OutputStream outputStream, List<List<Object>> dataList, List<List<String>> headerList, String sheetName, EasyExcelHandle easyExcelHandle) throws Exception {
        ExcelWriter writer = EasyExcelFactory.getWriter(outputStream);
        // 写第一个sheet,  第一个sheet  第一行为头部信息
        Sheet sheet1 = new Sheet(1, 0);
        sheet1.setSheetName(sheetName);
        // Each inner list of headerList is one column's header cells.
        Table table1 = new Table(1);
        table1.setHead(headerList);
        writer.write1(dataList, sheet1, table1);
        // Unlike writeExcelWithMerge, the handler is always invoked here.
        easyExcelHandle.handleExport(writer);
        writer.finish();
        outputStream.close();
    }

    public static OutputStream getOutputStream(String fileName, HttpServletResponse response) throws Exception {
        try {
            // URL-encoding keeps non-ASCII names in the header; for example "a b" becomes "a+b",
            // giving filename=a+b.xlsx.
            fileName = URLEncoder.encode(fileName, "UTF-8");
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("utf8");
            response.setHeader("Content-Disposition", "attachment; filename=" + fileName + ".xlsx");
            response.setHeader("Pragma", "public");
            response.setHeader("Cache-Control", "no-store");
            // addHeader appends a second Cache-Control value instead of replacing no-store.
            response.addHeader("Cache-Control", "max-age=0");
            return response.getOutputStream();
        } catch (IOException e) {
            // The IOException is kept as the cause of the wrapping exception.
            throw new Exception("导出excel表格失败!", e);
        }
    }

    /**
     * 根据表头创建sheet
     */
    public static Sheet createSheetByUser(String[] headStr) {
        //创建头部  Sheet(sheet页序号从1开始 , 表头行数)
        Sheet sheet = new Sheet(1, 1);
        List<List<String>> head = new ArrayList<>();
        // Each string becomes a one-cell column header; {"Name","Age"} gives [[Name],[Age]], two
        // columns with one header row.
        for (String aHeadStr : headStr) {
            List<String> item = new ArrayList<>();
            item.add(aHeadStr);
            head.add(item);
        }
        //设置头部
        sheet.setHead(head);
        return sheet;
    }
}
