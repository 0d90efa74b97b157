/*
 * Carries the login response: user info, roles and menus set through the constructor, plus flags,
 * counters and a logout link filled through the Lombok setters, serializable for transfer.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LoginInfoResDTO implements Serializable {

	private static final long serialVersionUID = 1939993907517003148L;

	private UserInfoDTO userInfo;

	private List<UserRoleInfoDTO> userRoles;

	private List<UserMenuInfoDTO> userMenuInfo;

	public LoginInfoResDTO(UserInfoDTO userInfo, List<UserRoleInfoDTO> userRoles,
						   List<UserMenuInfoDTO> userMenuInfo) {
		// When userInfo is null nothing is set, so roles and menus stay null even if they were
		// passed in.
		if (userInfo != null) {
			this.userInfo = userInfo;
			// The caller's object itself is stored, so a null flag becomes false on the caller's
			// instance too.
			this.userInfo.setIsRealName(
					userInfo.getIsRealName() == null ? false : userInfo.getIsRealName());
			this.userInfo.setIsFacialVerify(
					userInfo.getIsFacialVerify() == null ? false : userInfo.getIsFacialVerify());
			// A null or empty list leaves the field null, not empty; otherwise the elements go
			// into a new list.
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

	private Boolean isJudicialBureauOrg;

	private Integer peopleManagement;

	private Integer personalSchedules;

	private Integer courtSchedules;

	private Integer statistics;

	private String loginOutUrl;
}
