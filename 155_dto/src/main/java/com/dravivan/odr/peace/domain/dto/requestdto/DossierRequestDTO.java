/*
 * Names a file by fileId and fileName alongside id, meetingId and objectId; each field is optional
 * and stays null when omitted.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class DossierRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryMiddle;

    private Long id;

    private Long meetingId;

    private Long objectId;

    private String fileId;

    private String fileName;

}
