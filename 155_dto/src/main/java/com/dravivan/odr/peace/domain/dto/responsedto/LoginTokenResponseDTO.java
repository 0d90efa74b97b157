/*
 * Holds what a successful login sends back: the user's login info, an access token and a refresh
 * token, two kinds of mediation-room data, and values for inner-network case display, screen
 * layout, password strength and meeting user type. It implements Serializable with a fixed
 * serialVersionUID, so stored or transferred instances can be read back while the field set stays
 * compatible. Fields are set one at a time through setters. equals, hashCode and toString each
 * cover all nine fields through their getters and must be extended together when a field is added.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.LoginMediationRoomInfoDTO;
import com.dravivan.odr.peace.domain.dto.RedisMediationRoomInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("登录成功信息")
public class LoginTokenResponseDTO implements Serializable {

	/**
	 * Keeping this value fixed lets streams written before compatible field changes still be read;
	 * changing it makes Java reject those older streams with InvalidClassException.
	 */
	private static final long serialVersionUID = 940644291147800571L;

	@ApiModelProperty("用户信息")
	private LoginInfoResDTO loginInfo;

	@ApiModelProperty("用户token")
	private String authToken;

	@ApiModelProperty("用户刷新token")
	private String refreshToken;

	/**
	 * Shares its doc text with loginMediationRoomInfo below, but the two fields have different
	 * types and are set, compared and hashed separately.
	 */
	@ApiModelProperty("视频或者调解室信息")
	private RedisMediationRoomInfoDTO mediationInfoDTO;
	
	@ApiModelProperty("视频或者调解室信息")
	private LoginMediationRoomInfoDTO loginMediationRoomInfo;
	
	@ApiModelProperty("是否对接内网标识")
	private Boolean showInnerCaseFlag;
	
	@ApiModelProperty("画面布局")
	private String screenLayout;

	/**
	 * Being a Boolean, this can be null as well as true or false; unboxing a null into a boolean
	 * throws NullPointerException.
	 */
	@ApiModelProperty("是否强密码，true 强，false 弱")
	private Boolean isStrong;
	
	/**
	 * Held as a String here, not as the MeetingUserTypeEnum used for the same name in
	 * LitigantInfoResponseDTO, so equals compares it as case-sensitive text.
	 */
	@ApiModelProperty("会议验证码登录增加")
	private String meetingUserType;

	public LoginInfoResDTO getLoginInfo() {
		return this.loginInfo;
	}

	public String getAuthToken() {
		return this.authToken;
	}

	public String getRefreshToken() {
		return this.refreshToken;
	}

	public RedisMediationRoomInfoDTO getMediationInfoDTO() {
		return this.mediationInfoDTO;
	}
	
	public LoginMediationRoomInfoDTO getLoginMediationRoomInfo() {
		return this.loginMediationRoomInfo;
	}
	
	public Boolean getShowInnerCaseFlag() {
		return this.showInnerCaseFlag;
	}
	
	public String getScreenLayout() {
		return this.screenLayout;
	}

	public Boolean getIsStrong() {
		return this.isStrong;
	}
	
	public String getMeetingUserType() {
		return this.meetingUserType;
	}

	public void setLoginInfo(LoginInfoResDTO loginInfo) {
		this.loginInfo = loginInfo;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setMediationInfoDTO(RedisMediationRoomInfoDTO mediationInfoDTO) {
		this.mediationInfoDTO = mediationInfoDTO;
	}
	
	public void setLoginMediationRoomInfo(LoginMediationRoomInfoDTO loginMediationRoomInfo) {
		this.loginMediationRoomInfo = loginMediationRoomInfo;
	}
	
	public void setShowInnerCaseFlag(Boolean showInnerCaseFlag) {
		this.showInnerCaseFlag = showInnerCaseFlag;
	}
	
	public void setScreenLayout(String screenLayout) {
		this.screenLayout = screenLayout;
	}

	public void setIsStrong(Boolean isStrong) {
		this.isStrong = isStrong;
	}

	public void setMeetingUserType(String meetingUserType) {
		this.meetingUserType = meetingUserType;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LoginTokenResponseDTO)) return false;
		final LoginTokenResponseDTO other = (LoginTokenResponseDTO) o;
		// The other object's canEqual must also accept this one, so a subclass that overrides
		// canEqual is never equal to a base instance.
		if (!other.canEqual((Object) this)) return false;
		final Object this$loginInfo = this.getLoginInfo();
		final Object other$loginInfo = other.getLoginInfo();
		if (this$loginInfo == null ? other$loginInfo != null : !this$loginInfo.equals(other$loginInfo)) return false;
		final Object this$authToken = this.getAuthToken();
		final Object other$authToken = other.getAuthToken();
		if (this$authToken == null ? other$authToken != null : !this$authToken.equals(other$authToken)) return false;
		final Object this$refreshToken = this.getRefreshToken();
		final Object other$refreshToken = other.getRefreshToken();
		if (this$refreshToken == null ? other$refreshToken != null : !this$refreshToken.equals(other$refreshToken))
			return false;
		final Object this$mediationInfoDTO = this.getMediationInfoDTO();
		final Object other$mediationInfoDTO = other.getMediationInfoDTO();
		// Relies on each room DTO type's own equals; a type that does not override it is compared
		// by identity.
		if (this$mediationInfoDTO == null ? other$mediationInfoDTO != null : !this$mediationInfoDTO.equals(other$mediationInfoDTO))
			return false;
		final Object this$loginMediationRoomInfo = this.getLoginMediationRoomInfo();
		final Object other$loginMediationRoomInfo = other.getLoginMediationRoomInfo();
		if (this$loginMediationRoomInfo == null ? other$loginMediationRoomInfo != null : !this$loginMediationRoomInfo.equals(other$loginMediationRoomInfo))
			return false;
		final Object this$showInnerCaseFlag = this.getShowInnerCaseFlag();
		final Object other$showInnerCaseFlag = other.getShowInnerCaseFlag();
		if (this$showInnerCaseFlag == null ? other$showInnerCaseFlag != null : !this$showInnerCaseFlag.equals(other$showInnerCaseFlag))
			return false;
		final Object this$screenLayout = this.getScreenLayout();
		final Object other$screenLayout = other.getScreenLayout();
		if (this$screenLayout == null ? other$screenLayout != null : !this$screenLayout.equals(other$screenLayout))
			return false;
		final Object this$isStrong = this.getIsStrong();
		final Object other$isStrong = other.getIsStrong();
		if (this$isStrong == null ? other$isStrong != null : !this$isStrong.equals(other$isStrong)) return false;
		final Object this$meetingUserType = this.getMeetingUserType();
		final Object other$meetingUserType = other.getMeetingUserType();
		if (this$meetingUserType == null ? other$meetingUserType != null : !this$meetingUserType.equals(other$meetingUserType))
			return false;
		return true;
	}

	/**
	 * Subclasses that add fields override this so equality stays symmetric across the hierarchy.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof LoginTokenResponseDTO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $loginInfo = this.getLoginInfo();
		result = result * PRIME + ($loginInfo == null ? 43 : $loginInfo.hashCode());
		final Object $authToken = this.getAuthToken();
		result = result * PRIME + ($authToken == null ? 43 : $authToken.hashCode());
		final Object $refreshToken = this.getRefreshToken();
		result = result * PRIME + ($refreshToken == null ? 43 : $refreshToken.hashCode());
		final Object $mediationInfoDTO = this.getMediationInfoDTO();
		result = result * PRIME + ($mediationInfoDTO == null ? 43 : $mediationInfoDTO.hashCode());
		final Object $loginMediationRoomInfo = this.getLoginMediationRoomInfo();
		result = result * PRIME + ($loginMediationRoomInfo == null ? 43 : $loginMediationRoomInfo.hashCode());
		final Object $showInnerCaseFlag = this.getShowInnerCaseFlag();
		result = result * PRIME + ($showInnerCaseFlag == null ? 43 : $showInnerCaseFlag.hashCode());
		final Object $screenLayout = this.getScreenLayout();
		result = result * PRIME + ($screenLayout == null ? 43 : $screenLayout.hashCode());
		final Object $isStrong = this.getIsStrong();
		result = result * PRIME + ($isStrong == null ? 43 : $isStrong.hashCode());
		final Object $meetingUserType = this.getMeetingUserType();
		result = result * PRIME + ($meetingUserType == null ? 43 : $meetingUserType.hashCode());
		return result;
	}

	/**
	 * Prints authToken and refreshToken in plain text along with the nested DTOs' own toString
	 * output, so any log of this object contains both tokens.
	 */
	public String toString() {
		return "LoginTokenResponseDTO(loginInfo=" + this.getLoginInfo() + ", authToken=" + this.getAuthToken() + ", refreshToken=" + this.getRefreshToken() + ", mediationInfoDTO=" + this.getMediationInfoDTO() + ", loginMediationRoomInfo=" + this.getLoginMediationRoomInfo() + ", showInnerCaseFlag=" + this.getShowInnerCaseFlag() + ", screenLayout=" + this.getScreenLayout() + ", isStrong=" + this.getIsStrong() + ", meetingUserType=" + this.getMeetingUserType() + ")";
	}
}
