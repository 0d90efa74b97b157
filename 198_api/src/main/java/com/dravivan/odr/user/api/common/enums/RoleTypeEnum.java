/*
 * Enumerates user roles with display names. Declaration order also serves as the priority used
 * when sorting a user's role list.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 角色枚举
 *
 */
public enum RoleTypeEnum {

	//超级管理员角色
	SUPER_ADMIN("超级管理员"),
	//领导
	LEADER("领导"),
	//机构管理员
	ORG_MANAGE("机构管理员"),
	//办案法官
	JUDGE("办案法官"),
	//调解员
	MEDIATOR("调解员"),
	//行政区域管理员
	AREA_MANAGE("行政区域管理员"),
	//咨询师
	CONSELOR("咨询师"),
	//纠纷登记员
	DISPUTE_REGISTRAR("纠纷登记员"),
	//公益律师
	PUBLIC_LAWYER("公益律师"),
	//客服
	CUSTOMER_SERVICE("客服"),
	//普通用户
	COMMON("普通用户"),
	//运维
	OPERATOR("运维"),
	//基层工作人员
	GRASSROOTS("基层工作人员"),
	//指导法官
	GUIDE_JUDGE("指导法官"),
	//调解员指导法官
	MEDIATOR_GUIDE_JUDGE("调解员指导法官"),
	//绩效管理人员
	PERFORMANCE_MANAGER("绩效管理员");

	private String name;

	RoleTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Sorts the modifiable list in place by role ordinal and returns the same list. For example,
	 * SUPER_ADMIN (0) sorts before MEDIATOR (4), which sorts before GUIDE_JUDGE (13).
	 */
	public static List<UserRoleInfoDTO> sortUserRole(List<UserRoleInfoDTO> userRoleInfo){
		Collections.sort(userRoleInfo, new Comparator<UserRoleInfoDTO>() {

			@Override
			public int compare(UserRoleInfoDTO ur1, UserRoleInfoDTO ur2) {
				// Each element's role type must be an exact constant name of this enum. Otherwise
				// valueOf throws, or throws on null, and the sort is aborted partway.
				int index1 = RoleTypeEnum.valueOf(ur1.getRoleType()).ordinal();
				int index2 = RoleTypeEnum.valueOf(ur2.getRoleType()).ordinal();

				//按枚举声明顺序升序排列
				int diff = index1-index2;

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
