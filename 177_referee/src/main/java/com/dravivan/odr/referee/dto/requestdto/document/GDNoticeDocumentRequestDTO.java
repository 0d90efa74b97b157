/*
 * Carries the request parameters for a notice-type document: the encrypted case ID plus the
 * party's name and ID card or unified social credit code. All three fields are marked @NotBlank,
 * so validation rejects null, empty or whitespace-only values. Lombok generates the accessors and
 * both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 通知类文书请求参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDNoticeDocumentRequestDTO implements Serializable {

    /**
     * Fixed serial version keeps serialized instances compatible when this class is recompiled.
     */
    private static final long serialVersionUID = -1600955385114760116L;

    /**
     * 案件ID密文形式
     */
    @ApiModelProperty(notes = "案件ID密文形式", required = true)
    @NotBlank(message = "{gdao.participation.security.case.id.can.not.be.blank}")
    private String securityCaseId;

    /**
     * 自然人姓名或公司名称
     */
    @ApiModelProperty(notes = "自然人姓名或公司名称")
    @NotBlank(message = "gdao.participation.entity.name.can.not.be.blank")
    private String entityName;

    /**
     * 身份证号或社会统一信用代码
     */
    @ApiModelProperty(notes = "身份证号或社会统一信用代码")
    @NotBlank(message = "gdao.participation.card.num.can.not.be.blank")
    private String cardNo;
}
