/*
 * Adds a case id, a middle category and an object type to the fields inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;

@Data
public class MaterialListReqDTO extends PageQuery {
    private static final long serialVersionUID = -1634741721831148842L;

    private Long caseId;

    private String categoryMiddle;

    private String objectType;
}
