/*
 * Holds a request to reallocate a mediation case, with a required case ID, a reason code taken as
 * a plain string rather than an enum, and an optional detailed reason with a length cap.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(value = "重新分配请求参数", description = "重新分配请求参数")
@Data
public class MediationReallocateGhRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "案件id为空")
    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    private Long caseId;

    @ApiModelProperty(notes = "类型", required = true, example = "FEEL_MEAN")
    private String reasonCode;

    /**
     * Bean Validation counts characters and treats null as valid, so a missing detail passes, 200
     * characters pass and 201 fail.
     */
    @Size(max = 200, message = "详细原因字数过长")
    @ApiModelProperty(notes = "详细原因", required = false, example = "身体不适")
    private String reasonDetail;
}
