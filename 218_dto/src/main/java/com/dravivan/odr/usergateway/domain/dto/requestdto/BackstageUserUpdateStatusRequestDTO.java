package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("BackstageUserUpdateStatusRequestDTO")
@Data
public class BackstageUserUpdateStatusRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private Long userId;

    private String workType;
}
