package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MediateOrganizationListResponseDTO")
@Data
public class MediateOrganizationListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer mediatorNumber;

    private Long orgId;
}
