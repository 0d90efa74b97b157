/*
 * Carries the request to close a mediation case with an outcome. The case id and reason type are
 * required, while the detailed reason, settlement amount and close type are optional. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and the NotNull checks take effect
 * only when the object is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CloseCaseEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 调解结案请求参数
 * </p>
 *
 */
@ApiModel(description = "调解成功请求参数")
@Data
public class MediationSuccessFailRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The braced message is a key that Bean Validation resolves from a message bundle. The same
     * key is used for caseId in the other case DTOs.
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "原因类型不能为空", required = true, example = "BOTH_CONFIRMEND")
    @NotNull(message = "{reason.type.cannot.be.empty}")
    private MediationSuccessEnum reasonType;

    @ApiModelProperty(notes = "详细原因", required = false, example = "水电费")
    private String detailRason;

    /**
     * The amount is kept as text, so no numeric format or range is enforced here.
     */
    @ApiModelProperty(notes = "和解金额", required = false, example = "2.00")
    private String cprmAmount;

    /**
     * This field has no constraint or Swagger note, so it can arrive null.
     */
    private CloseCaseEnum closeType;

}
