/*
 * Organisation id and name pair with Swagger notes, field for field the same as CommonOrgDTO,
 * though neither type converts to the other.
 */
package com.dravivan.odr.appeal.api.dto;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 机构
 */
@Data
public class OrgCommonDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 机构id
     */
    @ApiModelProperty(notes = "机构id")
    private Long orgId;

    /**
     * 机构名称
     */
    @ApiModelProperty(notes = "机构名称")
    private String orgName;
}
