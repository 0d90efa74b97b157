/*
 * Plain data holder for creating a mediation meeting room: room name, litigants and mediator as
 * user-info DTOs, scheduled time, two 1/0 flags, creator and updater details and a parent id; it
 * has no logic of its own.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode compare every instance field, the litigant list included.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AddMediationMeetingRoomReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解会议室名称
     */
    private String mediationMeetingRoomName;

    /**
     * @notes 当事人列表1.first是申请人（原告）2.second企业（被告）
     */
    private List<MediationMeetingUserInfoReqDTO> litigantList;

    /**
     * 调解员
     */
    private MediationMeetingUserInfoReqDTO mediator;

    /**
     * 开庭时间
     */
    private Date orderTime;

    /**
     * 是否授权 1 是 0 否
     */
    private Integer authFlag;

    /**
     * 是否连接医院 1 是 0 否
     */
    private Integer callFlag;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 修改用户
     */
    private String updateUser;

    /**
     * 父级id
     */
    private Long parentId;

}
