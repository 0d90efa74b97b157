/*
 * Meeting entry for one case, with room id, order and end times as Date, and a nested
 * CaseMeetingUrlResDTO that is null until set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingPersonnelResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private CaseMeetingUrlResDTO caseMeetingUrlResDTO;

    private Date endTime;

    private Date orderTime;

    private String roomId;

}
