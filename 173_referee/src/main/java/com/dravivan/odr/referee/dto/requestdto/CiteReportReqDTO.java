/*
 * Paged report query over a creation-time window, filtered by interface type and by the type of
 * institution the request came in through. PageQuery supplies the page index and size.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.dto.TdhCountReqDTO;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CiteReportReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 9028279327407505120L;

	@NotNull
	private String startCreateTime;// 开始时间

	@NotNull
	private String endCreateTime;// 结束时间

	@NotNull
	private String interfaceType; // 接口类型

	@NotNull
	private String odrType; // 请求入口的机构类型

	public TdhCountReqDTO convertToTdhCountReqDTO() {
		TdhCountReqDTO tdhCountReqDTO = new TdhCountReqDTO();
		tdhCountReqDTO.setStartCreateTime(this.getStartCreateTime());
		tdhCountReqDTO.setEndCreateTime(this.getEndCreateTime());
		tdhCountReqDTO.setInterfaceType(this.getInterfaceType());
		tdhCountReqDTO.setOdrType(this.getOdrType());
		tdhCountReqDTO.setPageIndex(this.getPageIndex());
		tdhCountReqDTO.setPageSize(this.getPageSize());
		return tdhCountReqDTO;
	}

}
