/*
 * Per-mediator row model that matches the organization row. It has the same count columns at
 * indexes 1 to 10, and the mediator name takes column 0.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CaseStatusMediatorFormResDTO extends BaseRowModel implements Serializable {
    @ExcelProperty(value = "待调解", index = 3)
    private Integer waitMed;
    @ExcelProperty(value = "待分配", index = 2)
    private Integer waitAss;
    @ExcelProperty(value = "待受理", index = 1)
    private Integer waitAcc;
    @ExcelProperty(value = "正在调解", index = 4)
    private Integer mediating;
    @ExcelProperty(value = "调解成功", index = 5)
    private Integer medSuccess;
    @ExcelProperty(value = "调解失败", index = 6)
    private Integer medFail;
    @ExcelProperty(value = "撤回调解", index = 7)
    private Integer medRecall;
    @ExcelProperty(value = "不受理", index = 8)
    private Integer notAcc;
    /**
     * The success rate is held as a String of formatted text, not as a number.
     */
    @ExcelProperty(value = "调解成功率", index = 9)
    private String medSuccessRate;
    @ExcelProperty(value = "案件合计", index = 10)
    private Integer caseTotal;
    /**
     * Declared last, but index 0 places it as the first column.
     */
    @ExcelProperty(value = "调解员名称", index = 0)
    private String mediatorName;
}
