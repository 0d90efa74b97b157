/*
 * Describes one confirmation of a postponement: who confirmed, their type, and the confirmation
 * status and opinion. Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostponeConfirmInfoResDTO implements Serializable {

    /**
     * Shares its value with PostponeInfoResDTO without conflict, since a serialVersionUID is
     * checked per class.
     */
    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * 延期确认id
     */
    private Long confirmId;

    /**
     * 确认人id
     */
    private Long confirmUserId;

    /**
     * 确认人
     */
    private String confirmUserName;

    /**
     * 确认人类型
     */
    private String confirmUserType;

    /**
     * 确认状态
     */
    private String confirmStatus;

    /**
     * 确认意见
     */
    private String confirmContent;
}
