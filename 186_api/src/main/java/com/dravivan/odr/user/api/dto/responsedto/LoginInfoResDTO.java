/*
 * Holds what a successful login returns: the user's info plus their role and menu lists. Lombok
 * generates the accessors and the no-argument constructor, and the three-argument constructor
 * defaults the user's two verification flags and copies the non-empty lists.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 登录成功返回信息dto
 * </p>
 *
 */
@Data
@NoArgsConstructor
public class LoginInfoResDTO implements Serializable {

	private static final long serialVersionUID = 1939993907517003148L;

	/**
	 * 用户信息
	 */
	private UserInfoDTO userInfo;

	/**
	 * 角色信息
	 */
	private List<UserRoleInfoDTO> userRoles;

	/**
	 * 菜单信息
	 */
	private List<UserMenuInfoDTO> userMenuInfo;

	public LoginInfoResDTO(UserInfoDTO userInfo) {
		this.userInfo = userInfo;
	}

	public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles, List<UserMenuInfoDTO> userMenuInfo) {
		// When userInfo is null nothing is set, so roles and menus stay null even if they are
		// passed; otherwise the caller's own userInfo object is stored, and its flag setters are
		// called on it.
		if (userInfo != null) {
			this.userInfo = userInfo;
			// 为null时默认false
			this.userInfo.setIsRealName((userInfo.getIsRealName() == null) ? false : userInfo.getIsRealName());
			this.userInfo.setIsFacialVerify(
					(userInfo.getIsFacialVerify() == null) ? false : userInfo.getIsFacialVerify());
			// Each list is copied into a new ArrayList that shares its elements, while a null or
			// empty list leaves the field null rather than empty.
			if (!CollectionUtils.isEmpty(userMenuInfo)) {
				this.userMenuInfo = new ArrayList<>();
				this.userMenuInfo.addAll(userMenuInfo);
			}
			if (!CollectionUtils.isEmpty(userRoles)) {
				this.userRoles = new ArrayList<>();
				this.userRoles.addAll(userRoles);
			}
		}
	}

}
