/*
 * Holds a paged query for choosing a counselor, with PageQuery supplying the paging fields.
 * Ability, counselorName and keywords are optional filters, and the keywords description says it
 * matches either the counselor's name or the ability.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能描述: 选择咨询师请求参数
 */
@Data
@ApiModel(value = "选择咨询师请求参数")
public class CounselorListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "擅长领域")
    private String ability;

    @ApiModelProperty(value = "咨询师名称")
    private String counselorName;

    @ApiModelProperty(value = "关键字（咨询师名称或擅长领域）")
    private String keywords;

}
