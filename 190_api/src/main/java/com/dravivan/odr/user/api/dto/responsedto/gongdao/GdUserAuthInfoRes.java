package com.dravivan.odr.user.api.dto.responsedto.gongdao;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 描述: 用户认证信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GdUserAuthInfoRes implements Serializable {

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 手机号
     */
    private String mobilePhone;

    /**
     * 证件号码
     */
    private String idCard;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 认证时间
     */
    private Date certTime;

    /**
     * 认证类型名称
     */
    private String certTypeName;

}
