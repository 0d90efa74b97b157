/*
 * Carries the data for saving a judicial hearing record linked to a meeting, a case and a suit,
 * and Lombok's @Data generates its getters, setters, equals, hashCode and toString. When bean
 * validation runs, a null meetingId, remark or suitId is rejected, though an empty remark string
 * still passes @NotNull.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class JudicialRecordSaveReqDTO implements Serializable {
    
    private static final long serialVersionUID = -2629252493346421363L;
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
    
    /** 当前用户Id */
    private Long currentUserId;
    
    /** 当前用户姓名 */
    private String currentUserName;

    /**
     * 记录人
     */
    private String recorder;

    /**
     * 参会人员
     */
    private String joinUserNames;

    /**
     * 审判员
     */
    private String judge;

    /**
     * Unlike the other two constraints, this message is literal text rather than a {key} looked up
     * in a message bundle, so it is shown as written.
     */
    @NotNull(message = "suitId不能为空")
    private Long suitId;
}
