/*
 * Request body naming several cases and the document type of the agreement to produce for them.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "协议书请求参数")
public class BigProtocolBookRequestDTO implements Serializable {

    private static final long serialVersionUID = -1793816259763997407L;

    /**
     * Only null is rejected; an empty list passes validation.
     */
    @ApiModelProperty(required = true, example = "[3,5,6]", notes = "案件id集合")
    @NotNull(message = "案件id集合不能为空")
    private List<Long> caseIds;

    /**
     * The example text appears only in API docs; validation requires just a non-null enum value.
     */
    @ApiModelProperty(required = true, example = "调解成功FINAL_MEDIATION_SUCCESS_REPORT"
            + "调解失败FINAL_MEDIATION_REPORT",
            notes = "协议类型不能为空")
    @NotNull(message = "协议类型不能为空")
    private DocumentTypeEnum documentType;

}
