package com.dravivan.odr.usergateway.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("ProgressDTO")
@Data
public class ProgressDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
}
