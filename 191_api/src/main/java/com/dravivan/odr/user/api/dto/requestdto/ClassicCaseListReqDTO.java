/*
 * Serializable paged case filter. Paging here uses pageNum rather than the pageIndex of other
 * requests, and userId is a String while id is a Long.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClassicCaseListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private String publishUser;

    private String updateUser;

    private String userId;

    private Long id;

    private String title;

    private Integer pageNum;

    private Integer pageSize;
}
