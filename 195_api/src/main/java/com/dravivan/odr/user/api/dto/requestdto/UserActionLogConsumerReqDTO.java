/*
 * Queue message describing one user action. It adds user, IP, action and app fields to
 * BaseMessageDto. No field carries a validation constraint.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户操作消息队列
 */
@Data
public class UserActionLogConsumerReqDTO extends BaseMessageDto implements Serializable {
    /**
     * A fixed id keeps serialized messages readable across field changes.
     */
    private static final long serialVersionUID = 4158916832398075679L;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String clientIp;

    private String serviceIp;

    private String actionContent;

    private String actionCode;
    
    private String actionName;

    private String actionResult;

    private String cType;

    private String appName;
}
