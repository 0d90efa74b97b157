/*
 * Serializable Lombok @Data profile of a person. It holds qualification and experience text,
 * employer and occupation, and contact data. Its address is kept as code and name pairs for
 * province, city, area and street.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationActualResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ability;

    private String address;

    private String areaCode;

    private String areaName;

    private String certificateInfo;

    private String cityCode;

    private String cityName;

    private String companyName;

    private String education;

    private String experience;

    /**
     * The portrait is held only as a URL string, with no image data.
     */
    private String headPortraitUrl;

    private String idCard;

    private String name;

    private String occupation;

    private String phone;

    private String provCode;

    private String provName;

    private String streetCode;

    private String streetName;

    private Long userId;

}
