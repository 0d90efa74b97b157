/*
 * Request carrying creator and updater names plus paging by page number and page size.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseStoreReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String updateUser;

    private Integer pageNo;

    private Integer pageSize;
}
