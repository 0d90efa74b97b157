/*
 * Lombok holder of count filters: a String org id, case status strings and real-name user ids.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;

import lombok.Data;

@Data
public class CaseCediationRecordCountDTO {

    private String orgId;

    private List<String> caseStatus;

    private List<Long> realNameUserIdList;
}
