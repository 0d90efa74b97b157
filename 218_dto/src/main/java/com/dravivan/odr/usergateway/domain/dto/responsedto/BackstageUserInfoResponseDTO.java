package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("BackstageUserInfoResponseDTO")
@Data
public class BackstageUserInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ability;

    private String country;

    private String createOrUpdateTime;

    private String introduction;

    private String orgName;

    private String show;

    private String userName;

    private String userRole;
}
