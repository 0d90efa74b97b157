/*
 * Carries one suit attachment as a file id plus its file name; Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.suit;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "SuitAttachmentRequestDTO")
public class SuitAttachmentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;
}
