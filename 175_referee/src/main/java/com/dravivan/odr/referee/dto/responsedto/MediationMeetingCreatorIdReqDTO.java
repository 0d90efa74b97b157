/*
 * Ties a numeric business video id and a string room id to the creator's id, with accessors
 * generated by Lombok's @Data.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MediationMeetingCreatorIdReqDTO implements Serializable {

    private static final long serialVersionUID = 4605251455483723067L;

    /** 业务视频id **/
    private Long bizRoomId;

    /** 视频房间id **/
    private String roomId;

    /** 创建人id **/
    private Long creatorId;
}
