/*
 * Paging inputs and a case number for a case list query; the boxed fields allow null.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import java.io.Serializable;

import lombok.Data;

@Data
public class OpenApiCaseListReq implements Serializable {

    private Integer pageSize;

    private Integer pageIndex;

    private String caseNo;

}
