/*
 * Request body for recording a mediation result on several cases in one call, checked by Bean
 * Validation before use.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CloseCaseEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "批量调解请求参数")
public class BigMediationSuccessFailRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "案件id集合不能为空")
    @ApiModelProperty(required = true, example = "[3,4,5]", notes = "案件id集合")
    private List<Long> caseIds;

    /**
     * The braced message is a key looked up in the validation message bundle, not literal text.
     */
    @NotNull(message = "{mastiff.reasonTypeNotBlank}")
    @ApiModelProperty(required = true, example = "BOTH_CONFIRMEND", notes = "原因类型不能为空")
    private MediationSuccessEnum reasonType;

    @ApiModelProperty(required = false, example = "水电费", notes = "详细原因")
    private String detailRason;

    /**
     * Carries no constraint or API description, so validation lets it be null.
     */
    private CloseCaseEnum closeType;

}
