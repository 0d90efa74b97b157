/*
 * Turns an uploaded Excel sheet into request DTOs: one method builds user records, the other
 * builds organization records. Both copy the upload to a uniquely named temp file, open it as HSSF
 * or XSSF by its suffix, and read the first sheet from its third row onward. Each cell is mapped
 * to a DTO field by its column position, using getCellValue, which renders every cell as a string.
 * Any exception is printed and swallowed, so the caller gets whatever rows were built before the
 * failure, which may be none. The finally block closes the workbook and stream and deletes the
 * temp file on every call.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * Holds only static methods and no fields, so a call depends on nothing but its argument and the
 * temp directory.
 */
public class TeyaoMediateExcelUtil {


    /** 
     * @Description: 解析excel里的用户数据 
     * @param: [file: excel文件] 
     * @return: java.util.List<com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO> 
     */ 
    public static List<TeyaoMediateStoreReqDTO>  readExcelData(MultipartFile file) {

        // The list is created outside the try, so the return after the catch always has a non-null
        // list, even when the upload cannot be read at all.
        List<TeyaoMediateStoreReqDTO> list = new ArrayList<TeyaoMediateStoreReqDTO>();
        // These three are declared before the try so the finally block can release them; they stay
        // null if failure comes first, and commons-io's closeQuietly and deleteQuietly accept
        // null.
        File mToFile = null;
        FileInputStream input = null;
        Workbook workbook = null;
        try {
            String fileName = file.getOriginalFilename();
            // The random UUID prefix keeps two uploads with the same name from sharing a file;
            // getName strips any directory part from the client name, so "a/b/users.xlsx" becomes
            // "<uuid>_users.xlsx" inside the temp folder.
            mToFile = new File("/data/storage/tmp/" + UUID.randomUUID() + "_" + FilenameUtils.getName(fileName));
            System.out.println("完整路径：" + mToFile.getAbsolutePath());
            FileUtils.copyInputStreamToFile(file.getInputStream(), mToFile);
            input = new FileInputStream(mToFile);
            //判断文件是xlsx还是xls后缀
            String[] split = fileName.split("\\.");

            //判断excel类型，如果解析不了检查一下你的excel
            if ("xls".equalsIgnoreCase(split[split.length - 1])) {
                // The suffix is the text after the last dot, matched ignoring case: "list.v2.XLS"
                // splits into ["list","v2","XLS"] and takes this branch.
                workbook = new HSSFWorkbook(input);//xls
            } else if ("xlsx".equalsIgnoreCase(split[split.length - 1])) {
                workbook = new XSSFWorkbook(input);//xlsx
            }

            // Only "xls" and "xlsx" suffixes, in any case, open a workbook. Any other suffix leaves
            // workbook null, so this call throws, the catch below handles it, and an empty list is
            // returned.
            Sheet sheet = workbook.getSheetAt(0);// 获得表单

            //数据获取开始行，从表头的第三行开始
            int firstRowIndex = sheet.getFirstRowNum() + 2;
            //数据获取结束行
            int lastRowIndex = sheet.getLastRowNum();
            // Row indexes are zero-based and the end is inclusive: if the first stored row is 0,
            // data is read from row 2 through getLastRowNum, skipping the two rows above it.
            for (int rIndex = firstRowIndex; rIndex <= lastRowIndex; rIndex++) {
                // A fresh DTO is made for each row index, but one is only kept after the row
                // passes the null check below.
                TeyaoMediateStoreReqDTO teyaoMediateStoreReqDTO = new TeyaoMediateStoreReqDTO();
                Row row = sheet.getRow(rIndex);
                // getRow returns null for a row with no stored cells, so empty rows in the middle
                // of the sheet add nothing to the list.
                if (row == null) {
                    continue;
                }
                //每一行获取列开始
                Iterator<Cell> cellIterator = row.cellIterator();
                //设置列从0开始
                int index = 0;
                //按列顺序设置对应的值
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // 获得每个单元格的值
                    String value = getCellValue(cell);
                    // POI's cellIterator yields only cells that exist in the file, so index is taken
                    // from each cell's column rather than counted.
                    index = cell.getColumnIndex();
                    // Columns 0 to 8 each have their own field; every column from 9 up calls
                    // setJob, so only the last such cell visited keeps its value. Columns with no
                    // stored cell leave their field unset.
                    switch (index) {
                        case 0:
                            // 姓名
                            teyaoMediateStoreReqDTO.setUserName(value);
                            break;
                        case 1:
                            // 性别
                            teyaoMediateStoreReqDTO.setSex(value);
                            break;
                        case 2:
                            //身份证
                            teyaoMediateStoreReqDTO.setIdCard(value);
                            break;
                        case 3:
                            // 手机号码
                            teyaoMediateStoreReqDTO.setMobilePhone(value);
                            break;
                        case 4:
                            //微信号
                            teyaoMediateStoreReqDTO.setWechatNo(value);
                            break;
                        case 5:
                            //政治面貌
                            teyaoMediateStoreReqDTO.setPoliticalOutlook(value);
                            break;
                        case 6:
                            //教育程度
                            teyaoMediateStoreReqDTO.setEducation(value);
                            break;
                        case 7:
                            //工作单位
                            teyaoMediateStoreReqDTO.setWorkOrganization(value);
                            break;
                        case 8:
                            //能力
                            teyaoMediateStoreReqDTO.setAbility(value);
                            break;
                        default:
                            //职务
                            teyaoMediateStoreReqDTO.setJob(value);
                            break;
                    }
                    index++;
                }
                // Any non-null row is added, even one whose cells all render as empty strings.
                list.add(teyaoMediateStoreReqDTO);
            }
        } catch (Exception e) {
            // The exception is not rethrown; rows added before the failure are still returned.
            e.printStackTrace();
        } finally {
            // The workbook and stream are closed before the file is deleted, so the file is no
            // longer held open when it is removed.
            IOUtils.closeQuietly(workbook);
            IOUtils.closeQuietly(input);
            FileUtils.deleteQuietly(mToFile);
        }
        return list;
    }


    /**
     * @Description: 解析excel里的组织数据
     * @param: [file: excel文件]
     * @return: java.util.List<com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO>
     */
    public static List<TeyaoMediateOrganizationAddReqDTO>  readOrgExcelData(MultipartFile file) {

        List<TeyaoMediateOrganizationAddReqDTO> list = new ArrayList<TeyaoMediateOrganizationAddReqDTO>();
        File mToFile = null;
        FileInputStream input = null;
        Workbook workbook = null;
        try {
            String fileName = file.getOriginalFilename();
            // Uses the same unique temp naming and directory-stripping as the user parser.
            mToFile = new File("/data/storage/tmp/" + UUID.randomUUID() + "_" + FilenameUtils.getName(fileName));
            System.out.println("完整路径：" + mToFile.getAbsolutePath());
            FileUtils.copyInputStreamToFile(file.getInputStream(), mToFile);
            input = new FileInputStream(mToFile);
            //判断文件是xlsx还是xls后缀
            String[] split = fileName.split("\\.");

            //判断excel类型，如果解析不了检查一下你的excel
            if ("xls".equalsIgnoreCase(split[split.length - 1])) {
                workbook = new HSSFWorkbook(input);//xls
            } else if ("xlsx".equalsIgnoreCase(split[split.length - 1])) {
                workbook = new XSSFWorkbook(input);//xlsx
            }

            // As in the user parser, a suffix other than xls or xlsx leaves workbook null, so this
            // throws and the rows read so far, here none, are returned.
            Sheet sheet = workbook.getSheetAt(0);// 获得表单

            //数据获取开始行，从表头的第三行开始
            int firstRowIndex = sheet.getFirstRowNum() + 2;
            //数据获取结束行
            int lastRowIndex = sheet.getLastRowNum();
            for (int rIndex = firstRowIndex; rIndex <= lastRowIndex; rIndex++) {
                // One DTO per data row, kept only if the row exists.
                TeyaoMediateOrganizationAddReqDTO teyaoMediateStoreReqDTO = new TeyaoMediateOrganizationAddReqDTO();
                Row row = sheet.getRow(rIndex);
                if (row == null) {
                    continue;
                }
                //每一行获取列开始
                Iterator<Cell> cellIterator = row.cellIterator();
                //设置列从0开始
                int index = 0;
                //按列顺序设置对应的值
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    // 获得每个单元格的值
                    String value = getCellValue(cell);
                    // The field is chosen by the cell's real column, so a blank column shifts
                    // nothing.
                    index = cell.getColumnIndex();
                    // Columns 0 to 6 map to fixed fields; column 7 and every later column call
                    // setDisputeTypeName, and the last one visited wins.
                    switch (index) {
                        case 0:
                            // 名称
                            teyaoMediateStoreReqDTO.setName(value);
                            break;
                        case 1:
                            // 组织机构类型名称
                            teyaoMediateStoreReqDTO.setTypeName(value);
                            break;
                        case 2:
                            //所属调解组织名称
                            teyaoMediateStoreReqDTO.setMediateName(value);
                            break;
                        case 3:
                            // 负责人姓名
                            teyaoMediateStoreReqDTO.setHeadName(value);
                            break;
                        case 4:
                            //负责人联系方式
                            teyaoMediateStoreReqDTO.setHeadContactPhone(value);
                            break;
                        case 5:
                            //联系人
                            teyaoMediateStoreReqDTO.setContactName(value);
                            break;
                        case 6:
                            //联系人联系方式
                            teyaoMediateStoreReqDTO.setContactPhone(value);
                            break;
                        default:
                            //能调解纠纷类型
                            teyaoMediateStoreReqDTO.setDisputeTypeName(value);
                            break;
                    }
                    index++;
                }
                // Rows made only of blank cells are still added.
                list.add(teyaoMediateStoreReqDTO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(workbook);
            IOUtils.closeQuietly(input);
            FileUtils.deleteQuietly(mToFile);
        }
        return list;
    }
    /**
     * 获取单元格的值
     * @param cell
     * @return
     */
    private static String getCellValue(Cell cell) {
        // Blank, error and any other unlisted cell types fall to the default branch and yield this
        // empty string.
        String cellValue = "";

        // The Cell.CELL_TYPE_* values are POI's int type codes, compared against getCellType.
        switch (cell.getCellType()) {
            case Cell.CELL_TYPE_STRING://字符串类型
                cellValue = cell.getStringCellValue();
                break;
            case Cell.CELL_TYPE_BOOLEAN://布尔类型
                // Booleans become the text "true" or "false".
                cellValue = cell.getBooleanCellValue() + "";
                break;

            case Cell.CELL_TYPE_FORMULA://公式
                // Formula cells give the formula text that POI stores without the leading '=',
                // such as "SUM(A1:A3)", not the computed result.
                cellValue = cell.getCellFormula() + "";
                break;
            case Cell.CELL_TYPE_NUMERIC://数字类型，包含日期和数字
                // Dates are numeric cells with a date display format, so this check comes before
                // plain number formatting.
                if (DateUtil.isCellDateFormatted(cell)) {
                    // 日期转换成固定格式
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Only the day is kept in yyyy-MM-dd form; any time of day in the cell is
                    // dropped.
                    cellValue = sdf.format(DateUtil.getJavaDate(cell.getNumericCellValue()));

                } else {
                    //如果是数字类型，转换成字符类型传入
                    DataFormatter dataFormatter = new DataFormatter();
                    // DataFormatter applies the cell's own display format, so a whole number like
                    // 12345 in General format comes out as "12345" rather than the "12345.0" a
                    // double would print.
                    cellValue = dataFormatter.formatCellValue(cell);
                }
                break;
            default:
                cellValue = "";
                break;
        }
        // The result is never null, so callers can store it directly in DTO fields.
        return cellValue;
    }
}
