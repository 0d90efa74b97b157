/*
 * Carries a user's account, profile, role and area data in responses. The hand-written avatar
 * getter replaces the one Lombok's @Data would generate, so serialized output gets a signed URL.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.util.JwtUtil;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class UserOrgPersonResDTO implements Serializable {

    private Long id;

    /**
     * 用户的登录账号
     */
    private String loginName;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 头像地址
     */
    private String headPortraitUrl;

    /**
     * 上一次登陆时间
     */
    private Date lastLoginTime;

    /**
     * 用户类型
     */
    private String personType;

    /**
     * 是否业务办理人
     */
    private String businessPeopleType;

    /**
     * 公众号openId
     */
    private String openId;
    /**
     * 用户角色
     */
    private String roleCode;
    /**
     * 地区代码
     */
    private String areaCode;

	/**
	 * 头像地址后附加文件名的签名参数 fileSec
	 */
	public String getHeadPortraitUrl() {
		// A null or empty URL is returned as is, so a missing avatar gets no signature.
		if(StringUtils.isEmpty(headPortraitUrl)) {
			return this.headPortraitUrl;
		}

		String file = com.dravivan.framework.util.StringUtils.substringAfterLast(headPortraitUrl, "/");
		String sign = JwtUtil.jwtAes(file);
		// The signature is added only to the returned string; the field stays unsigned, so each
		// call signs afresh.
		return this.headPortraitUrl + "?fileSec=" + sign;
	}
}
