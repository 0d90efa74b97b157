/*
 * Serializable counts of viewing-review applications: total, pending and reviewed, which the
 * all-args constructor takes in that order; nothing here checks that pending plus reviewed equals
 * total.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ViewCaseDetailCountResponseDTO implements Serializable {
    @ApiModelProperty("全部 结案查阅审核申请数")
    private Integer allCount;

    @ApiModelProperty("待审核 结案查阅审核申请数")
    private Integer waitCheckCount;

    @ApiModelProperty("已审核 结案查阅审核申请数")
    private Integer checkedCount;
}
