/*
 * Lists each allowance scene with a description, a basic allowance and an additional allowance.
 * AllowanceContext switches on the constant to pick a strategy, while the basic amount is passed
 * to getResult separately.
 */
package com.dravivan.odr.mastiff.service.backend.task;

/**
 * 工作日补贴的计算场景：描述、基础补贴、附加补贴
 *
 */
public enum AllowanceComputeSceneEnum {

    // 办案秘书
    MEDIATOR_MEDIATION_OFFLINE("办案秘书-现调", 300.0, 0.0),
    MEDIATOR_MEDIATION_ONLINE("办案秘书-线调", 300.0, 0.0),
    MEDIATOR_EVALUATION("办案秘书-中立评估",  500.0, 0.0),

    MEDIATOR_HELP_MEDIATION_OFFLINE("调解员-现调", 1000.0, 300.0),
    MEDIATOR_HELP_MEDIATION_ONLINE("调解员-线调", 1000.0, 300.0),
    MEDIATOR_HELP_MEDIATION_TELEPHONE("调解员-电调", 300.0, 0.0),
    MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT("调解员-诉前", 500.0, 300.0),
    ASESSMENT_EXPERT_EVALUATION("评估专家-中立评估", 3000.0, 0.0);

    private String desc;
    private Double basicAllowance;

    // 附加补贴
    private Double allowanceAddition;

    /**
     * Arguments are read as description, basic, addition; for example
     * MEDIATOR_HELP_MEDIATION_OFFLINE has basic 1000.0 and addition 300.0.
     */
    AllowanceComputeSceneEnum(String desc, Double basicAllowance,  Double additionAllowance) {
        this.desc = desc;
        this.basicAllowance = basicAllowance;
        this.allowanceAddition  = additionAllowance;
    }

    public String getDesc() {
        return desc;
    }

    public Double getBasicAllowance() {
        return basicAllowance;
    }

    public Double getAllowanceAddition() {
        return allowanceAddition;
    }
}
