/*
 * Describes an uploaded file for a case by id, type, name, sign and a big category, plus a user's
 * id and name.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "LawAttachmentUpFileRequestDTO")
public class LawAttachmentUpFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String fileId;

    private String fileType;

    private String fileName;

    private String sign;

    /**
     * The accessors are getUesrId and setUesrId, and JSON binding uses the key uesrId.
     */
    private Long uesrId;

    private String userName;

    private String categoryBig;
}
