/*
 * Request payload pairing a start and end date, kept as plain strings, with lists of testOrgIds
 * and caseIds; Lombok generates accessors, both constructors and a builder.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DateReqDTO implements Serializable {

    private static final long serialVersionUID = 1191058792031343843L;

    /**
     * The date strings are not parsed here, so this class does not check their format.
     */
    private String startDate;

    private String endDate;

    private List<String> testOrgIds;

    private List<Long> caseIds;
}
