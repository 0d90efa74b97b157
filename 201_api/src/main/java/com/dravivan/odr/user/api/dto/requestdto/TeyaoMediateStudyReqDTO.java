/*
 * Request carrying a study time, theme and content for a list of business IDs.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateStudyReqDTO implements Serializable {

	/**
	 * Null is rejected, but an empty list still passes validation.
	 */
	@NotNull(message = "业务编号")
	private List<Long> businessIds;

	private Date studyTime;

	private String studyTheme;

	private String studyContent;

}
