/*
 * Carries a court's request to hand a case over for mediation: court and mediation IDs, mediator
 * and organization, court contact, deadline in days, case and mediation type, case number,
 * evidence and parties. Lombok generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>Description: 接收法院调解案件接口请求参数</p>
 */
@ApiModel("接收法院调解案件接口请求参数")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CaseReceiveRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible only while this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 523782282541777802L;

    @ApiModelProperty(value = "法院code", required = true, example = "1373")
    private Integer courtCode;

    /**
     * This is an Integer here, while CaseFeedBackRequestDTO holds mediationId as a String, so
     * moving it between the two needs explicit conversion.
     */
    @ApiModelProperty(value = "调解的id", required = true)
    private Integer mediationId;

    @ApiModelProperty(value = "调解员ID", required = true, example = "11111")
    private String mediatorId;

    @ApiModelProperty(value = "调解机构ID", required = true, example = "66666")
    private String organizationId;

    @ApiModelProperty(value = "法院联系人姓名", required = true, example = "xxxx")
    private String name;

    /**
     * A Long holds no leading zeros, so a number written with one loses it.
     */
    @ApiModelProperty(value = "法院联系人电话", required = true, example = "13200000000")
    private Long telephone;

    @ApiModelProperty(value = "调解期限天数", required = true, example = "22")
    private Integer days;

    @ApiModelProperty(value = "案件类型(民事、刑事、行政)", required = true, example = "民事")
    private String caseType;

    @ApiModelProperty(value = "纠纷概述", required = false, example = "纠纷概述")
    private String dispute;

    /**
     * Held as text, with 1 meaning pre-litigation mediation and 2 meaning in-litigation mediation,
     * per its description.
     */
    @ApiModelProperty(value = "调解类型1诉前调解2诉中调解", required = true, example = "调解类型1诉前调解2诉中调解")
    private String type;

    @ApiModelProperty(value = "111", required = true, example = "案号")
    private String caseNo;

    @ApiModelProperty(value = "证据", required = true)
    private ArrayList<Evidence> evidences;

    @ApiModelProperty(value = "当事人", required = true)
    private ArrayList<Pary> partys;

    /**
     * These two fields have no Swagger description or constraint, yet Lombok still gives them
     * accessors and includes them in equals, hashCode and toString.
     */
    private Long odrLawCaseId;
    private String caseFeedbackStatus;


}
