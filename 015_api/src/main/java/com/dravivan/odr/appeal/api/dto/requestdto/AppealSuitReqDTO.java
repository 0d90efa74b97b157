/*
 * Serializable request pairing a case id with a suit id and type, with accessors generated by
 * Lombok @Data.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppealSuitReqDTO implements Serializable {
    private static final long serialVersionUID = -5665115390392539817L;
    private Long caseId;
    private Long suitId;
    private String suitType;
}
