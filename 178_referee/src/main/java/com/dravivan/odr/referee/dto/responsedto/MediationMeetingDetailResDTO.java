/*
 * Carries the details of one mediation meeting in a single serializable response: the room, the
 * parties split into applicants, respondents and agents, the case's arbitration claims, and the
 * logged-in user.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationMeetingDetailResDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
     * additions.
     */
    private static final long serialVersionUID = 2012482903187340330L;

    /**
     * 调解会议室信息
     */
    private MediationMeetingRoomInfoResDTO mediationMeetingRes;

    /**
     * 当事人,申请人列表
     */
    private List<MediationRoomUserInfoResDTO> applicantList;

    /**
     * 当事人,被申请人列表
     */
    private List<MediationRoomUserInfoResDTO> respondentList;

    /**
     * 委托代理人列表
     */
    private List<MediationRoomUserInfoResDTO> agentList;

    /**
     * 案件仲裁请求列表
     */
    private List<ClaimForArbitrationResDTO> claimForArbitrationList;


    /**
     * 当前登录用户信息
     */
    private MediationRoomUserInfoResDTO userInfo;


}
