/*
 * Carries the result of booking a third-party video mediation, with the remote video id, room id,
 * booking end time and party list. Lombok generates accessors, equals, hashCode and an all-fields
 * constructor taking fields in declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 第三方视频调解返回结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationMeetingResDTO implements Serializable {


    private static final long serialVersionUID = 1L;

    /**
     * 远程调解视频id
     */
    private Long mediationRoomId;


    /**
     * 调解室id
     */
    private String roomId;


    /**
     * 接口对接成功后,视频预约的结束时间
     */
    private Date orderTime;

    /**
     * 当事人信息列表
     */
    private List<MediationMeetingUserInfoReqDTO> litigantList;


}
