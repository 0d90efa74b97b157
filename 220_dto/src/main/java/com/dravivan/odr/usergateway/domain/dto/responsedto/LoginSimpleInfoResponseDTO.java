package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 登录成功后返回参数
 */
@ApiModel(description = "登录后简洁的用户信息")
public class LoginSimpleInfoResponseDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5177271133463104156L;

    @ApiModelProperty(value = "用户信息")
    private UserBasicSimpleResponseDTO loginInfo;

    @ApiModelProperty(value = "用户token")
    private String authToken;

    @ApiModelProperty(value = "用户刷新token")
    private String refreshToken;


    /**
     * Stores the three values as given; no argument is checked, so any of them may be null.
     */
    public LoginSimpleInfoResponseDTO(UserBasicSimpleResponseDTO loginInfo,
                                      String authToken,
                                      String refreshToken) {
        this.loginInfo = loginInfo;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }



    /**
     * Getter method for property <tt>loginInfo</tt>.
     * 
     * @return property value of loginInfo
     */
    public UserBasicSimpleResponseDTO getLoginInfo() {
        return loginInfo;
    }

    /**
     * Getter method for property <tt>authToken</tt>.
     * 
     * @return property value of authToken
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * Getter method for property <tt>refreshToken</tt>.
     * 
     * @return property value of refreshToken
     */
    public String getRefreshToken() {
        return refreshToken;
    }



    /**
     * Setter method for property <tt>loginInfo</tt>.
     * 
     * @param loginInfo value to be assigned to property loginInfo
     */
    public void setLoginInfo(UserBasicSimpleResponseDTO loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Setter method for property <tt>authToken</tt>.
     * 
     * @param authToken value to be assigned to property authToken
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Setter method for property <tt>refreshToken</tt>.
     * 
     * @param refreshToken value to be assigned to property refreshToken
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }



    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginSimpleInfoResponseDTO)) return false;
        final LoginSimpleInfoResponseDTO other = (LoginSimpleInfoResponseDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$loginInfo = this.getLoginInfo();
        final Object other$loginInfo = other.getLoginInfo();
        // loginInfo is compared with UserBasicSimpleResponseDTO's own equals, so equality here is
        // only as strict as that method. Both tokens are compared as exact strings.
        if (this$loginInfo == null ? other$loginInfo != null : !this$loginInfo.equals(other$loginInfo)) return false;
        final Object this$authToken = this.getAuthToken();
        final Object other$authToken = other.getAuthToken();
        if (this$authToken == null ? other$authToken != null : !this$authToken.equals(other$authToken)) return false;
        final Object this$refreshToken = this.getRefreshToken();
        final Object other$refreshToken = other.getRefreshToken();
        if (this$refreshToken == null ? other$refreshToken != null : !this$refreshToken.equals(other$refreshToken)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LoginSimpleInfoResponseDTO;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $loginInfo = this.getLoginInfo();
        // The loginInfo term uses that type's hashCode, which must agree with its equals for this
        // object to hash consistently. With all three fields null the result is 357642.
        result = result * PRIME + ($loginInfo == null ? 43 : $loginInfo.hashCode());
        final Object $authToken = this.getAuthToken();
        result = result * PRIME + ($authToken == null ? 43 : $authToken.hashCode());
        final Object $refreshToken = this.getRefreshToken();
        result = result * PRIME + ($refreshToken == null ? 43 : $refreshToken.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "LoginSimpleInfoResponseDTO(loginInfo=" + this.getLoginInfo() + ", authToken=" + this.getAuthToken() + ", refreshToken=" + this.getRefreshToken() + ")";
    }

    /**
     * Declaring the three-argument constructor removes the implicit no-argument one, so this keeps
     * an empty instance available to be filled through the setters.
     */
    public LoginSimpleInfoResponseDTO() {
    }


}
