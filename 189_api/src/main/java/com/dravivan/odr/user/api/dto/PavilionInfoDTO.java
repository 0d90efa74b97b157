/*
 * Serializable Lombok bean with an area name and a pavilion type held as a String, not as the enum
 * itself.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PavilionInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 所在区域名称
     */
    private String areaName;

    /**
     * 法亭类型（PavilionTypeEnum）
     */
    private String pavilionType;
}
