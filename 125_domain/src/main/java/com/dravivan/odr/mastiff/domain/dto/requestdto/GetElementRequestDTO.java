/*
 * Carries the dispute type code and case id used to fetch elements. Both fields are required
 * non-null under Bean Validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(description = "获取要素请求参数")
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class GetElementRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "纠纷类型", required = true, example = "WORK_DISPUTE")
    @NotNull(message = "纠纷类型不能为空")
    private String disputeTypeCode;

    @ApiModelProperty(notes = "案件id", required = true, example = "21")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

}
