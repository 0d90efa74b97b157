/*
 * Turns an appeal's header data into a map from docx template placeholders such as ${username} to
 * their fill-in values. It also builds a second map giving how many line breaks to add after the
 * ${content} placeholder; DocxTemplateUtils.docxRender takes both maps. Only appeals of type OTHER
 * get filled values, and any other type yields an empty map, so its placeholders are later
 * blanked. City, area and street names come from a remote area lookup by location code.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class AppealDocUtils {

	/**
	 * Injected area service; getAllAreasInfo wraps the city, area and street names that
	 * getOtherAppealDocxData reads.
	 */
	@Resource
	private AreaServiceApi areaServiceApi;

	public Map<String, Object> getDocxData(AppealHeaderAllInfoResponseDTO appealResponse) {
		Map<String, Object> data = new HashMap<>();
		if (AppealTypeEnum.OTHER.name().equals(appealResponse.getAppealType())) {
			return getOtherAppealDocxData(appealResponse);
		}
		return data;
	}

	public Map<String, Object> getOtherAppealDocxData(AppealHeaderAllInfoResponseDTO appealResponse) {
		Map<String, Object> data = new HashMap<>();
		data.put("${username}", appealResponse.getUserName());
		data.put("${phone}", appealResponse.getPhone());
		data.put("${certificateNum}", appealResponse.getCertificateNum());
		data.put("${title}", appealResponse.getTitle());
		data.put("${content}", appealResponse.getContent());
		data.put("${appealNo}", appealResponse.getAppealNo());

		// Sex is shown as two checkboxes, with the filled square marking the matching value; an
		// unknown or null sex leaves both empty.
		if (UserSexEnum.MALE.name().equals(appealResponse.getUserSex())) {
			data.put("${userSex}", "■男     □女");
		} else if (UserSexEnum.FEMALE.name().equals(appealResponse.getUserSex())) {
			data.put("${userSex}", "□男     ■女");
		} else {
			data.put("${userSex}", "□男     □女");
		}

		// When getData() is null, city, area and street stay unset,
		// and their placeholders are left for later clearing.
		AllAreasInfoDTO areasInfoDTO = areaServiceApi.getAllAreasInfo(appealResponse.getLocationCode())
				.getData();
		if (areasInfoDTO != null) {
			data.put("${city}", areasInfoDTO.getCityName());
			data.put("${area}", areasInfoDTO.getAreaName());
			data.put("${street}", areasInfoDTO.getStreetName());
		}
		data.put("${addressDetail}", appealResponse.getAddressDetail());
		return data;
	}

	/**
	 * 获取需要换行的数据
	 *
	 * @param appealResponse
	 * @return
	 */
	public Map<String, Integer> getNewLineNum(AppealHeaderAllInfoResponseDTO appealResponse) {
		Map<String, Integer> newLineData = new HashMap<>();
		// Assumes about 40 characters per line in a 15-line block, and content must be non-null.
		// For example, content of 100 characters takes 100/40+1 = 3 lines, leaving 12 breaks of
		// padding. From 600 characters on the count is negative, and the break loop in
		// DocxTemplateUtils then adds none.
		int contentRow = appealResponse.getContent().length() / 40 + 1;
		contentRow = 15 - contentRow;
		newLineData.put("${content}", contentRow);
		return newLineData;
	}

}
