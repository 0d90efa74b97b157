/*
 * Holds one row of an allowance summary: an organization and one staff member, labelled as case
 * secretary or mediator, with their allowance as a Double. Lombok generates accessors and both
 * constructors, and the all-args constructor follows field declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("津贴概览")
public class AllowanceOverviewResDTO implements Serializable {

    private static final long serialVersionUID = -1516433252523157700L;

    @ApiModelProperty(value = "序号", example = "1", position = 0)
    private String serialNo;

    @ApiModelProperty(value = "机构ID", example = "1", position = 1)
    private Long orgId;

    @ApiModelProperty(value = "机构名称", example = "测试机构", position = 2)
    private String orgName;

    @ApiModelProperty(value = "工作人员（办案秘书|调解员）ID", example = "10010", position = 3)
    private Long staffId;

    @ApiModelProperty(value = "工作人员（办案秘书|调解员）姓名", example = "zs", position = 4)
    private String staffName;

    /**
     * A Double, so summed amounts can carry binary rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @ApiModelProperty(value = "津贴", example = "1000", position = 5)
    private Double allowance;

}
