/*
 * Paged institution-list query: the fields inherited from PageQuery plus optional filters on
 * parent, name, type, registration origin, current id and grade level, none of them validated
 * here.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserCompanyInstitutionListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "父级机构id")
    private Long parentId;

    @ApiModelProperty(notes = "名称")
    private String name;

    @ApiModelProperty(notes = "机构类型")
    private String typeCode;

    @ApiModelProperty(notes = "注册类型(REGISTER_SELF:用户注册,REGISTER_PLATFORM:平台注册)")
    private String registerOrigin;

    /**
     * Declared as a String, unlike the Long parentId, so callers pass the current institution id
     * as text.
     */
    @ApiModelProperty(notes = "当前机构id")
    private String institutionId;

    @ApiModelProperty(notes = "行政级别等级")
    private Integer gradeLevel;
}
