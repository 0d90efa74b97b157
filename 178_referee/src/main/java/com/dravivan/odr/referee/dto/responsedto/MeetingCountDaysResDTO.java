/*
 * Serializable count of the meetings on one day, pairing the date with its meeting number; Lombok
 * generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MeetingCountDaysResDTO implements Serializable {

    private static final long serialVersionUID = 148665692834057356L;

    private Date oneDay;

    private Integer meetingNum;
}
