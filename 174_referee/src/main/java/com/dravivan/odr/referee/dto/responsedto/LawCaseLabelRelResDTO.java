/*
 * Serializable Lombok data holder pairing a law case id with one label's id and name.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseLabelRelResDTO implements Serializable {

    private Long lawCaseId;
    private Long labelId;
    private String labelName;
}
