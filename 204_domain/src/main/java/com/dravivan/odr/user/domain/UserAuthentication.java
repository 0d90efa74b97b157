/*
 * One authentication a user submits, as AccountServiceApiImpl writes it: the type holds the enum
 * constant's name and auditStatus an AuditTypeEnums code. For a natural-person authentication the
 * corporate fields carry the person's name and id card, which a passed audit copies onto the user.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户认证信息 (address and files hold the JSON of the request)
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserAuthentication extends BaseObject {

    private Long userId;

    private String userAuthenticationType;

    private String organizationName;

    private String organizationContactPhone;

    private String organizationIdCardCode;

    private String organizationIdCardName;

    private String organizationIdCard;

    private String corporateName;

    private String corporateMobilePhone;

    private String corporateIdCardCode;

    private String corporateIdCardName;

    private String corporateIdCard;

    private String address;

    private String files;

    private String auditStatus;

    private String auditUser;

    private String auditOpinion;
}
