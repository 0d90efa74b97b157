/*
 * Describes an operation on an existing message: the message and related object, the message and
 * operation kinds as enums, the case, an agree-or-refuse choice and the operator.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MessageInfoTypeEnum;
import com.dravivan.odr.referee.enums.MessageOperateStatusEnum;

import java.io.Serializable;

import lombok.Data;

/** 
 * @Description 信息的操作
 */
@Data
public class MessageInfoOperateReqDTO implements Serializable {

    /**
     * Here caseId is a String, unlike the Long case ids in the other request DTOs, so callers
     * convert it; agreeFlag reuses MessageOperateStatusEnum.
     */
    private static final long serialVersionUID = 4098364677144831827L;

    /**     * 消息体ID      */
    private Long messageId;

    /**     * 对象涉及的ID      */
    private Long objId;

    /**     * 消息类别 /MessageInfoTypeEnum      */
    private MessageInfoTypeEnum messageInfoType;

    /**     * 消息所触发的操作类别 /MessageOperateStatusEnum      */
    private MessageOperateStatusEnum messageOperateType;

    /**     * 案件id      */
    private String caseId;

    /**     * 拒绝或同意      */
    private MessageOperateStatusEnum agreeFlag;

    /**     * 操作人ID      */
    private Long creatorId;

    /**     * 操作人      */
    private String createUser;
}
