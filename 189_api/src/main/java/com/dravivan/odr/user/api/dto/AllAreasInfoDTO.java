/*
 * Holds city, area and street names and a nested AllAreasInfoDTO; @Data's toString, equals and
 * hashCode recurse through that chain, which must end in null.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AllAreasInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private AllAreasInfoDTO allAreasInfo;

    private String cityName;

    private String areaName;

    private String streetName;
}
