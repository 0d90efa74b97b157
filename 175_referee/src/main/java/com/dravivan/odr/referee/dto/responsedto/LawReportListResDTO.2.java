package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Fields are boxed types, so any of them may be null when unset.
 */
@Data
public class LawReportListResDTO implements Serializable {

	private static final long serialVersionUID = 3212771085737753382L;

	private Long creatorId;

	private String reportTitle;

	private String reportContent;

	private Date reportTime;

	private String reportStatus;

	private String createUser;

	private Long id;

}
