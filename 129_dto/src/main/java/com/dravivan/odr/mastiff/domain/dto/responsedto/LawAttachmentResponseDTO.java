/*
 * One attachment of a law case: file id and name, big and middle category codes as strings, the
 * owning case and meeting ids, and a sign string.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "LawAttachmentResponseDTO")
public class LawAttachmentResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private String categoryBig;

    private String categoryMiddle;

    private Long lawCaseId;

    private Long meetingId;

    private String sign;
}
