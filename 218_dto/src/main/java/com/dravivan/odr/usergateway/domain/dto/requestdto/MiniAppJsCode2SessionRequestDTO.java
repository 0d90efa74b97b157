package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("MiniAppJsCode2SessionRequestDTO")
@Data
public class MiniAppJsCode2SessionRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** code of wx.login, exchanged for the openid and session key */
    private String code;
}
