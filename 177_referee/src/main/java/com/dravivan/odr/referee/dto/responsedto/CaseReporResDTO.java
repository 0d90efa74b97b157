/*
 * Carries one case's summary row as a serializable response object, with its times kept as
 * preformatted strings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class CaseReporResDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long caseId;
    private String endTime;
    private String cassProgress;
    private String origin;
    private String caseNo;
    private String createTime;
    private String dayTime;


    /**
     * Declaring the all-arguments constructor removes the implicit default one, so this restores
     * no-argument construction.
     */
    public CaseReporResDTO() {
        super();
    }

}
