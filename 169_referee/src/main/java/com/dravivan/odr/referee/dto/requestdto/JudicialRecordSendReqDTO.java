/*
 * Holds a request to send a judicial hearing record, with the same record fields as
 * JudicialRecordSaveReqDTO plus a list of participant details. When bean validation runs, a null
 * meetingId, remark, recorder or suitId is rejected, so recorder is required here although the
 * save request leaves it optional. convertJudicialRecordSaveReqDTO turns this request into a save
 * request carrying the shared record data.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class JudicialRecordSendReqDTO implements Serializable {

    private static final long serialVersionUID = 4014915557247117808L;
    /**
     * 会议记录id
     */
    private Long documentId;

    /**
     * 会议id
     */
    @NotNull(message = "{conference.id.cannot.be.empty}")
    private Long meetingId;

    /**
     * 纠纷id
     */
    private Long lawCaseId;

    /**
     * 案件号
     */
    private String caseNo;

    /**
     * 案件化简后的纠纷类型
     */
    private String disputeType;

    /**
     * 纠纷详细内容
     */
    private String content;

    /**
     * 地点
     */
    private String location;

    /**
     * 询问时间
     */
    private String askTime;

    /**
     * 备注
     */
    @NotNull(message = "{parameter.record.remark.null}")
    private String remark;

    /**
     * 参与人员信息
     */
    private List<MediationPersonalReqDTO> mediationParticipants;

    /** 当前用户Id */
    private Long currentUserId;

    /** 当前用户姓名 */
    private String currentUserName;

    /**
     * 记录人
     */
    @NotNull(message = "记录人不能为空")
    private String recorder;

    /**
     * 参会人员
     */
    private String joinUserNames;

    /**
     * 审判员
     */
    private String judge;

    @NotNull(message = "suitId不能为空")
    private Long suitId;

    /**
     * Builds a new JudicialRecordSaveReqDTO by copying each shared field one by one; disputeType,
     * currentUserName and mediationParticipants are not copied, so they stay null in the result.
     */
    public JudicialRecordSaveReqDTO convertJudicialRecordSaveReqDTO() {
        JudicialRecordSaveReqDTO res = new JudicialRecordSaveReqDTO();
        res.setDocumentId(this.documentId);
        res.setMeetingId(this.meetingId);
        res.setLawCaseId(this.lawCaseId);
        res.setCaseNo(this.caseNo);
        res.setContent(this.content);
        res.setLocation(this.location);
        res.setAskTime(this.askTime);
        // meetingId, remark and suitId are copied as they are, so a result built from a request
        // that passed validation also passes the save request's @NotNull checks on those three
        // fields.
        res.setRemark(this.remark);
        res.setCurrentUserId(this.currentUserId);
        res.setJudge(this.judge);
        res.setSuitId(this.suitId);
        res.setRecorder(recorder);
        res.setJoinUserNames(this.joinUserNames);
        return res;
    }
}
