/*
 * Carries one mediation protocol document back to callers: the centre name, protocol, meeting and
 * case identifiers, the applicant and respondent parties as lists of personnel DTOs, the body text
 * and an e-signature extension string. It also holds the procedure-conversion reasons, a video
 * file id, the mediator confirmation flag and electronic-file sync details. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and the class is Serializable.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * ClassName: ProtocolBookResDTO <br/>
 * Function: 调解协议返回DTO. <br/>
 *
 */

@Data
public class ProtocolBookResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible across rebuilds. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6873992566898576323L;

    /**
     * 调解中心名称
     */
    private String orgName;

    /**
     * 协议书ID
     */
    private Long protocolId;

    /**
     * 会议ID
     */
    private Long meetingId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;

    /**
     * 被申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> respondentList;

    /**
     * 正文内容
     */
    private String content;

    /**
     * 电子签名扩展字段
     */
    private String extendJson;

    /**
     * 生效电子卷宗发送状态 1、成功；2、失败
     */
    private String sendStatus;

    /**
     * List of CaseWholeConfirmResDTO entries returned with the protocol. It has no initializer, so
     * it stays null unless a caller sets it.
     */
    private List<CaseWholeConfirmResDTO> confirmList;

    /**
     * 申请人提出程序转换申请理由
     */
    private String applicantView;

    /**
     * 被申请人提出程序转换申请理由
     */
    private String respondentView;

    /**
     * 建议确定程序转换理由
     */
    private String finalMediationReason;

    /**
     * 建议确定程序转换类型
     */
    private String reasonType;

    /**
     * 转换备注
     */
    private String mediator;

    /**
     * 视频文件Id
     */
    private String fileId;

    /**
     * 调解员是否确认
     */
    private String confirm;

    /**
     * 文档类型
     */
    private String documentType;

    /**
     * 同步电子卷宗的批次号
     */
    private String syncLotNumber;
}
