/*
 * Identifies a case and a meeting by id for a request; neither field has a validation constraint,
 * so either may be null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AttachmentListIdReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long meetingId;

}
