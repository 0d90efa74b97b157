/*
 * Carries one attachment upload for a case: the case key, a file id, its type and name, and a sign
 * string, with accessors generated by Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "AttachmentUpRequestDTO")
public class AttachmentUpRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String fileId;

    private String fileType;

    private String fileName;

    private String sign;
}
