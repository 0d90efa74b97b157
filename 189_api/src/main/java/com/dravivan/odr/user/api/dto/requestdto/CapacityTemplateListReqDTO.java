/*
 * Paged filter for capacity templates that adds an evaluation cycle and a date given as text to
 * the PageQuery paging fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class CapacityTemplateListReqDTO extends PageQuery implements Serializable {


	private static final long serialVersionUID = 2489782963319217986L;

	/**
	 * 评定周期
	 */
	private String evaluationCycle;

	private String localDateStr;

}
