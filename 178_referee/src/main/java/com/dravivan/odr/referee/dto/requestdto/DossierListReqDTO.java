/*
 * Paged query for dossier lists: paging fields come from PageQuery, and this class adds creator,
 * dispute type, case number, creation time range, orgId and keyword filters.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class DossierListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String disputeType;

    private String caseNo;

    private String createStartTime;

    private String createEntTime;

    private Long orgId;

    private String keyWord;
}
