/*
 * Paged court query filters, namely a keyword, a court code, and a permission id and type; paging
 * fields come from PageQuery.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtQueryDTO extends PageQuery implements Serializable {

    private String keyword;

    private String courtCode;

    private Long authId;

    private String authType;
}
