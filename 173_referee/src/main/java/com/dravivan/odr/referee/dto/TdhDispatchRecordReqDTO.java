/*
 * Paged query filter extending PageQuery with a single createTime plus interface type and odr
 * type, each marked @NotNull for Bean Validation.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TdhDispatchRecordReqDTO extends PageQuery implements Serializable {
	private static final long serialVersionUID = 2089747569711141491L;

	@NotNull
    private String createTime;

    @NotNull
    private String interfaceType;

    @NotNull
    private String odrType;
}
