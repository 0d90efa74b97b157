package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 劳动争议案件统计结果
 */

@Data
public class LawCasestatisticsResultDTO implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 本期受理劳动争议案件数
     */
    private BigDecimal currentAcceptedCasesNumber = BigDecimal.ZERO;

    /**
     * 本期受理集体劳动争议案件数
     */
    private BigDecimal collectiveCasesNumber = BigDecimal.ZERO;

    /**
     * 本期受理农民工争议案件数
     */
    private BigDecimal migrantworkerCasesNumber = BigDecimal.ZERO;

    /**
     * 本期受理涉及劳务派遣劳动争议案件数
     */
    private BigDecimal laborDispatchCasesNumber = BigDecimal.ZERO;

    /**
     * 本期受理涉及国有企业劳动争议案件数
     */
    private BigDecimal caseInvolveLabourDisputeNumber = BigDecimal.ZERO;

    /**
     * 本期受理涉及10名以上农民工劳动争议案件数
     */
    private BigDecimal labourDisputeThanTenNumber = BigDecimal.ZERO;

    /**
     * 本期受理涉及10名以上劳动争议案件数中涉及农民工数
     */
    private BigDecimal labourDisputeHasMigrantworkersNumber = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中劳动报酬案件数
     */
    private BigDecimal dtLaborRemuneration = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中劳动报酬案件数中涉及农民工数
     */
    private BigDecimal dtLaborRemunerationHasMigrantworkers = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中社会保险案件数
     */
    private BigDecimal dtSocialInsurance = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中工伤保险案件数
     */
    private BigDecimal dtInjuryInsurance = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中养老保险案件数
     */
    private BigDecimal dtPension = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中解除与终止合同案件数
     */
    private BigDecimal dtCancelContract = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中补偿金案件数
     */
    private BigDecimal dtCompensation = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中订立劳动合同案件数
     */
    private BigDecimal dtEmploymentContract = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中解除人事关系案件数
     */
    private BigDecimal dtDissolvePersonnelRelations = BigDecimal.ZERO;

    /**
     * 本期受理合同劳动制度争议案件数中其它合同案件数
     */
    private BigDecimal dtOther = BigDecimal.ZERO;

    /**
     * 本期劳动争议案件当事人所在基层调解组织为企业劳动争委
     */
    private BigDecimal enterpriseLaborDisputesOrg = BigDecimal.ZERO;

    /**
     * 本期劳动争议案件当事人所在基层调解组织为乡镇街道劳动争委
     */
    private BigDecimal townshipStreetDisputesOrg = BigDecimal.ZERO;

    /**
     * 本期劳动争议案件当事人所在基层调解组织为行业性专业性劳动争委
     */
    private BigDecimal institutionsDisputesOrg = BigDecimal.ZERO;

    /**
     * 本期劳动争议案件当事人所在劳动争议仲裁机构为劳动仲裁委
     */
    private BigDecimal arbitrationCommissionOrg = BigDecimal.ZERO;

    /**
     * 本期劳动争议案件当事人所在劳动争议仲裁机构为其他劳动争议仲裁机构
     */
    private BigDecimal otherDisputesOrg = BigDecimal.ZERO;

    /**
     * 本期调解组织成功调解案件数
     */
    private BigDecimal mediationClosedNumber = BigDecimal.ZERO;

    /**
     * 本期调解组织成功调解案件数中涉及农民工
     */
    private BigDecimal mediationClosedHaslaborsNumber = BigDecimal.ZERO;

    /**
     * 涉及金额(元)
     */
    private BigDecimal amountInvolved = BigDecimal.ZERO;

    /**
     * 当期和解结案件数
     */
    private BigDecimal settlementCaseNumber = BigDecimal.ZERO;

    /**
     * 其他结案件数(包括中止、终结)
     */
    private BigDecimal otherClosedNumber = BigDecimal.ZERO;

    /**
     * 排序
     */
    private BigDecimal orderNum = BigDecimal.ZERO;

    /**
     * 来源类型
     */
    private String type;

}
