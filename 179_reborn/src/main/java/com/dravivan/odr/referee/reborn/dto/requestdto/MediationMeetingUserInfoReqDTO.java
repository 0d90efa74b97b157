/*
 * Lombok-generated data holder for one participant of a mediation meeting, covering identity,
 * contact, role, ordering and agent links; since no field has a validation constraint, any value
 * may arrive null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingUserInfoReqDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -1958210225363402733L;

    /**
     * 用户角色
     */
    private String meetingUserType;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 身份证
     */
    private String idCard;

    /**
     * 认证状态
     */
    private Integer authStatus;

    /**
     * 用户排序
     */
    private Integer userOrder;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 用户性别
     */
    private String userSex;

    /**
     * 主体代表人父Id
     */
    private Long agentParentId;

    /**
     * 代表人在第三方id
     */
    private String agentUserTempId;

    /**
     * 代表人类型
     */
    private String agentType;
    /**
     * 备注
     */
    private String remark;

    /**
     * Unlike the Long ids above, this identifier is held as a String.
     */
    private String organizationId;

}
