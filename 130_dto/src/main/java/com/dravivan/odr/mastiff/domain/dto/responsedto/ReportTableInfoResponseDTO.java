/*
 * Holds the headline figures for a report table: users by kind, organisations, dispute and
 * evaluation applications, acceptances and completions, consultations, and a dispute success rate.
 * Lombok's @Data supplies setters, equals, hashCode and toString, and the hand-written getters
 * take the place of the generated ones so that any field left unset reads as zero. Each getter
 * writes that zero back into its field, so the first read changes the object, and Lombok's equals,
 * hashCode and toString, which go through these getters, see zero as well.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import lombok.Data;

@Data
public class ReportTableInfoResponseDTO {
    /**
     * 普通用户人数
     */
    private Integer commonUserCount;

    /**
     * 金融用户人数
     */
    private Integer financeUserCount;

    /**
     * 有纠纷的人数
     */
    private Integer casePersonCount;

    /**
     * 员工人数
     */
    private Integer staffUserCount;

    /**
     * 机构数
     */
    private Integer orgCount;

    /**
     * 申请调解数
     */
    private Integer disputeApplyCount;

    /**
     * 成功受理数
     */
    private Integer disputeAcceptCount;

    /**
     * 调解数
     */
    private Integer disputeEndCount;

    /**
     * 调解成功率
     */
    private Double disputeSuccessRate;

    /**
     * 申请评估数
     */
    private Integer evaluateApplyCount;

    /**
     * 成功受理数
     */
    private Integer evaluateAcceptCount;

    /**
     * 评估数
     */
    private Integer evaluateEndCount;

    /**
     * 咨询数
     */
    private Integer counselCount;

    /**
     * A null count is replaced by 0 and stored, so a later call returns the stored value without
     * the check doing anything.
     */
    public Integer getCommonUserCount(){
        if(commonUserCount == null){
            commonUserCount = 0;
        }
        return commonUserCount;
    }

    public Integer getFinanceUserCount(){
        if(financeUserCount == null){
            financeUserCount = 0;
        }
        return financeUserCount;
    }

    public Integer getCasePersonCount(){
        if(casePersonCount == null){
            casePersonCount=0;
        }
        return casePersonCount;
    }

    public Integer getStaffUserCount(){
        if(staffUserCount == null){
            staffUserCount=0;
        }
        return staffUserCount;
    }

    public Integer getOrgCount(){
        if(orgCount == null){
            orgCount=0;
        }
        return orgCount;
    }

    public Integer getDisputeApplyCount(){
        if(disputeApplyCount == null){
            disputeApplyCount=0;
        }
        return disputeApplyCount;
    }

    public Integer getDisputeAcceptCount(){
        if(disputeAcceptCount == null){
            disputeAcceptCount=0;
        }
        return disputeAcceptCount;
    }

    public Integer getDisputeEndCount(){
        if(disputeEndCount == null){
            disputeEndCount=0;
        }
        return disputeEndCount;
    }

    /**
     * Unlike the counts, the rate falls back to 0.0 as a Double; a rate already set, say 0.85, is
     * returned untouched.
     */
    public Double getDisputeSuccessRate(){
        if(disputeSuccessRate == null){
            disputeSuccessRate=0.0;
        }
        return disputeSuccessRate;
    }

    public Integer getEvaluateApplyCount(){
        if(evaluateApplyCount == null){
            evaluateApplyCount=0;
        }
        return evaluateApplyCount;
    }

    public Integer getEvaluateAcceptCount(){
        if(evaluateAcceptCount == null){
            evaluateAcceptCount=0;
        }
        return evaluateAcceptCount;
    }

    public Integer getEvaluateEndCount(){
        if(evaluateEndCount == null){
            evaluateEndCount=0;
        }
        return evaluateEndCount;
    }

    public Integer getCounselCount(){
        if(counselCount == null){
            counselCount=0;
        }
        return counselCount;
    }
}
