/*
 * Carries the meeting id and the result text used to record a meeting's outcome, through plain
 * getters and setters.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "填写会商结果的请求参数")
public class ConferenceEndMeetingRequestDTO implements Serializable{

	private static final long serialVersionUID = -1316143176608490189L;

	/**
	 * required=true only affects the documentation; neither field has a validation annotation, so
	 * a null id or result is not rejected by this class.
	 */
	@ApiModelProperty(notes = "会议id", required = true, example = "56")
	private Long meetingId;

	@ApiModelProperty(notes = "会商结果", required = true, example = "会商结果")
	private String resultContent;

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public void setResultContent(String resultContent) {
        this.resultContent = resultContent;
    }

    public Long getMeetingId() {
        return this.meetingId;
    }

    public String getResultContent() {
        return this.resultContent;
    }
}
