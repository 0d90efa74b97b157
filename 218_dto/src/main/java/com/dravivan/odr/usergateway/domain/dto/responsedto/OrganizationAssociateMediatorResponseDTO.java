package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.OrganizationUserResDTO;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@ApiModel("OrganizationAssociateMediatorResponseDTO")
@Data
public class OrganizationAssociateMediatorResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Long id;

    private String parentId;

    private List<OrganizationUserResDTO> subordinateMediators;
}
