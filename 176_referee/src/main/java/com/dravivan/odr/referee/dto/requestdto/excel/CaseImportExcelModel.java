/*
 * Maps one spreadsheet row of a case import onto fields, with columns 1 to 39 covering the
 * applicant, the respondent, each side's agent and the dispute details. Every cell is read as text
 * except the amount, which is read as a Double. rowNum is not bound to any column, so it stays
 * null until setRowNum is called after the row is read. hashCode counts how many declared fields
 * hold a value, while equals matches rows on the applicant name or the respondent name.
 */
package com.dravivan.odr.referee.dto.requestdto.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * 案件导入Excel的类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CaseImportExcelModel extends BaseRowModel implements Serializable {

    /**
     * 申请人用户类型
     */
    @ExcelProperty(value = "用户类型", index = 1)
    private String appUserType;
    /**
     * 申请人用户名称
     */
    @ExcelProperty(value = "名称", index = 2)
    private String appUserName;


    /**
     * 申请人单位信用代码
     */
    @ExcelProperty(value = "信用代码", index = 3)
    private String appCreditCode;


    /**
     * 申请人法人代表
     */
    @ExcelProperty(value = "法人代表", index = 4)
    private String appCorporation;


    /**
     * 申请人手机号码
     */
    @ExcelProperty(value = "联系电话", index = 5)
    private String appPhone;

    /**
     * 申请人性别
     */
    @ExcelProperty(value = "性别", index = 6)
    private String appSex;

    /**
     * 申请人身份证号码
     */
    @ExcelProperty(value = "身份证号", index = 7)
    private String appIdCard;


    /**
     * 申请人地址
     */
    @ExcelProperty(value = "详细地址", index = 8)
    private String appAddress;


    /**
     * 申请人备用手机号码
     */
    @ExcelProperty(value = "备用号码", index = 9)
    private String appExtraPhone;


    /**
     * 申请人代理人类型
     */
    @ExcelProperty(value = "代理人类型", index = 10)
    private String appAgentType;


    /**
     * 申请人代理人名称
     */
    @ExcelProperty(value = "代理人姓名", index = 11)
    private String appAgentName;


    /**
     * 申请人代理人性别
     */
    @ExcelProperty(value = "代理人性别", index = 12)
    private String appAgentSex;

    /**
     * 申请人代理人联系电话
     */
    @ExcelProperty(value = "代理人联系电话", index = 13)
    private String appAgentPhone;


    /**
     * 申请人代理人身份证号码
     */
    @ExcelProperty(value = "代理人身份证号码", index = 14)
    private String appAgentIdCard;

    /**
     * 申请人代理人备用号码
     */
    @ExcelProperty(value = "代理人备用号码", index = 15)
    private String appAgentExtraPhone;

    /**
     * 被申请人用户类型
     */
    @ExcelProperty(value = "用户类型", index = 16)
    private String resUserType;

    /**
     * 被申请人名称
     */
    @ExcelProperty(value = "名称", index = 17)
    private String resUserName;


    /**
     * 被申请人单位信用代码
     */
    @ExcelProperty(value = "信用代码", index = 18)
    private String resCreditCode;

    /**
     * 被申请人法人代表
     */
    @ExcelProperty(value = "法人代表", index = 19)
    private String resCorporation;


    /**
     * 被申请人手机号码
     */
    @ExcelProperty(value = "联系电话", index = 20)
    private String resPhone;

    /**
     * 被申请人性别
     */
    @ExcelProperty(value = "性别", index = 21)
    private String resSex;

    /**
     * 被申请人身份证号码
     */
    @ExcelProperty(value = "身份证号", index = 22)
    private String resIdCard;


    /**
     * 被申请人地址
     */
    @ExcelProperty(value = "详细地址", index = 23)
    private String resAddress;


    /**
     * 被申请人备用手机号码
     */
    @ExcelProperty(value = "备用号码", index = 24)
    private String resExtraPhone;


    /**
     * 被申请人代理人类型
     */
    @ExcelProperty(value = "代理人类型", index = 25)
    private String resAgentType;


    /**
     * 被申请人代理人名称
     */
    @ExcelProperty(value = "代理人姓名", index = 26)
    private String resAgentName;


    /**
     * 被申请人代理人性别
     */
    @ExcelProperty(value = "代理人性别", index = 27)
    private String resAgentSex;

    /**
     * 被申请人代理人联系电话
     */
    @ExcelProperty(value = "代理人联系电话", index = 28)
    private String resAgentPhone;


    /**
     * 被申请人代理人身份证号码
     */
    @ExcelProperty(value = "代理人身份证号码", index = 29)
    private String resAgentIdCard;

    /**
     * 被申请人代理人备用号码
     */
    @ExcelProperty(value = "代理人备用号码", index = 30)
    private String resAgentExtraPhone;

    /**
     * 纠纷类型
     */
    @ExcelProperty(value = "纠纷类型", index = 31)
    private String disputeTypeCode;

    /**
     * 案由
     */
    @ExcelProperty(value = "案由", index = 32)
    private String courtDispute;

    /**
     * 标的额
     */
    @ExcelProperty(value = "标的额", index = 33)
    private Double tdhAmount;

    /**
     * 诉求
     */
    @ExcelProperty(value = "诉求", index = 34)
    private String appeal;

    /**
     * 联调编号
     */
    @ExcelProperty(value = "联调编号", index = 35)
    private String citeCaseName;

    /**
     * 引调类型
     */
    @ExcelProperty(value = "引调类型", index = 36)
    private String citeCaseType;

    /**
     * 纠纷发生地
     */
    @ExcelProperty(value = "纠纷发生地", index = 37)
    private String address;

    /**
     * 机构名称
     */
    @ExcelProperty(value = "机构名称", index = 38)
    private String orgName;

    /**
     * 法院代码
     */
    @ExcelProperty(value = "法院代码", index = 39)
    private String courtCode;

    /**
     * 导入excel中的行号
     */
    @Getter
    private String rowNum;


    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * 以非空字段的个数作为哈希值
     */
    @Override
    public int hashCode() {
        // The result ranges from 0, when every field is null, up to 40: the 39 column fields plus
        // rowNum.
        int result = 0;
        // getDeclaredFields on the runtime class returns only the fields this class declares.
        // Fields inherited from BaseRowModel are left out of the count.
        Field[] fields = this.getClass().getDeclaredFields();

        for (Field field : fields) {
            Object obj;
            try {
                // This read runs inside the declaring class itself, so the private fields can be
                // read without setAccessible.
                obj = field.get(this);
                // A null field adds nothing, but an empty string counts as a value. For example, a
                // row with only appUserName and appPhone filled hashes to 2, or to 3 once rowNum
                // is set.
                if (Objects.nonNull(obj)) {
                    result++;
                }
            } catch (IllegalAccessException e) {
                // On a failed read the stack trace is printed and that field is left out of the
                // count, so hashCode still returns.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 申请人名称或被申请人名称相同即视为相等
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and returns false here, before the cast below.
        if (!(obj instanceof CaseImportExcelModel)) {
            return false;
        }
        // Applicant name "A" with respondent "R" equals applicant name "B" with respondent "R",
        // because the respondent names match even though the applicant names differ.
        CaseImportExcelModel caseImportExcelModel = (CaseImportExcelModel) obj;
        // A null name on this row never matches, so blank name cells do not make rows equal.
        // resUserName is read only when the applicant names differ.
        return (this.appUserName != null && this.appUserName.equals(caseImportExcelModel.getAppUserName()))
                || (this.resUserName != null && this.resUserName.equals(caseImportExcelModel.getResUserName()));
    }
}
