/*
 * Holds paging values pageIndex and pageSize, an orgName and an orgType, and a start and end
 * java.util.Date.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;

    private String orgName;

    private java.util.Date startTime;

    private java.util.Date endTime;

    private String orgType;
}
