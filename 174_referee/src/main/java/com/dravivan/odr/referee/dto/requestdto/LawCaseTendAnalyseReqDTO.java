/*
 * Holds the request filters: a creation start time, a creation end time and a city code, all plain
 * strings with no validation constraints.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseTendAnalyseReqDTO implements Serializable {
    private String createStartTime;

    private String createEndTime;

    private String cityCode;
}
