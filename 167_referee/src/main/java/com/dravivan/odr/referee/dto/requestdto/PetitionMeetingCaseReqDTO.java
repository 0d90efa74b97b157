/*
 * Extends the mediation case request with a list of attachment entries, so one request carries
 * both the inherited case data and its files.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 信访案件参会人 入参 + 附件
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class PetitionMeetingCaseReqDTO extends MediationCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 7755857490435418202L;

    /**
     * 附件
     */
    List<AttachFilesReqDTO> attachFiles;
}
