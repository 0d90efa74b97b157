/*
 * Paged case query filtering by environment, import case type, start and end record IDs and type
 * names; page fields are inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ToHisRecQueryCasesReqDTO extends PageQuery implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String environment;
    
    private String importCaseType;
    
    private Long   startRecId;
    
    private Long   endRecId;

    private String mainTypeName;

    private String subTypeName;

    /**
     * Sets page index and size through PageQuery; every filter field stays null until set.
     */
    public ToHisRecQueryCasesReqDTO(Integer pageIndex, Integer pageSize) {
        super(pageIndex, pageSize);
    }
}
