/*
 * Holds attachment visibility tags and viewer roles. getTagByRole turns a role into the names of
 * the tags that role may see.
 */
package com.dravivan.odr.referee.enums;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description：附件权限设置枚举类
 */
public enum AttachmentRoleEnum {

	/**
	 * 均可查看
	 */
	ALL_SEE("所有人可见"),
	/**
	 * 申请人可见
	 */
	APPLICANT_SEE("申请人可见"),
	/**
	 * 被申请人可见
	 */
	RESPONDENT_SEE("被申请人可见"),
	/**
	 * 均不可查看
	 */
	ALL_NOT_SEE("所有人不可见"),

	/**
	 * 工作人员文件权限标志
	 */
	STAFF_ROLE("工作人员权限标志"),

	/**
	 * 申请一方的权限标志
	 */
	APPLICANT_ROLE("申请一方的权限标志"),

	/**
	 * 被申请方的权限标志
	 */
	RESPONDENT_ROLE("被申请方的权限标志"),

	/**
	 * 其他人的权限标志
	 */
	OTHER_COMMON_ROLE("其他人的权限标志,查看权限等级最低");

	private String describe;

	AttachmentRoleEnum(String describe) {
		this.describe = describe;
	}

	/**
	 * Always starts with ALL_SEE. STAFF_ROLE adds APPLICANT_SEE, RESPONDENT_SEE and ALL_NOT_SEE.
	 * OTHER_COMMON_ROLE or any tag constant falls to default and gets ALL_SEE alone. A null
	 * argument makes the switch throw NullPointerException.
	 */
	public static List<String> getTagByRole(AttachmentRoleEnum roleEnum) {
		List<String> roleList = new ArrayList<>();
		roleList.add(ALL_SEE.name());
		switch (roleEnum) {
			case APPLICANT_ROLE:
				roleList.add(APPLICANT_SEE.name());
				break;

			case RESPONDENT_ROLE:
				roleList.add(RESPONDENT_SEE.name());
				break;

			case STAFF_ROLE:
				roleList.add(APPLICANT_SEE.name());
				roleList.add(RESPONDENT_SEE.name());
				roleList.add(ALL_NOT_SEE.name());
				break;

			default:
				break;
		}
		return roleList;
	}
}
