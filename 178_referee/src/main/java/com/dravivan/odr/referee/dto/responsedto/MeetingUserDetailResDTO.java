/*
 * Describes one person linked to a mediation meeting: the meeting, the person's role in it,
 * identity and contact fields, authentication status and ordering; Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

/**
 * @Description: 会议人员返回结果DTO
 */
@Data
public class MeetingUserDetailResDTO implements Serializable {

    private static final long serialVersionUID = -1954766677055171170L;

    private Long mediationMeetingId; // 调解会议id

    private String mediationMeetingType; // 会议流程类型

    private String meetingUserType; // 会议人员类型

    private Long userId; // 用户id

    private String userName; // 用户名

    private String userSex; // 性别

    private String mobilePhone; // 手机号

    private String idCard; // 身份证

    /**
     * Integer rather than int, so a missing status stays null instead of defaulting to 0.
     */
    private Integer authStatus; // 认证状态

    private Integer userOrder;

    private Long agentParentId; // 申请人代理人父级

    private String userType; // 用户类型

    private String inviteCode; // 邀请码

    private String contactName; // 自定义的名称


}
