package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "LawAppraisalResponseDTO")
public class LawAppraisalResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<LawAttachmentResponseDTO> attachmentList;
}
