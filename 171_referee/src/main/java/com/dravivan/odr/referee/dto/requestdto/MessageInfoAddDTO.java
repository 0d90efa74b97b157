/*
 * Carries what is needed to create one message: its category and type as strings, the linked
 * object and case, a title, template parameters, one of two template enums, sender and receiver
 * details, an operate status, context text and a language code.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MessageTemplateEnum;
import com.dravivan.odr.referee.enums.MessageTemplateSecondEnum;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus an empty constructor and one
 * taking every field in declaration order, so adding or reordering fields changes that
 * constructor's parameter list for its callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageInfoAddDTO implements Serializable {

    /**
     * Fixed serialization id; serializing an instance also needs the Map assigned to paramMap to
     * be serializable.
     */
    private static final long serialVersionUID = -6040113948024453741L;


    /**     * 类别  /MessageCategoryEnum      */
    private String category;

    /**     * 消息类别 /MessageTypeEnum      */
    private String type;

    /**     * 信息ID      */
    private Long objId;

    /**     * 案件id      */
    private Long caseId;

    /**     * 案件号      */
    private String caseNo;

    /**     * 标题      */
    private String title;

    /**     * 参数      */
    private Map<String, String> paramMap;


    /**     * 消息模板编码      */
    private MessageTemplateEnum messageTemplate;

    /**     * 消息模板编码      */
    private MessageTemplateSecondEnum messageTemplateSecond;

    /**     * 发送者ID      */
    private Long sendUserId;


    /**     * 发送者名称      */
    private String sendUserName;

    /**     * 接收者ID      */
    private Long receiveUserId;

    /**     * 接收者名称      */
    private String receiveUserName;

    /**     * 接收者类型 /PersonnelTypeEnum      */
    private String receiveCaseUserType;

    /**     * 接收者所属组织ID      */
    private Long receiveOrgId;

    /**     * 操作状态  /MessageOperateStatusEnum     */
    private String operateStatus;

    /**     * 上下文消息      */
    private String context;

    /**     * zh/en      */
    private String lang;

}
