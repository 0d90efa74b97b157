/*
 * Request body for creating a mediation meeting room. It holds the room name, the litigants,
 * mediator and clerk (each a MediationMeetingUserInfoReqDTO), the booking time, authorisation and
 * call flags, the creator, the dispute type, and the linked case and organisation. A parentId
 * points to a main meeting room. Flags are Integers, so a flag left out of the request is null,
 * not zero.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationMeetingRoomReqDTO implements Serializable {

    /**
     * The fixed UID must stay the same, or previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 调解会议室名称
     */
    private String mediationMeetingRoomName;

    /**
     * 当事人列表
     */
    private List<MediationMeetingUserInfoReqDTO> litigantList;

    /**
     * 调解员
     */
    private MediationMeetingUserInfoReqDTO mediator;

    /**
     * 书记员
     */
    private MediationMeetingUserInfoReqDTO clerk;

    /**
     * 预约时间
     */
    private Date orderTime;

    /**
     * 是否授权
     */
    private Integer authFlag;

    /**
     * 是否开启来电
     */
    private Integer callFlag;

    /**
     * 创建人ID
     */
    private Long creatorId;

    /**
     * 创建人用户名
     */
    private String createUser;

    /**
     * 更新人用户名
     */
    private String updateUser;

    /**
     * 主调解会议室id
     */
    private Long parentId;

    /**
     * 纠纷类型
     */
    private String causeName;

    /**
     * 纠纷类型code
     */
    private String causeCode;
    /**
     * 扩展属性
     */
    private String expandAttribute;

    /**
     * 调解会议室类型
     */
    private String mediationMeetingType;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 备注
     */
    private String remark;
}
