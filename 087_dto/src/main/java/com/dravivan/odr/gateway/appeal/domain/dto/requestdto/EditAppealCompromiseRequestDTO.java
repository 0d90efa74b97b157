/*
 * Carries an edit to the basic information of a pre-litigation settlement for one appeal. It holds
 * the settlement form as a fastjson JSONObject, a location code, name and detailed address, and an
 * event type. Validation covers only jsonStr, which must be non-null; appealId and the location
 * fields may be absent. jsonStr holds an already parsed JSON object rather than text. Accessors
 * are hand-written, and Lombok supplies equals, hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(description = "编辑诉前和解基本信息请求参数")
@EqualsAndHashCode
@ToString
public class EditAppealCompromiseRequestDTO implements Serializable {

	private static final long serialVersionUID = 6123960061321462028L;

	/**
	 * 诉求id
	 */
	@ApiModelProperty(notes = "诉求id",example = "555")
	private Long appealId;

	/**
	 * 诉前和解json串
	 */
	@ApiModelProperty(notes = "诉前和解json串",example = "555")
	@NotNull(message = "请填写基本信息")	
	private JSONObject jsonStr;
	
	/**
	 * No check ties this code to locationName, so the caller must keep the code and the name
	 * consistent.
	 */
	@ApiModelProperty(notes = "所在地code",example = "")
	private String locationCode;
	
	@ApiModelProperty(notes = "所在地名称",example = "厦门市")
	private String locationName;
	
	@ApiModelProperty(notes = "所在地详细地址",example = "观音山商务区")
	private String addressDetail;
    
    /**
     * This is a free-form string; no enum or validation limits its value.
     */
    @ApiModelProperty("事件类型")
    private String eventType;

	public Long getAppealId() {
		return appealId;
	}

	/**
	 * The getter hands back the stored JSONObject itself, so any change made through the returned
	 * object also changes this request.
	 */
	public JSONObject getJsonStr() {
		return jsonStr;
	}

	public String getLocationCode() {
		return locationCode;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public String getEventType() {
		return eventType;
	}

	public void setAppealId(Long appealId) {
		this.appealId = appealId;
	}

	public void setJsonStr(JSONObject jsonStr) {
		this.jsonStr = jsonStr;
	}

	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}    
    
    
    

}
