/*
 * Request body for submitting a dossier for audit, with an agreement number and archive details.
 * It inherits the case id, reason fields and authorization flag from CaseIdRequestDTO, so the
 * parent's validation on caseId also applies here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "提交审核可以修改协议编号请求参数", description = "提交审核可以修改协议编号请求参数")
@Data
public class AuditLawDossierReqDTO extends CaseIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "协议编号", required = true, example = "166CEA0D97A22")
    private String agreementNumber;

    @ApiModelProperty(notes = "备注", required = true, example = "备注说明")
    private String remark;

    /**
     * Primitive int rather than Long, so an omitted period reads as 0 and never as null.
     */
    @ApiModelProperty(notes = "保管年限", required = false, example = "保管年限")
    private int storagePeriod;

    @ApiModelProperty(notes = "卷号", required = false, example = "卷号")
    private String caseNo;

    @ApiModelProperty(notes = "预约调解时间", required = false, example = "预约调解时间")
    private String handleTimeJson;

    @ApiModelProperty(notes = "卷宗名", required = false, example = "")
    private String lawCaseDossierName;

}
