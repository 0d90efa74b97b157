/*
 * Bundles the logged-in user's profile, roles and menus with the logout URL and weak-password flag
 * for the login response; the three-argument constructor fills the first three and defaults the
 * user's verification flags.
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

/**
 * 登录信息
 */
@Data
public class LoginInfoResDTO implements Serializable{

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
	
	/**
	 * sso退出地址
	 */
	private String loginOutUrl;
	
	/**
	 * 密码是否弱密码
	 */
	private Boolean isWeakPassword;

	public LoginInfoResDTO() {
	}
	
	public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles,
			List<UserMenuInfoDTO> userMenuInfo) {
		super();
		// With a null userInfo, roles and menus are dropped too and all fields stay null.
		if(userInfo != null){
			this.userInfo = userInfo;
			// Mutates the caller's UserInfoDTO itself, turning null real-name and facial-verify
			// flags into false.
			this.userInfo.setIsRealName(userInfo.getIsRealName() == null ? false : userInfo.getIsRealName());
			this.userInfo.setIsFacialVerify(userInfo.getIsFacialVerify() == null ? false : userInfo.getIsFacialVerify());
			// Lists are copied into new ArrayLists; null or empty lists leave these fields null.
			if (!CollectionUtils.isEmpty(userMenuInfo)) {
				this.userMenuInfo = new ArrayList<UserMenuInfoDTO>();
				this.userMenuInfo.addAll(userMenuInfo);
			}
			if (!CollectionUtils.isEmpty(userRoles)) {
				this.userRoles = new ArrayList<UserRoleInfoDTO>();
				this.userRoles.addAll(userRoles);
			}
			
		}
	}


}
