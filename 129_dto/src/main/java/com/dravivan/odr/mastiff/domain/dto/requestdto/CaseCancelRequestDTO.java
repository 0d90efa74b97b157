/*
 * Request body that carries a case id, a required MediationSuccessEnum reason type and an optional
 * free-text reason. Lombok generates accessors, equals, hashCode and toString, and the field
 * constraints apply only when a validator is run on the object.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 描述： 通用调解案件id请求参数
 */
@Data
@ToString
@EqualsAndHashCode
@ApiModel(description = "通用调解案件id请求参数")
public class CaseCancelRequestDTO implements Serializable {

	private static final long serialVersionUID = 88467908780601244L;

	@ApiModelProperty(notes = "案件id", required = true, example = "166")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;

    @NotNull(message = "{reason.type.cannot.be.empty}")
    private MediationSuccessEnum reasonType;

    /**
     * No constraint here, so null or blank text is accepted.
     */
    private String detailReason;

}
