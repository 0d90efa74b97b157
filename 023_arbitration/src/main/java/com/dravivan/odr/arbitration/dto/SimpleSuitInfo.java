/*
 * Serializable row holding a case id, an apply date kept as plain text, and a court name, with
 * accessors generated by Lombok @Data.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SimpleSuitInfo implements Serializable {

    private Long  lawCaseId;
    private String applyDate;
    private String courtName;
}
