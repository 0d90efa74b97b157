/*
 * Serializable Lombok @Data type that declares no fields beyond serialVersionUID.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCasestatisticsRequestRecordDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
