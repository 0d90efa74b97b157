/*
 * Names a document, its case and a user by three Long ids; none is constrained, so any of them may
 * be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "SendAddressDocumentRequestDTO")
public class SendAddressDocumentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long documentId;

    private Long caseId;

    private Long userId;
}
