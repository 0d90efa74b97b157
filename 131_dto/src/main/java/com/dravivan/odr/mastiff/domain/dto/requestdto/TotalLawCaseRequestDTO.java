/*
 * Serializable holder for a court code, with accessors generated by Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TotalLawCaseRequestDTO implements Serializable {

    private String courtCode;

}
