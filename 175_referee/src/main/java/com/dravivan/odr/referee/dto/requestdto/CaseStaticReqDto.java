/*
 * Paging parameters only: a page index and a page size, both nullable Integers.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseStaticReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;

}
