/*
 * Request payload for listing rooms: a member id plus optional filters for room status, room type,
 * organizer name and organizer type. Lombok generates the accessors and the no-argument
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class  CaseListRoomReqDTO implements Serializable{
    private static final long serialVersionUID = 8801937422127201385L;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 房间状态  复开、开启中、已结束
     */
    private String roomStatus;

    /**
     * 会议类型 视频庭审，网络会议，电话会议
     */
    private String businessRoomType;

    /**
     * 组织者名称
     */
    private String memberName;

    /**
     * 组织者类型
     */
    private String creatorType;

    /**
     * Only memberId is set; every other filter stays null.
     */
    public CaseListRoomReqDTO(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Sets the member and room type; status, name and creator type stay null.
     */
    public CaseListRoomReqDTO(String memberId,String businessRoomType) {
        this.memberId = memberId;
        this.businessRoomType = businessRoomType;
    }

}
