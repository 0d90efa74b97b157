/*
 * Query for the mediation documents of a case. It inherits its paging fields from PageQuery and
 * adds the current user and a pageable flag.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationDocumentReqDTO extends PageQuery implements Serializable {
    
    private static final long serialVersionUID = 3175717448224707039L;

    //当前用户Id
    private Long currentUserId;

    //是否分页
    private Boolean pageable;

    private Long lawCaseId;

}
