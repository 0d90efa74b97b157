package com.dravivan.odr.referee.dto.requestdto.excel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Column indexes start at 1, so column 0 of the sheet is not read into this model.
 */
@ToString
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class JudicialReaddExcelModel extends BaseRowModel implements Serializable{

    /**
     * 法院代码
     */
	@ExcelProperty(value = "法院代码", index = 1)
    private String courtCode;

    /**
     * 机构名称
     */
    @ExcelProperty(value = "机构名称", index = 2)
    private String courtName;

    /**
     * 调解案号
     */
    @ExcelProperty(value = "调解案号", index = 3)
    private String caseNo;

    /**
     * 立案案号
     */
    @ExcelProperty(value = "立案案号", index = 4)
    private String filingCaseNo;

    /**
     * 申请日期
     */
    @ExcelProperty(value = "申请日期", index = 5)
    private String applyDate;

    /**
     * A row with no non-null field declared here hashes to 0, which the listener skips as blank.
     * Any other row hashes from caseNo alone, made odd so it is never 0, so rows that equals
     * treats as the same hash the same.
     */
    @Override
    public int hashCode(){
        int code=0;
        Class clazz = this.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for(Field field:fields){
            try {
                Object o = field.get(this);
                if (Objects.nonNull(o)){
                    code++;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return code == 0 ? 0 : Objects.hashCode(caseNo) | 1;
    }

    /**
     * Rows match on caseNo alone; the other columns are ignored. Two rows with no caseNo are
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JudicialReaddExcelModel)){
            return false;
        }
        JudicialReaddExcelModel model = (JudicialReaddExcelModel)obj;
        return Objects.equals(this.caseNo, model.getCaseNo());
    }
}
