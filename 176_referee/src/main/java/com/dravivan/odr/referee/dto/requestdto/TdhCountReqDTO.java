/*
 * Paged query over a creation-time window, filtered by interface type and odrType, with paging
 * fields inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TdhCountReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 722985868009800756L;

	@NotNull
	private String startCreateTime;

	@NotNull
	private String endCreateTime;

	@NotNull
	private String interfaceType;
	
	@NotNull
	private String odrType;


}
