/*
 * Holds one person's basic account record as a mutable Lombok bean: login and contact identifiers,
 * password, verification flags, last login time, type codes and origin markers. Lombok generates
 * the accessors, toString and equals/hashCode, and with callSuper false equality compares only
 * these fields, ignoring inherited BaseObject state. Two constructors fill different subsets for
 * different creation paths, leaving the other fields null.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @功能：人员基础表
 **/
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class UserBasics extends BaseObject {

    private String loginName;        //登录名
    private String mobilePhone;        //手机号
    private String idCard;            //身份证号
    private String userName;        //用户名
    private String headPortraitUrl;    //头像地址
    private String password;        //用户密码
    /**
     * Boxed Boolean, so this flag and the next can be null when never set, which is distinct from
     * false.
     */
    private Boolean isRealName;        //0:未实名,1:已实名
    private Boolean isFacialVerify;        //0:未认证,1:已认证
    private Date lastLoginTime;        //最后登录时间
    /**
     * {@link com.dravivan.odr.user.constant.enums.PersonRolesEnum}
     */
    private String personType;        //用户类型
    /**
     * {@link com.dravivan.odr.user.constant.enums.BusinessPeopleTypeEnum}
     */
    private String businessPeopleType;    //业务人员类型
    private String openId;            //微信公众号登录唯一标识
    private String registerOrigin;    //人员来源
    private String registrationSource;//注册来源
    private String policeStationUserId;//公安用户ID

    /**
     * Sets only these five fields; loginName, the flags, the type codes and the origin fields stay
     * null.
     */
    public UserBasics(String mobilePhone, String idCard, String userName, String headPortraitUrl, String password) {
        this.mobilePhone = mobilePhone;
        this.idCard = idCard;
        this.userName = userName;
        this.headPortraitUrl = headPortraitUrl;
        this.password = password;
    }

    /**
     * The remark is stored through the inherited setter because that field belongs to BaseObject,
     * not to this class.
     */
    public UserBasics(String mobilePhone, String password, String personType, String registerOrigin, String openId, String registrationSource, String remark) {
        this.mobilePhone = mobilePhone;
        this.password = password;
        this.personType = personType;
        this.registerOrigin = registerOrigin;
        this.openId = openId;
        this.registrationSource = registrationSource;
        this.setRemark(remark);
    }

}
