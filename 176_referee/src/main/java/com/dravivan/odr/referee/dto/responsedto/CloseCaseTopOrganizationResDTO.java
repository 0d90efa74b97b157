/*
 * Pairs an organization name with an int count; Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class CloseCaseTopOrganizationResDTO implements Serializable {

    private static final long serialVersionUID = -828970008700731968L;

    private String organizationName;

    private int count;


}
