/*
 * Carries a paged search for organizations to transfer to. It inherits paging fields from
 * PageQuery and adds an optional name filter, an optional type and the required current
 * organization id. Lombok's equals and hashCode skip PageQuery's fields (callSuper = false).
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 转办机构请求参数
 */

@ApiModel(description = "转办机构请求参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TransferOrgReqDTO extends PageQuery implements Serializable {
    @ApiModelProperty(notes = "查询机构名称", example = "xx机构")
    private String searchOrgName;
    /**
     * Bean validation rejects a null id with this message, but only where the caller validates the
     * object.
     */
    @ApiModelProperty(notes = "当前机构id", example = "2")
    @NotNull(message = "当前机构id不能为空")
    private Long currentOrgId;
    /**
     * Plain string with no enum or pattern check, so any value passes validation.
     */
    @ApiModelProperty(notes = "机构类型", example = "SETTLED_UNIT")
    private String orgType;
}
