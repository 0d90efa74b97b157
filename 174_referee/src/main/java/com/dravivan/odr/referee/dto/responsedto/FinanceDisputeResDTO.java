package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 金融纠纷
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinanceDisputeResDTO implements Serializable {

    /**
     * 纠纷ID
     */
    private Long caseId;

    /**
     * 纠纷Number
     */
    private String caseNo;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 申请人
     */
    private String applyUser;

    /**
     * 登记时间
     */
    private String registerTime;

    /**
     * 机构
     */
    private String orgName;

    /**
     * 纠纷内容
     */
    private String disputeContent;

    /**
     * 纠纷当前进度
     */
    private String caseProgress;

    /**
     * 纠纷调处时长
     */
    private String downCount;

    /**
     * 标签
     */
    private List<LabelResDTO> labels;

    /**
     * 纠纷参与人
     */
    private List<FinanceDisputePersonResDTO> financeDisputePersonResDTOs;
}
