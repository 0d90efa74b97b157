/*
 * Declares a two-stage parser that turns one uploaded template file into case-import requests. An
 * implementation first reads the file into its own intermediate form T, then maps that form to
 * request DTOs. The default entry method chains the two steps, stamps the file name on each result
 * and closes the stream. The other default methods are shared helpers for reading Word table cells
 * and filling sex and phone fields.
 */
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
 * 模板解析服务接口
 */
public interface TemplateService<T> {


    /**
     * 根据模板数据获取案件导入对象
     */
    default List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file) {
        // Any exception from reading, parsing or mapping is printed and becomes a null result, so
        // callers must treat null as a parse failure rather than as an empty list.
        try {
            InputStream in = file.getInputStream();
            try {
                T tabAttrObj = this.parsingTempData(in, file.getOriginalFilename());

                List<MediationImportCaseRequestDTO> requestList = this.toImportRequestDTO(tabAttrObj);
                requestList.forEach(req -> req.setOriginalFileName(file.getOriginalFilename()));
                return requestList;
            } finally {
                // The close runs even when parsing throws.
                if (Collections.singletonList(in).get(0) != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据模板获取表单数据
     */
    T parsingTempData(InputStream inputStream, String fileName) throws Exception;

    /**
     * 组装导入实体对象
     */
    List<MediationImportCaseRequestDTO> toImportRequestDTO(T t) throws Exception;

    /**
     * Text containing 男 becomes MALE and text containing 女 becomes FEMALE; blank text clears the
     * sex, and any other text leaves the existing value untouched.
     */
    default void setUserSex(SaveCaseUserRequestDTO user, String sex) {
        if (StringUtils.isBlank(sex)) {
            user.setSex(null);
        } else if (sex.contains("男")) {
            user.setSex(UserSexEnum.MALE);
        } else if (sex.contains("女")) {
            user.setSex(UserSexEnum.FEMALE);
        }
    }

    default void setUserPhone(SaveCaseUserRequestDTO user, String phone) {
        if (StringUtils.isBlank(phone)) {
            return;
        }
        // A value of 1, then a digit from 3 to 9, then nine more digits goes to phone; anything
        // else, such as a landline with an area code and dash, goes to telephone. Blank input sets
        // neither field.
        Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
        if (pattern.matcher(phone).matches()){
            user.setPhone(phone);
        }else {
            user.setTelephone(phone);
        }
    }

    /**
     * Each pair in arr is a 1-based row and column, so {1, 2} reads row index 0, cell index 1.
     * Results come back in arr order, one string per pair, with blank cells as empty strings.
     */
    default List<String> getTableCellValue2003(Table table, int[][] arr) {
        List<String> list = Lists.newArrayList();
        for (int i = 0; i < arr.length; i++) {
            int[] ints = arr[i];
            TableCell td = table.getRow(ints[0] - 1).getCell(ints[1] - 1);
            int p = td.numParagraphs();
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < p; k++) {
                Paragraph para = td.getParagraph(k);
                String s = para.text();
                // In the binary Word format the last paragraph of a cell ends with the cell-end
                // mark, so that final character is dropped.
                if (StringUtils.isNotBlank(s) && k == p - 1) {
                    s = s.substring(0, s.length() - 1);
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
     * Reads every row as label/value pairs. For cells [label A, value A, label B, value B], odd
     * indexes 1 and 3 store A and B under their trimmed labels, and a trailing unpaired cell is
     * ignored. A repeated label overwrites the earlier entry in the shared map.
     */
    default void getTableCellValue2007Map(XWPFTable table, Map<String, String> map) {
        for (int i = 0; i < table.getRows().size(); i++) {
            List<XWPFTableCell> tableCells = table.getRow(i).getTableCells();
            for (int j = 0; j < tableCells.size(); j++) {
                if (j % 2 != 0) {
                    String key = tableCells.get(j - 1).getText();
                    String val = tableCells.get(j).getText();
                    map.put(this.getCellVal(key), this.getCellVal(val));
                }
            }
        }
    }

    /**
     * The literal text null and blank text both become null; anything else is trimmed, so "  abc "
     * becomes "abc".
     */
    default String getCellVal(String text) {
        if ("null".equals(text) || StringUtils.isBlank(text)) {
            text = null;
        } else {
            text = text.trim();
        }
        return text;
    }
}
