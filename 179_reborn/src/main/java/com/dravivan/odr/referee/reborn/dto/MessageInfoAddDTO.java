/*
 * Carries the parameters for adding a message, tagged by a type string that holds one of the four
 * constants below. The static builders fill it. buildSimple sets the template array, case id,
 * operator id and the SIMPLE type. The other three builders start from buildSimple, then overwrite
 * the type and set their own fields. They all pass a null template array, and buildDocument also
 * passes a null case id.
 */
package com.dravivan.odr.referee.reborn.dto;

import com.dravivan.odr.referee.reborn.enums.MessageTemplateEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 新增消息参数
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MessageInfoAddDTO implements Serializable {
    private static final long   serialVersionUID = -6040113948024453741L;

    /**
     * These constants are the values the builders write into type; each builder sets exactly one
     * of them.
     */
    public static final String SIMPLE   = "SIMPLE";
    public static final String DOCUMENT = "DOCUMENT";
    public static final String MEETING  = "MEETING";
    public static final String CANCEL = "CANCEL";

    /**
     * 类型支持 SIMPLE, DOCUMENT, MEETING, CANCEL类型
     */
    private String              type;

    /**
     * 消息类型
     */
    private MessageTemplateEnum[] templateArray;

    /**
     * 研判ID
     */
    private Long                lawCaseId;

    /**
     * 操作人ID
     */
    private Long operatorId;

    /**
     * 申请类型
     */
    private String reasonType;

    /**
     * 申请理由
     */
    private String reason;

    /**
     * 文件id
     */
    private String[] documentId;

    /**
     * 申请人类型
     */
    private String personType;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 参会人
     */
    private String joinUserId;

    /**
     * 构造 SIMPLE 消息对象
     */
    public static MessageInfoAddDTO buildSimple(MessageTemplateEnum[] templateArray, Long lawCaseId,
                                                 Long operatorId) {
        MessageInfoAddDTO dto = new MessageInfoAddDTO();
        dto.setTemplateArray(templateArray);
        dto.setLawCaseId(lawCaseId);
        dto.setOperatorId(operatorId);
        dto.setType(SIMPLE);
        return dto;
    }

    /**
     * 构造 MEETING 消息对象
     */
    public static MessageInfoAddDTO buildMeeting(Long lawCaseId,
                                                  Long operatorId, Long meetingId, String joinUserId) {
        // Starts from a SIMPLE object with no templates; setType must run after buildSimple, or
        // SIMPLE would remain the type.
        MessageInfoAddDTO dto = buildSimple(null, lawCaseId,
                operatorId);
        dto.setMeetingId(meetingId);
        dto.setJoinUserId(joinUserId);
        dto.setType(MEETING);
        return dto;
    }

    /**
     * 构造 DOCUMENT 消息对象
     */
    public static MessageInfoAddDTO buildDocument(String[] documentId, Long operatorId) {
        // Document messages carry no case id; only the operator and the file ids are filled in.
        MessageInfoAddDTO dto = buildSimple(null, null, operatorId);
        dto.setDocumentId(documentId);
        dto.setType(DOCUMENT);
        return dto;
    }

    /**
     * 申请取消研判消息
     */
    public static MessageInfoAddDTO buildCancelCase(Long lawCaseId,Long operatorId,String personType){
        MessageInfoAddDTO dto = buildSimple(null, lawCaseId, operatorId);
        dto.setType(CANCEL);
        dto.setPersonType(personType);
        return dto;
    }
}
