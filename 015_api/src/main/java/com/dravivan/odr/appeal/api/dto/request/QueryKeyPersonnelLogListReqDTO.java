/*
 * Carries one Long id on top of the paging fields inherited from PageQuery, with Lombok @Data
 * supplying the accessors, equality and toString.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryKeyPersonnelLogListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long keyPersonnelId;
}
