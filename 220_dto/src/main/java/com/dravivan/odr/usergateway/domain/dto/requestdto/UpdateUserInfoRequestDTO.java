/*
 * Holds a portrait URL for a user-info update; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateUserInfoRequestDTO implements Serializable {
    private static final long serialVersionUID = 1456519341233624781L;

    @ApiModelProperty(notes = "头像url", example = "http://files.example/head.jpg")
    private String portraitUrl;
}
