/*
 * Query parameters for a paged, per-day statistics detail lookup. Paging fields are inherited from
 * PageQuery, and Lombok's Data adds accessors for the three fields declared here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "获取立案统计详情请求参数")
public class CaseDetailsRequestDTO extends PageQuery {

    @ApiModelProperty(notes = "案号", required = true, example = "（2019）多元化解xxxx号")
    private String caseNo;

    @ApiModelProperty(notes = "类型", required = true, example = "（2019）多元化解xxxx号")
    private String type;

    /**
     * Held as text and not parsed here. Only null fails validation, so any format passes. caseNo
     * and type are documented as required but carry no constraint.
     */
    @ApiModelProperty(notes = "时间天", required = true, example = "2017-05-08")
    @NotNull(message = "{time.cannot.be.empty}")
    private String dayTime;

}
