/*
 * Serializable snapshot of a case chat room holding the room id, its member list and start and end
 * Dates, each null until set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 案件聊天室基础信息
 */
@Data
public class CaseRoomResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 聊天室ID
     */
    private String roomId;

    /**
     * 聊天室成员
     */
    private List<CaseMemberResDTO> members;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

}
