package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "WXSaveCaseUserRequestDTO")
public class WXSaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
