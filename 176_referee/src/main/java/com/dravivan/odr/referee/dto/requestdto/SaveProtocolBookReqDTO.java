/*
 * Carries what the client sends when a protocol record is saved or edited. It holds the meeting
 * and case it belongs to, its document type, and its body as plain content and as an HTML
 * fragment. It also holds each side's view, the mediation outcome text, and two nested lists: one
 * of personnel and one of people who must sign. Lombok @Data generates accessors, equals, hashCode
 * and toString over these plain fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保存或编辑制作笔录时的入参RequestDTO<BR>
 * 注意，注解@Data可以@Setter、@Getter私有属性，
 */
@Data
public class SaveProtocolBookReqDTO implements Serializable {

    /**
     * Fixed serialization version: changing it makes previously serialized instances fail to
     * deserialize. Java serialization also needs the list implementations and their element types
     * to be serializable.
     */
    private static final long serialVersionUID = -779140827827576519L;

    /**
     * 笔录ID
     */
    private Long protocolId;

    /**
     * 笔录标题
     */
    private String docTitle;

    /**
     * 会议Id
     */
    private Long meetingId;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 笔录类型
     */
    private DocumentTypeEnum documentType;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 笔录人员list
     */
    private List<CaseProtocolPersonnelReqDTO> personnelList;

    /**
     * 笔录内容
     */
    private String content;

    /**
     * 扩展json
     */
    private String extendJson;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 更新人
     */
    private String updateUser;

    /**
     * 申请人观点
     */
    private String applicantView;

    /**
     * 被申请人观点
     */
    private String respondentView;

    /**
     * 调解最终理由
     */
    private String finalMediationReason;

    /**
     * 无争议证据
     */
    private String undisputedEvidence;

    /**
     * 争议焦点
     */
    private String disputedFouces;

    /**
     * 双方和解金额
     */
    private String peacefulAmount;

    /**
     * 备注
     */
    private String remark;

    /**
     * html代码片段
     */
    private String htmlStr;

    /**
     * 需要签章的人员
     */
    private List<LawWholeConfirmReqDTO> doSignPers;

}
