/*
 * Carries an organization's code, name and unified social credit code, filled either through
 * Lombok setters or directly from a fastjson object.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class ZwdingOrgDetailResDTO implements Serializable {

	private String organizationCode;

	private String organizationName;

	private String unifiedSocialCreditCode;

	public ZwdingOrgDetailResDTO() {
	}

	/**
	 * Reads each field by its exact JSON key; fastjson returns null for an absent key, so a
	 * missing field stays null here.
	 */
	public ZwdingOrgDetailResDTO(JSONObject json) {
		this.organizationCode = json.getString("organizationCode");
		this.organizationName = json.getString("organizationName");
		this.unifiedSocialCreditCode = json.getString("unifiedSocialCreditCode");
	}

}
