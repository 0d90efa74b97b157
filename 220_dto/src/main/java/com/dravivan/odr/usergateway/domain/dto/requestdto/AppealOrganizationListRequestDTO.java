/*
 * Paged request parameters for choosing an appeal organization. Paging comes from PageQuery, but
 * equals and hashCode ignore it. Only appealOrgTypeCode is validated, with @NotBlank and its
 * default message. The remaining fields are unvalidated filters: search name, current area, step,
 * level types and current organization.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 选择诉求机构列表请求参数
 * </p>
 */
@Data
@ApiModel("选择诉求机构列表请求参数")
@EqualsAndHashCode(callSuper = false)
public class AppealOrganizationListRequestDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = -3669708920711870579L;

    /**
     * 查询机构名称
     */
    @ApiModelProperty(value = "查询机构名称")
    private String searchOrgName;

    /**
     * 诉求机构类型代码
     */
    @ApiModelProperty(value = "诉求机构类型代码")
    @NotBlank
    private String appealOrgTypeCode;

    /**
     * 当前工单区域代码
     */
    @ApiModelProperty(value = "当前工单区域代码")
    private String currentAreaCode;

    /**
     * A plain String, so values other than the three documented step codes are not rejected here.
     */
    @ApiModelProperty(value = "步骤代码 ，ASSIGN_ORG(分配机构)，TRANSFER_AREA(转移区域)，DOWN_AREA(下派区域)")
    private String activityCode;

    /**
     * Has no constraint, so the list may be null, empty or contain duplicates.
     */
    @ApiModelProperty(value = "级别类型")
    private List<String> levelTypes;

    /**
     * 当前机构id
     */
    @ApiModelProperty(value = "当前机构id")
    private Long currentOrgId;
}
