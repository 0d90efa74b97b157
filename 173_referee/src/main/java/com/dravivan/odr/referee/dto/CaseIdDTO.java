/*
 * Serializable carrier pairing a law case id with a document type; Lombok generates accessors,
 * equality and constructors.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseIdDTO implements Serializable {
    private Long lawCaseId;
    private String documentType;
}
