/*
 * Holds one row of per-organization case-status counts as an EasyExcel row model. Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;

import java.io.Serializable;

@Data
public class CaseStatusFormResDTO extends BaseRowModel implements Serializable {
    private Long orgId;
    /**
     * The index sets the column position, not the field order. The organization name is column 0
     * and the counts fill columns 1 to 10, so waitAcc comes before waitAss and waitMed.
     */
    @ExcelProperty(value = "机构名称", index = 0)
    private String orgName;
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
    @ExcelProperty(value = "调解成功率", index = 9)
    private String medSuccessRate;
    @ExcelProperty(value = "案件合计", index = 10)
    private Integer caseTotal;
    private String mediatorName;
    private Long mediatorId;
}
