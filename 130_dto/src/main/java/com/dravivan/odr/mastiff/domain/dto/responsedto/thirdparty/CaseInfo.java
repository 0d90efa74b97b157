/*
 * Holds the filing details of a mediated case (case number, claim amount, claims, facts and
 * reasons, evidence, linked mediation ID and dispute type), with Lombok-generated accessors,
 * equality and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel("立案信息对象")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CaseInfo implements Serializable {

    private static final long serialVersionUID = -6214008614921837120L;

    @ApiModelProperty(value = "调解案号", required = true, example = "6666")
    @NotNull(message = "调解案号不能为空")
    private String mediationCaseNo;

    /**
     * The amount is kept as text, such as "666.66", so any numeric parsing falls to whoever reads
     * it.
     */
    @ApiModelProperty(value = "标的额", required = false, example = "666.66")
    private String claimMoney;

    @ApiModelProperty(value = "诉称请求", required = false, example = "诉称请求")
    private String claim;

    @ApiModelProperty(value = "事实和理由", required = false, example = "诉称请求")
    private String factsAndReasons;

    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    @ApiModelProperty(required = false)
    private ArrayList<Evidence> evidences;

    @ApiModelProperty(value = "关联的调解信息ID", required = false, example = "关联的调解信息ID")
    private String mediationId;

    @ApiModelProperty(value = "纠纷类型", required = false, example = "101")
    private String disputeType;

}
