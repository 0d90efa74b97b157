package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("DictionaryResponseDTO")
@Data
public class DictionaryResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String content;

    private String name;

    private String value;
}
