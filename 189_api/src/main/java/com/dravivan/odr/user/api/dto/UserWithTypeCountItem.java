/*
 * Serializable Lombok data holder pairing a count with an organization type code and grade level.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class UserWithTypeCountItem implements Serializable {
    private Integer itemCount;
    private String orgTypeCode;
    private String orgGradeLevel;

}
