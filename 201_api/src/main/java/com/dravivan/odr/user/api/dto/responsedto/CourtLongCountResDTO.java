/*
 * Serializable pairing of a court code with a login count and a date string.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtLongCountResDTO implements Serializable {

    private Integer courtCode;

    private Integer loginCount;

    private String loginDate;

}
