/*
 * Holds withdrawal-status feedback made of a case number, a withdrawal status and a party name,
 * all plain strings with no validation constraints.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel("共道撤诉状态反馈入参")
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GDWithdrawReqDTO implements Serializable {

    private static final long serialVersionUID = -1500631959945233449L;

    /**
     * 案件号
     */
    @ApiModelProperty(value = "案件号", position = 0)
    private String caseNo;

    /**
     * 撤诉状态
     */
    @ApiModelProperty(value = "撤诉状态", position = 1)
    private String withdrawStatus;

    /**
     * 当事人姓名
     */
    @ApiModelProperty(value = "当事人姓名", position = 2)
    private String userName;
}
