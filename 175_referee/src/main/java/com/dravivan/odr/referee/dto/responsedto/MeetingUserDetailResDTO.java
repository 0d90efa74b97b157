/*
 * Carries one participant of a mediation meeting as a serializable response object: meeting id and
 * type, the participant's role, identity, contact and auth data, display order, agency id and
 * invite code.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingUserDetailResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds.
     */
    private static final long serialVersionUID = -1954766677055171170L;

    /**
     * 调解会议id
     */
    private Long mediationMeetingId;

    /**
     * 会议性质
     */
    private String mediationMeetingType;

    /**
     * 会议人员类型
     */
    private String meetingUserType;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户性别
     */
    private String userSex;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 认证状态
     */
    private Integer authStatus;

    /**
     * 排序
     */
    private Integer userOrder;

    /**
     * 机构id
     */
    private Long agentParentId;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 联系人姓名
     */
    private String contactName;

}
