/*
 * Paged query filter that inherits PageQuery's paging fields and adds a creation-time range, an
 * interface type and an odr type.
 */
package com.dravivan.odr.referee.dto;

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
