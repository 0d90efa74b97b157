/*
 * Carries a batch request to transfer several cases to another organization, adding a reason and
 * target organization id to the fields inherited from MediationRequestDTO. Bean Validation rejects
 * a blank or overlong reason and a null organization id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode from this class's own fields,
 * so inherited fields are left out of equality unless callSuper is set.
 */
@Data
@ApiModel(value = "批量转办请求参数", description = "批量转办请求参数")
public class ChangeOrgBatchRequestDTO extends MediationRequestDTO implements Serializable {

    private static final long serialVersionUID = 88467908780601244L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "[159,158]")
    private List<Long> caseIdList;

    @ApiModelProperty(notes = "转出原因", required = true, example = "身体不适")
    @NotBlank(message = "转出原因不能为空")
    @Size(max = 200, message = "转出原因字数过长")
    private String detailReason;

    @ApiModelProperty(notes = "机构ID", required = true, example = "1000110")
    @NotNull(message = "机构id不能为空")
    private Long orgId;
}
