package com.dravivan.odr.mastiff.service.client.importcase;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Table;
import org.apache.poi.hwpf.usermodel.TableCell;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.springframework.web.multipart.MultipartFile;

/**
 * T is the parsed form of one template format. Implementations turn the file into T, then T into
 * import requests.
 */
public interface TemplateService<T> {

    /**
     * 案件导入模板解析
     *
     * @param file 模板文件
     * @return 案件导入请求列表, 解析失败时为 null
     */
    default List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file){
        // Any exception from reading, parsing or converting is printed and swallowed, and null is
        // returned. Callers must treat null as a parse failure.
        try {
            InputStream in = file.getInputStream();
            try {
                T tabAttrObj = parsingTempData(in,file.getOriginalFilename());

                List<MediationImportCaseRequestDTO> requestList = this.toImportRequestDTO(tabAttrObj);
                /* 设置文件名称 */
                requestList.forEach(req -> req.setOriginalFileName(file.getOriginalFilename()));
                return requestList;
            } finally {
                if(Collections.singletonList(in).get(0) != null)
                    in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    T parsingTempData(InputStream inputStream,String fileName) throws Exception;

    List<MediationImportCaseRequestDTO> toImportRequestDTO(T tabAttrObj) throws Exception;

    /**
     * Text containing "男" is checked first and gives MALE. Text without either character leaves
     * sex unchanged. Blank text clears it.
     */
    default void setUserSex(SaveCaseUserRequestDTO user, String sex) {
        if (StringUtils.isBlank(sex)){
            user.setSex(null);
            return;
        }
        if (sex.contains("男")) {
            user.setSex(UserSexEnum.MALE);
        } else if (sex.contains("女")) {
            user.setSex(UserSexEnum.FEMALE);
        }
    }

    /**
     * Eleven-digit mobile numbers, such as 13812345678, go to phone. Anything else, such as
     * 010-12345678, goes to telephone. Blank input sets neither.
     */
    default void setUserPhone(SaveCaseUserRequestDTO user, String phone) {
        if (StringUtils.isBlank(phone)){
            return;
        }
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,2,3,5-8])|(18[0-9])|166|198|199|193|191|(147))\\d{8}$");
        if (pattern.matcher(phone).matches()) {
            user.setPhone(phone);
        } else {
            user.setTelephone(phone);
        }
    }

    /**
     * Each arr entry is a 1-based {row, column} pair, so {2,3} reads row index 1, cell index 2.
     * There is one output entry per pair, in order, with "" for blank cells.
     */
    default List<String> getTableCellValue2003(Table table, int[][] arr) {
        List<String> list = Lists.newArrayList();
        for (int i = 0; i < arr.length; i++) {
            int[] ints = arr[i];
            TableCell td = table.getRow((ints[0] - 1)).getCell(ints[1] - 1);
            int p = td.numParagraphs();
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < p; k++) {
                Paragraph para = td.getParagraph(k);
                String s = para.text();
                //因为在word中读取出来的text有的自带换行符,因此去掉最后一个字符
                if (StringUtils.isNotBlank(s) && k == p - 1) { // 去处换行符
                    s=s.substring(0,s.length()-1);
                }
                sb.append(s);
            }
            if (StringUtils.isNotBlank(sb.toString())) {
                list.add(sb.toString());
            } else {
                list.add("");
            }
        }
        return list;
    }

    /**
     * Cells pair up within each row: index 0 is a key for index 1, 2 for 3, and so on. A row with
     * an odd cell count ignores its last cell, and a repeated key keeps the later value.
     */
    default void getTableCellValue2007Map(XWPFTable table, Map<String, String> map) {
        for (int i = 0; i < table.getRows().size(); i++) {
            List<XWPFTableCell> tableCells = table.getRow(i).getTableCells();
            for (int j = 0; j < tableCells.size(); j++) {
                if (j % 2 != 0) {
                    //单数位置key
                    String key = tableCells.get(j - 1).getText();
                    //双数位值val
                    String val = tableCells.get(j).getText();
                    map.put(getCellVal(key), getCellVal(val));
                }
            }
        }
    }

    /**
     * Blank text and the literal "null" become null. Anything else is trimmed.
     */
    default String getCellVal(String text) {
        // 防止空指针
        if (!"null".equals(text) && !StringUtils.isBlank(text)) {
            // 去掉首尾空格
            text = text.trim();
        } else {
            text = null;
        }
        return text;
    }

}
