/*
 * Serializable court summary; orgId is a String here, unlike the Long organization ids in the
 * neighbouring DTOs.
 */
package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgId;

    private String cityName;

    private String orgName;
}
