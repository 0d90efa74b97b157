/*
 * Carries the filter criteria for a paged list query of subsidy configurations, with the paging
 * settings inherited from PageQuery and the accessors generated by Lombok.
 */
package com.dravivan.odr.referee.dto.requestdto.subsidy;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 补贴配置信息列表请求参数
 */
@ApiModel(description = "补贴配置信息列表请求参数")
@Data
public class SubsidyConfigQueryReqDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible as long as the field set stays
     * the same.
     */
    private static final long serialVersionUID = -2502840468832238540L;

    @ApiModelProperty(notes = "纠纷难易度", example = "33")
    private String difficultyLevel;

    @ApiModelProperty(notes = "纠纷难易度Code", example = "33")
    private String difficultyLevelCode;

    @ApiModelProperty(notes = "角色code", example = "33")
    private String roleCode;

    @ApiModelProperty(notes = "状态code", example = "1")
    private Integer status;


}
