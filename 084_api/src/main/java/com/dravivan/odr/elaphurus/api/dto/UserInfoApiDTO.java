/*
 * Serializable user profile passed across the service boundary; Lombok supplies accessors,
 * equality and a no-arg constructor, while two hand-written constructors build a minimal or a full
 * record.
 */
package com.dravivan.odr.elaphurus.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserInfoApiDTO implements Serializable {

    private Long userId;
    private String mobilePhone;
    private String idCard;
    private String userName;
    private String headPortraitUrl;
    private Boolean isRealName;
    private Boolean isFacialVerify;
    private String openId;

    private String signName;

    /**
     * Builds a name-only record; every other field, including both verification flags, stays null.
     */
    public UserInfoApiDTO(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * For example, passing isRealName null and isFacialVerify true stores false and true, so this
     * path never leaves either flag null.
     */
    public UserInfoApiDTO(Long userId, String mobilePhone, String idCard, String userName, String headPortraitUrl,
            Boolean isRealName, Boolean isFacialVerify, String openId, String signName) {
        this.userId = userId;
        this.mobilePhone = mobilePhone;
        this.idCard = idCard;
        this.userName = userName;
        this.headPortraitUrl = headPortraitUrl;
        // 未设置的认证标记按 false 处理
        this.isRealName = isRealName == null ? false : isRealName.booleanValue();
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify.booleanValue();
        this.openId = openId;
        this.signName = signName;
    }
}
