/*
 * Carries cidName, cidNum and phone as strings. Lombok @Data supplies getters, setters, equals and
 * toString.
 */
package com.dravivan.odr.usergateway.domain.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("YssUserReqDTO")
@Data
public class YssUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cidName;

    private String cidNum;

    private String phone;
}
