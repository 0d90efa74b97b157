/*
 * Meeting lookup parameters that add an id, invite code, meeting type and mobile phone to those
 * inherited from CaseMeetingIdReqDTO. Because callSuper is false, equals and hashCode compare only
 * these four fields.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class MeetingDetailReqDTO extends CaseMeetingIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * 激活码
     */
    private String inviteCode;

    /**
     * 调解会议类型
     */
    private String mediationMeetingType;

    private String mobilePhone;

}
