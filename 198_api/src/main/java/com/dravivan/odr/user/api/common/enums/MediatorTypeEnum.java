/*
 * Enumerates mediator categories with Chinese display names. It offers a reverse lookup from
 * display name to constant and a sort of role lists by declaration order.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 调解员类型枚举
 * 
 *
 */
public enum MediatorTypeEnum {

	/**
	 * 法院特邀调解员
	 */
	COURT_SPECIAL_MEDIATOR("法院特邀调解员"),

	/**
	 * 行业调解员
	 */
	INDUSTRY_MEDIATOR("行业调解员"),

	/**
	 * 律师调解员
	 */
	LAWYER_MEDIATOR("律师调解员"),

	/**
	 * 行业性专业性人民调解员
	 */
	INDUSTRY_MAJOR_PEOPLE_MEDIATOR("行业性专业性人民调解员"),

	/**
	 * 社区调委会调解员
	 */
	COMMUNITY_MEDIATION_COMMITTEE_MEDIATOR("社区调委会调解员"),

	/**
	 * 街道调委会调解员
	 */
	STREET_MEDIATION_COMMITTEE_MEDIATOR("街道调委会调解员"),

	/**
	 * 联合调解室调解员
	 */
	UNION_MEDIATION_ROOM_MEDIATOR("联合调解室调解员"),

	/**
	 * 调解员
	 */
	MEDIATOR("调解员"),

	/**
	 * 法官
	 */
	GUIDE_JUDGE("法官");

	private String name;

	MediatorTypeEnum(String name) {
		this.name = name;
	}

	public static MediatorTypeEnum getEnumByName(String name) {
		MediatorTypeEnum res = null;
		// The loop runs over every constant without breaking. A name that matches nothing, or
		// null, returns null.
		for (MediatorTypeEnum type : MediatorTypeEnum.values()) {
			if (type.getName().equals(name)) {
				res = type;
			}
		}
		return res;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sorts the given list in place and returns the same list, so the list must be modifiable. For
	 * example, GUIDE_JUDGE (ordinal 8) lands after MEDIATOR (ordinal 7).
	 */
	public static List<UserRoleInfoDTO> sortUserRole(List<UserRoleInfoDTO> userRoleInfo){
		Collections.sort(userRoleInfo, new Comparator<UserRoleInfoDTO>() {

			@Override
			public int compare(UserRoleInfoDTO ur1, UserRoleInfoDTO ur2) {
				// valueOf needs each role type to be an exact constant name here. Otherwise it
				// throws, or throws on null, and the whole sort is aborted.
				int index1 = MediatorTypeEnum.valueOf(ur1.getRoleType()).ordinal();
				int index2 = MediatorTypeEnum.valueOf(ur2.getRoleType()).ordinal();

				//按枚举声明顺序升序排列
				int diff = index1-index2;

				// Ordinals are small non-negative ints, so the subtraction cannot overflow. Only
				// its sign is passed on.
				if(diff > 0) {
					return 1;
				} else if(diff < 0) {
					return -1;
				} else {
					return 0; //相等为0
				}
			}
		});
		return userRoleInfo;
	}
}
