/*
 * Carries a user's avatar URL, name and zhiwu field, with Lombok-generated accessors. The
 * hand-written avatar getter takes the place of the generated one and adds a signature.
 */
package com.dravivan.odr.user.api.dto;

import com.dravivan.odr.user.api.util.JwtUtil;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 头像、用户名及职务
 */
@Data
public class ImageArrDTO implements Serializable {

    private String headPortraitUrl;
    private String userName;
    private String zhiwu;

    /**
     * 头像地址后附加按文件名生成的签名参数
     */
    public String getHeadPortraitUrl() {
        // Null or empty URLs are returned as they are, with no signature added.
        if (StringUtils.isEmpty(headPortraitUrl)) {
            return headPortraitUrl;
        }
        // Only the text after the last slash is signed, e.g. for .../a/b.png it signs b.png.
        String file = com.dravivan.framework.util.StringUtils.substringAfterLast(this.headPortraitUrl, "/");
        String sign = JwtUtil.jwtAes(file);
        return this.headPortraitUrl + "?fileSec=" + sign;
    }
}
