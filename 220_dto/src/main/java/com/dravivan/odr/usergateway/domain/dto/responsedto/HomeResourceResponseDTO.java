/*
 * Carries four integer counts for the home-page statistics response. Lombok generates accessors
 * and toString, plus a no-arg constructor and an all-args constructor that takes the fields in
 * declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 *
 * @Description: 首页统计数据响应
 */
@ApiModel("新版首页统计数据返回参数")
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class HomeResourceResponseDTO implements Serializable {

    private static final long serialVersionUID = -1L;

    private Integer mediator;

    private Integer mediationOrgan;

    private Integer organTypeNum;

    private Integer mediationTypeNum;

}
