/*
 * Holds the filters for the paged meeting-list query: a free-text condition, a meeting status and
 * a hidden user id. It inherits the paging fields from PageQuery and adds only plain getters and
 * setters.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "查询会商列表的请求参数")
public class ConferenceMeetingListRequestDTO extends PageQuery implements Serializable{

	private static final long serialVersionUID = -5326143176608490189L;

	/**
	 * No constraint applies, so null or blank is accepted here; how the value is matched is left
	 * to the code that reads it.
	 */
	@ApiModelProperty(notes = " 姓名或案件编号", required = false, example = "李小龙")
	private String condition;
	
	@ApiModelProperty(hidden = true)
	private Long userId;
	
	/**
	 * A plain String with no validation, so values outside the documented statuses are not
	 * rejected by this class.
	 */
	@ApiModelProperty(notes = "会商状态：未开始、待进入、已结束", required = false, example = "END")
	private String meetingStatus;

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getCondition() {
        return this.condition;
    }

    public Long getUserId() {
        return this.userId;
    }

    public String getMeetingStatus() {
        return this.meetingStatus;
    }
}
