/*
 * Pending-item row for a room, built from either a chat RoomInfoResDTO or a
 * MediationMeetingStayResDTO by copying same-named, type-assignable properties; the rest stay
 * null.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 字段取自同名属性（BeanUtils.copyProperties）
 */
@Data
@NoArgsConstructor
@ApiModel
public class WaitHandlePageListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String roomStatus;

    private String bizRoomId;

    /**
     * When copied, the list reference is shared with the source, not duplicated, so changes
     * through either object show in both.
     */
    private List<MemberResDTO> members;

    public WaitHandlePageListResponseDTO(RoomInfoResDTO source) {
        BeanUtils.copyProperties(source, this);
    }

    public WaitHandlePageListResponseDTO(MediationMeetingStayResDTO source) {
        BeanUtils.copyProperties(source, this);
    }

    /**
     * Declared after the constructors but still a bean property, so copyProperties fills it too
     * when the source has a matching lastMessageTime.
     */
    private Date lastMessageTime;

}
