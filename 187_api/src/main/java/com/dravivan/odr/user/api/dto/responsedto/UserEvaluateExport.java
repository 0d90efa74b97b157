package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;
import lombok.Data;

import java.io.Serializable;

/**
 * 
 * @Description 导出评价列表
 *
 */
@Data
@EncryptDecryptData
public class UserEvaluateExport implements Serializable {

    /**
     * 评价用户名称
     */
    @ExcelProperty(value ="评价人名称", index = 0)
    private String evaluateUserName;
    
    /**
     * 案件编号/咨询编号
     */
    @ExcelProperty(value ="案件编号/咨询编号", index = 1)
    @EncryptDecryptField
    private String evaluateCaseNo;
    
    /**
     * 平台用户手机号码
     */
    @ExcelProperty(value ="手机号", index = 2)
    @EncryptDecryptField
    private String evaluateUserPhone;
    
    /**
     * 评级
     */
    @ExcelProperty(value ="星级评价", index = 3)
    private String grade;
    
    /**
     * 评价内容
     */
    @ExcelProperty(value ="评价内容", index = 4)
    private String evaluateContent;
}
