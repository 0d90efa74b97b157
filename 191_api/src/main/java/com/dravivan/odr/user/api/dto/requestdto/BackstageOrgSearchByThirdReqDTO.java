/*
 * Serializable lookup key of two Strings, thirdId and thirdPlatform, with Lombok accessors and
 * equality.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageOrgSearchByThirdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdId;

    private String thirdPlatform;
}
