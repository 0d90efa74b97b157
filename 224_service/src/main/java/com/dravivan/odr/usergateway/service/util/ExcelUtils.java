/*
 * Reads the first sheet of an uploaded spreadsheet into rows of strings and maps those rows onto
 * backstage user DTOs. excelToList opens the workbook with POI and skips rows before startRow,
 * which is three by default. It turns each cell into text by its type and takes the column count
 * from the first sheet row. getList then drops all-blank rows and skips the first remaining row.
 * It copies fixed column positions into BackstageUserAddRequestDTO fields and wraps the address,
 * certificate and role columns into one-element JSON arrays.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFDataFormatter;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ExcelUtils {

    /**
     * @Description 将导入数据转成后台用户添加dto
     */
    public static List<BackstageUserAddRequestDTO> getList(List<List<String>> list) throws IOException {
        List<BackstageUserAddRequestDTO> listBean = new ArrayList<>();
        list = filterEmptyData(list);
        // Index 0 of the filtered list is skipped, so the first non-blank input row never becomes
        // a DTO; five input rows with one blank yield three DTOs.
        for (int i = 1; i <  list.size(); i++) {
            BackstageUserAddRequestDTO bean = new BackstageUserAddRequestDTO();
            //取出每一行数据
            List<String> listStr = list.get(i);
            //for循环遍历每列中的数据
            Map<String,Object> resultMap = new HashMap<>();
            // Column 0 falls to the default branch and is ignored, as is any column past 16.
            // Columns 1 to 16 map to fields in order, and a short row leaves its later fields
            // unset.
            for (int j = 0; j < listStr.size(); j++) {
                //赋予值给对象
                bean.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
                switch (j) {
                    case 1:
                        bean.setUserName(listStr.get(j));
                        break;
                    case 2:
                        bean.setPoliticalOutlook(listStr.get(j));
                        break;
                    case 3:
                        bean.setMobilePhone(listStr.get(j));
                        break;
                    case 4:
                        bean.setExternalPhone(listStr.get(j));
                        break;
                    case 5:
                        bean.setIdCard(listStr.get(j));
                        break;
                    case 6:
                        bean.setEmail(listStr.get(j));
                        break;
                    case 7:
                        bean.setBirthday(listStr.get(j));
                        break;
                    case 8:
                        bean.setEducation(listStr.get(j));
                        break;
                    case 9:
                        bean.setOccupation(listStr.get(j));
                        break;
                    case 10:
                        bean.setAbility(listStr.get(j));
                        break;
                    case 11:
                        // The working address becomes an array holding one object, with
                        // addressType WORKING_ADDRESS and the cell text as detailedAddress.
                        Map<String,Object> addressMap = new HashMap<>();
                        addressMap.put("addressType","WORKING_ADDRESS");
                        addressMap.put("detailedAddress",listStr.get(j));
                        JSONObject jsonObject = new JSONObject(addressMap);
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.add(jsonObject);
                        bean.setUserAddress(jsonArray);
                        break;
                    case 12:
                        // The certificate column holds only a credential name, which is wrapped as
                        // a single OTHER_CREDENTIAL entry with an empty frontUrl.
                        Map<String,Object> certificateMap = new HashMap<>();
                        certificateMap.put("type","OTHER_CREDENTIAL");
                        certificateMap.put("frontUrl","");
                        certificateMap.put("credentialsName",listStr.get(j));
                        JSONObject certificateObject = new JSONObject(certificateMap);
                        JSONArray certificateArray = new JSONArray();
                        certificateArray.add(certificateObject);
                        bean.setUserCertificates(certificateArray);
                        break;
                    case 13:
                        bean.setExperience(listStr.get(j));
                        break;
                    case 14:
                        // Columns 14 to 16 go into resultMap rather than straight onto the bean;
                        // they reach the DTO through the role relation built after the switch.
                        resultMap.put("roleCode", listStr.get(j));
                        break;
                    case 15:
                        resultMap.put("roleName", listStr.get(j));
                        break;
                    case 16:
                        resultMap.put("organizationName", listStr.get(j));
                        break;
                    default:
                        break;
                }
                // The role relation is rebuilt after every cell from the current resultMap, so the
                // last pass wins. For a 17-column row the array holds one object with roleCode,
                // roleName and organizationName, while a row that ends at column 14 gets only
                // roleCode.
                JSONObject jsonObject =new JSONObject(resultMap);
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(jsonObject);
                bean.setUserRoleRelation(jsonArray);
            }
            //将对象放到集合里
            listBean.add(bean);
        }
        return listBean;
    }

    /**
     * 过滤数据为空行数据
     * @param list
     * @return
     */
    private static List<List<String>> filterEmptyData(List<List<String>> list) {
        // A row is kept only if at least one cell is non-blank by commons-lang rules, meaning not
        // null and not only whitespace; a row with no cells is dropped as well.
        return list.stream()
                .filter(data -> {
                    boolean flag = false;
                    for (String e : data) {
                        if (StringUtils.isNotBlank(e)) {
                            flag = true;
                        }
                    }
                    return flag;
                })
                .collect(Collectors.toList());
    }

    public static List<List<String>> excelToList(InputStream inputStream) {
        // Starting at index 3 means the first three sheet rows, indexes 0 to 2, are treated as
        // headings and never returned.
        return excelToList(inputStream,3);
    }
    public static List<List<String>> cooperationExcelToList(InputStream inputStream,int starRow) {
        // Same as excelToList with a caller-chosen zero-based start row.
        return excelToList(inputStream,starRow);
    }

    /**
     * 导入excel 返回到前台为list
     * @param inputStream
     * @return
     */
    public static List<List<String>> excelToList(InputStream inputStream, int startRow) {
        List<List<String>> dataLst = new ArrayList<>();
        try{
            Workbook workbook = null;
            workbook = WorkbookFactory.create(inputStream);
            inputStream.close();
            Sheet sheet = workbook.getSheetAt(0);
            // getLastRowNum is zero-based, so adding one gives the number of row positions to
            // scan.
            int totalRows = sheet.getLastRowNum() + 1;
            int totalCells = 0;
            //以第一行的单元格数作为列数
            if(totalRows >= 1 && sheet.getRow(0) != null){
                // The width comes from the physical cells in row 0, so cells beyond that width in
                // later rows are dropped. If row 0 is missing, the width stays 0 and every
                // returned row is an empty list.
                totalCells = sheet.getRow(0).getPhysicalNumberOfCells();
            }
            for (int r = startRow; r < totalRows; r++) {
                Row row = sheet.getRow(r);
                // Row positions with no row object are skipped rather than added as empty lists,
                // so list indexes need not match sheet row numbers.
                if (row != null) {
                    List<String> rowLst = new ArrayList<>();
                    for (int c = 0; c < totalCells; c++) {
                        Cell cell = row.getCell(c);
                        String cellValue = "";
                        // A missing cell yields "", so each returned row has exactly totalCells
                        // entries.
                        if(null != cell){
                            HSSFDataFormatter hSSFDataFormatter = new HSSFDataFormatter();
                            cellValue = hSSFDataFormatter.formatCellValue(cell);
                            switch (cell.getCellType()) {
                                case Cell.CELL_TYPE_NUMERIC: {
                                    cell.getCellStyle().getDataFormat();
                                    // Date-formatted numbers come back as yyyy-MM-dd text.
                                    if (DateUtil.isCellDateFormatted(cell)) {
                                        SimpleDateFormat sdf = null;
                                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        double value = cell.getNumericCellValue();
                                        Date date = DateUtil.getJavaDate(value);
                                        cellValue = sdf.format(date);
                                    }  else {// 纯数字
                                        // Other numbers go through BigDecimal so they are written
                                        // out in plain form: a phone number stored as
                                        // 13800138000.0 becomes "13800138000" instead of
                                        // "1.3800138E10".
                                        BigDecimal bd = new BigDecimal(cell.getNumericCellValue());
                                        cellValue = bd.toPlainString();
                                    }
                                    break;
                                }
                                // 字符串
                                case Cell.CELL_TYPE_STRING: cellValue = cell.getStringCellValue(); break;

                                // 公式
                                case Cell.CELL_TYPE_FORMULA: cellValue = cell.getCellFormula() + ""; break;

                                // 空值
                                case Cell.CELL_TYPE_BLANK: cellValue = ""; break;

                                // 故障
                                case Cell.CELL_TYPE_ERROR: cellValue = "非法字符"; break;

                                // 布尔
                                case Cell.CELL_TYPE_BOOLEAN: cellValue = cell.getBooleanCellValue() + ""; break;
                                default:  cellValue = cell.getStringCellValue();
                                    break;
                            }

                        }
                        rowLst.add(cellValue);
                    }
                    dataLst.add(rowLst);
                }
            }
        }catch(Exception e){
            // Any failure while reading is only printed, and the rows gathered so far, possibly
            // none, are still returned.
            e.printStackTrace();
        }

        return dataLst;
    }

}
