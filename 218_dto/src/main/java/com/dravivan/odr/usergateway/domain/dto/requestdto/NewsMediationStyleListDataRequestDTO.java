/*
 * A paged request that filters news by court code and news type, with a fixed serialVersionUID so
 * the serialized form stays stable across recompiles.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewsMediationStyleListDataRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2363657596647973773L;

    private String courtCode;

    private String newsType;
}
