/*
 * Builds display strings from a meeting's participant list. One method joins the names of
 * applicants and the other the names of respondents, each separated by the enumeration comma 、,
 * and a list with no match yields an empty string.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import java.util.ArrayList;

public class DocumentUtil {

	/**
	 * 获取申请人的名字，并以、隔开
	 */
	public static String getAppNames(ArrayList<MediationRoomUserInfoResDTO> list){
		String names = "";
		for (MediationRoomUserInfoResDTO dto : list) {
			if (MeetingUserTypeEnum.APPLICANT.name().equals(dto.getMeetingUserType())) {
				names += dto.getUserName() + "、";
			}
		}
		if (StringUtils.isNotBlank(names)) {
			// Drops the 、 added after the last name, so names A and B give A、B、 in the loop and
			// A、B here.
			names = names.substring(0, names.length() - 1);
		}
		return names;
	}
	
	/**
	 * 获取被申请人的名字，并以、隔开
	 */
	public static String getResNames(ArrayList<MediationRoomUserInfoResDTO> list){
		String names = "";
		for (MediationRoomUserInfoResDTO dto : list) {
			if (MeetingUserTypeEnum.RESPONDENT.name().equals(dto.getMeetingUserType())) {
				names += dto.getUserName() + "、";
			}
		}
		if (StringUtils.isNotBlank(names)) {
			// Same trimming as for applicants, so one respondent named C returns just C.
			names = names.substring(0, names.length() - 1);
		}
		return names;
	}
}
