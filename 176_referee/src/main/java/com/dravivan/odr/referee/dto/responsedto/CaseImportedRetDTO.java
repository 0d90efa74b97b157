/*
 * Wraps one page of imported-case rows together with a total count and the page index and size;
 * Lombok supplies the accessors and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseImportedRetDTO implements Serializable {

    private static final long serialVersionUID = -854782254747566360L;
    private List<CaseImportedResDTO> caseImportedResDTOList;
    private int total;
    private int pageIndex;
    private int pageSize;
}
