/*
 * Carries the filter values for listing mediation meeting rooms, and Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * No field has a validation constraint, so any filter may arrive as null.
 */
@Data
public class MediationMeetingRoomListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 会议状态
     */
    private String mediationStatus;

    /**
     * 会议名称
     */
    private String name;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 会议类型
     */
    private String mediationMeetingType;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 父级id
     */
    private Long parentId;

    /**
     * 创建者类型
     */
    private String creatorType;

    /**
     * 发起入口
     */
    private Integer initiatingEntrance;

}
