/*
 * Pairs a room id with a list of call records, each carried in the meeting video response type.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * @Description:通话记录返回DTO
 */
@Data
public class MeetingVoiceResDTO implements Serializable {

    private static final long serialVersionUID = -2811048716584201393L;
    private String roomId;
    private List<MeetingVideoResDTO> voiceList;

}
