/*
 * Serializable Lombok @Data record holding a parameter string plus the id and name of a cited
 * case.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TdhDispatchRecordResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String paramString;

    private String citeCaseId;

    private String citeCaseName;
}
