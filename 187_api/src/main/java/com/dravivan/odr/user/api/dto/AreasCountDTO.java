/*
 * Holds committee and individual mediator counts for one area, identified by its name and code;
 * Lombok @Data generates the accessors.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreasCountDTO implements Serializable {

    /**
     * 地区名称
     */
    private String areaName;

    /**
     * 地区code
     */
    private String areaCode;

    /**
     * 委员会数量
     */
    private Integer orgCount;

    /**
     * 个人调解员数量
     */
    private Integer mediatorCount;
}
