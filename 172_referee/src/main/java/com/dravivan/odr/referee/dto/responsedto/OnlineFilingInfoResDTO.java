/*
 * Holds what an online filing returns: the dispute's identity, type and amount, the case type, the
 * requested procedure, the claim and facts, litigants in two list forms, agents, attached
 * materials and a cited earlier case. It is a Serializable carrier with no logic of its own; every
 * value, including the amount, is kept as a string or list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.arbitration.dto.thirdparty.tdh.OnlineFilingCaseLitigantBaseInfo;
import com.dravivan.odr.referee.dto.SuitAgentDTO;
import com.dravivan.odr.referee.dto.SuitLitigantDTO;
import com.dravivan.odr.referee.dto.SuitMaterialInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equals, hashCode, toString and a builder. The builder needs the all-args
 * constructor, which must be declared explicitly because a no-args constructor is also requested.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OnlineFilingInfoResDTO implements Serializable {
    /**
     *  纠纷ID
     */
    private String disputeId;

    /**
     * 	纠纷类型
     */
    private String disputeType;

    /**
     * 	纠纷类型Code
     */
    private String disputeTypeCode;

    /**
     * 	争议金额
     */
    private String tdhAmount;

    /**
     *  案件类型
     */
    private String tdhCaseType;

    /**
     * 申请仲裁程序
     */
    private String tdhApplicableProcedures;

    /**
     * 仲裁请求
     */
    private String claim;

    /**
     * 事实与理由
     */
    private String facts;

    /**
     *  当事人信息
     */
    private List<OnlineFilingCaseLitigantBaseInfo> litigants;

    /**
     *  代理人信息
     */
    private List<SuitAgentDTO> agentsTemp;

    /**
     * 当事人信息
     */
    private List<SuitLitigantDTO> litigantsTemp;

    /**
     *  附件材料信息
     */
    private List<SuitMaterialInfoDTO> materialInfos;

    /**
     *  被引用案件ID
     */
    private String citeCaseId;
    /**
     *  被引用案件名字
     */
    private String citeCaseName;
    /**
     *  被引用案件类型
     */
    private String citeCaseType;
}
