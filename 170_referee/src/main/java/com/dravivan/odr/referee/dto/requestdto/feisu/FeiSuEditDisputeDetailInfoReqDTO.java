/*
 * Holds the dispute detail summary sent with a FeiSu case, with Lombok generating the accessors.
 * Several explicit setters ignore their argument and always store a fixed code. The
 * involved-person count is not set from a number. Instead it is derived from a FeiSuCaseReqDTO by
 * counting the parties and their agents.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import com.dravivan.framework.util.StringUtils;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description: 纠纷详细概要（飞速 专用）
 */
@Data
public class FeiSuEditDisputeDetailInfoReqDTO implements Serializable {

    /**
     * 受理日期
     */
    private Date acceptTime;

    /**
     * 案件评估
     */
    private String caseAssess;

    /**
     * 案件来源 APPLICATION_PARTIES：当事人申请
     */
    private String caseSource = "APPLICATION_PARTIES";

    /**
     * 死亡人数
     */
    private int deadPersonNum;

    /**
     * 纠纷金额
     */
    private String disputeAmount;

    /**
     * 纠纷地区 AREA_UNDER_JURISDICTION：辖区内
     */
    private String disputeArea;

    /**
     * 纠纷程度
     */
    private String disputeLevel;

    /**
     * 人群涉及 INVOLVE_FOREIGN：外国人
     */
    private String involveCrowd;

    /**
     * 涉及人数
     */
    private int involvedPersonNum;

    /**
     * 人员损伤
     */
    private String personLoss;

    /**
     * 阻止扩大 NOTHING：无
     */
    private String preventIntensification;




    /**
     * A null, empty or whitespace-only amount is stored as "0"; any other value is kept exactly as
     * given.
     */
    public void setDisputeAmount(String disputeAmount) {
        if (StringUtils.isBlank(disputeAmount)){
            this.disputeAmount = "0";
            return;
        }
        this.disputeAmount = disputeAmount;
    }

    /**
     * The argument is discarded, so this field always becomes AREA_UNDER_JURISDICTION whatever the
     * caller passes.
     */
    public void setDisputeArea(String disputeArea) {
        this.disputeArea = "AREA_UNDER_JURISDICTION";
    }

    public void setDisputeLevel(String disputeLevel) {
        this.disputeLevel = "GENERAL_DISPUTES";
    }

    public void setInvolveCrowd(String involveCrowd) {
        this.involveCrowd = "INVOLVE_FOREIGN";
    }

    /**
     * 当事人以及代理律师全部计入涉及人数
     */
    public void setInvolvedPersonNum(FeiSuCaseReqDTO feiSuCaseReqDTO) {
        // Each party counts once, plus the size of its agent list. For example, two applicants
        // with one agent each and one respondent with none give 2 + 2 + 1 = 5.
        int personNum = 0;
        // Both lists and every agent list are iterated directly, so none of them may be null.
        List<FeiSuCasePersonnelReqDTO> applicationAndAgentInfo = feiSuCaseReqDTO.getApplicationAndAgentInfo();
        List<FeiSuCasePersonnelReqDTO> respondentAndAgentInfo = feiSuCaseReqDTO.getRespondentAndAgentInfo();
        for (FeiSuCasePersonnelReqDTO fs : applicationAndAgentInfo){
            //如果有代理人 计入代理人数量 再 + 当事人
            personNum += fs.getAgentList().size();
            personNum ++;
        }
        for (FeiSuCasePersonnelReqDTO fs : respondentAndAgentInfo){
            //如果有代理人 计入代理人数量 再 + 当事人
            personNum += fs.getAgentList().size();
            personNum ++;
        }
        // Overwrites any earlier count rather than adding to it.
        this.involvedPersonNum = personNum;
    }

    public void setPersonLoss(String personLoss) {
        this.personLoss = "MINOR_WOUND";
    }

    public void setPreventIntensification(String preventIntensification) {
        this.preventIntensification = "NOTHING";
    }
}
