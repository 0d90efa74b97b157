/*
 * Paged court-list query filter: an optional court code plus the paging settings inherited from
 * PageQuery.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode ignore the inherited paging fields.
 */
@EqualsAndHashCode(callSuper=false)
@Data
public class CourtListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(notes="法院代码", required= false, example = "320800")
	private String courtCode;

}
