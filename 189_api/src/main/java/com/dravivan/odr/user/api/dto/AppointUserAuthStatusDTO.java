/*
 * Reports a user's real-name and facial-verification status with the time of each, all as strings,
 * keyed by an Integer id.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppointUserAuthStatusDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private String isRealName;

    private String isFacialVerify;

    private String cardRealTime;

    private String facialVerifyTime;
}
