/*
 * Writes a list of objects as a single-sheet .xlsx download using Apache POI. Fields of clazz that
 * carry @ExcelColumn become columns ordered by col(). Row 0 holds each annotation's value() as the
 * header, and each list element fills one row below it. The headers are set on the response only
 * after the whole workbook has been built in memory.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.odr.gateway.appeal.common.enums.ExcelColumn;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 按 @ExcelColumn 注解（表头名称、列序号）导出Excel到HTTP响应
 */
public class ExcelUtils {

    private static final Logger log = LoggerFactory.getLogger(ExcelUtils.class);

    public static <T> void writeExcel(HttpServletResponse response, String fileName, String sheetName, List<T> dataList, Class<T> clazz) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields sees only fields declared on clazz itself, not inherited ones.
        // setAccessible lets the later get() read private fields.
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(ExcelColumn.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        // Column order follows col(), not declaration order, and cell indexes are positions after
        // sorting, so gaps close up. For example, fields with col 5, 2 and 9 land in cells 1, 0
        // and 2.
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(ExcelColumn.class).col()));
        try (Workbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet(sheetName);
            Row header = sheet.createRow(0);
            for (int i = 0; i < fields.size(); i++) {
                header.createCell(i).setCellValue(fields.get(i).getAnnotation(ExcelColumn.class).value());
            }
            // A null list yields a sheet with only the header row.
            if (dataList != null) {
                int rowIndex = 1;
                for (T data : dataList) {
                    Row row = sheet.createRow(rowIndex++);
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = fields.get(i).get(data);
                        // Every value is written as text through String.valueOf, so numbers and
                        // dates do not become numeric or date cells; null becomes an empty string.
                        row.createCell(i).setCellValue(value == null ? "" : String.valueOf(value));
                    }
                }
            }
            response.setContentType("application/vnd.ms-excel");
            response.setCharacterEncoding("utf8");
            response.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(fileName, "UTF-8") + ".xlsx");
            OutputStream out = response.getOutputStream();
            workbook.write(out);
            out.flush();
        } catch (Exception e) {
            // Any failure, whether from reflection, encoding or the stream, is only logged and the
            // method returns normally; try-with-resources still closes the workbook.
            log.error("writeExcel {} fail", fileName, e);
        }
    }
}
