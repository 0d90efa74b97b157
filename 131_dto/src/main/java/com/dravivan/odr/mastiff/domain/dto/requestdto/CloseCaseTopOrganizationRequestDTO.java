/*
 * Serializable request holding one court code, with Lombok-generated accessors, equals and
 * hashCode.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CloseCaseTopOrganizationRequestDTO implements Serializable {
    private static final long serialVersionUID = -6971976564839348900L;

    private String courtCode;
}
