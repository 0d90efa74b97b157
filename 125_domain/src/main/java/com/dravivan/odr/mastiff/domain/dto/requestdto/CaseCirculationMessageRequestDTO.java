/*
 * Message request for case-circulation events, built through one of three constructors depending
 * on the event. A plain event needs only the case and type, a meeting event copies details from a
 * CaseMeetingResDTO, and a user-targeted event records an object and a user. Fields a constructor
 * does not set stay null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.mastiff.common.enums.CaseCirculationMessageEnum;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingResDTO;
import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(description = "发送案件流转消息")
@Data
@ToString
@EqualsAndHashCode
public class CaseCirculationMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long objectId;

    private CaseCirculationMessageEnum objectType;

    private MeetingTypeNewEnum meetingTypeNewEnum;

    private Date orderTime;

    private String meetingVidoId;

    private String userId;

    /**
     * Only caseId and objectType are set; objectId, the meeting fields, orderTime and userId
     * remain null.
     */
    public CaseCirculationMessageRequestDTO(Long caseId, CaseCirculationMessageEnum objectType){
        this.caseId = caseId;
        this.objectType = objectType;
    }

    /**
     * Calls dto.getOrderTime().getTime(), so both dto and its order time must be non-null or this
     * throws NullPointerException. A new Date is created from the millisecond value, so later
     * changes to the dto's Date do not reach this object.
     */
    public CaseCirculationMessageRequestDTO(Long caseId, CaseCirculationMessageEnum objectType, CaseMeetingResDTO dto,MeetingTypeNewEnum meetingTypeNewEnum){
        this.meetingTypeNewEnum = meetingTypeNewEnum;
        this.orderTime = new Date(dto.getOrderTime().getTime());
        this.caseId = caseId;
        this.objectType = objectType;
        this.meetingVidoId = dto.getMeetingVideoId();
        this.objectId = dto.getId();
    }

    /**
     * caseId stays null here. The Long user id becomes a string, so 42 gives "42", and a null
     * userId gives the text "null" rather than null.
     */
    public CaseCirculationMessageRequestDTO(Long objectId, Long userId, CaseCirculationMessageEnum objectType){
        this.objectType = objectType;
        this.objectId = objectId;
        this.userId = String.valueOf(userId);
    }

}
