/*
 * Serializable response that wraps a list of case visit records. Lombok generates its accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.CaseVisitDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CaseVisitResDTO implements Serializable {
    private List<CaseVisitDTO> caseVisitDTO;
}
