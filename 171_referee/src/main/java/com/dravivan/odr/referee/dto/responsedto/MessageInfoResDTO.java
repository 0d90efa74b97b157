/*
 * Carries one message for display: its case link, title and content in default, English and
 * traditional Chinese forms, sender, read and operation status, and both parties' language codes,
 * with no logic of its own.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so null
 * fields also take part in equality.
 */
@Data
public class MessageInfoResDTO implements Serializable {

    /**
     * Set explicitly so Java serialization does not derive the version from the class shape;
     * changing it stops older serialized forms from being read.
     */
    private static final long serialVersionUID = 6638154763952768047L;
    /**
     * 消息id
     */
    private Long id;
    /**
     * 当前消息发送人id，系统消息为NULL
     */
    private Long objId;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 标题
     */
    private String title;

    /**
     * 标题英文
     */
    private String titleEn;

    /**
     * 标题繁体
     */
    private String titleTw;
    /**
     * 内容
     */
    private String content;

    /**
     * 内容英文
     */
    private String contentEn;

    /**
     * 内容繁体
     */
    private String contentTw;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 消息类型
     */
    private String messageInfoType;

    /**
     * 发送人
     */
    private String sendUserName;

    /**
     * 读取状态
     */
    private Boolean isRead;

    /**
     * 业务操作状态
     */
    private String operateStatus;

    /**
     * 接收人类型	,当前消息接收人的身份类型
     */
    private String receiveCaseUserType;

    /**
     * 申请人语言code
     */
    private String appLanguageCode;

    /**
     * 被申请人语言code
     */
    private String resLanguageCode;

    /**
     * 仲裁委名
     */
    private String arbitrationOrgName;

    /**
     * 备注
     */
    private String remark;

}
