/*
 * Extends UserReqDTO with a case id, a postponement confirm type and reason, and one attached
 * FileDTO; none of these added fields carry validation constraints.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.odr.referee.reborn.dto.FileDTO;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostponeApplyReqDTO extends UserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long caseId;
    private String postponeConfirmType;
    private String postponeReason;
    private FileDTO fileDTO;

}
