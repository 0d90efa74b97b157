/*
 * Invited mediator as stored: identity and contact fields, front and back URLs, background and
 * work fields, and the same authorization and store status pair that TeyaoMediateOrganization
 * uses. Every value is a string, and the class itself checks no format, such as that of the id
 * card or phone.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 特邀调解员（storeStatus：0在库，1出库）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TeyaoMediateUser extends BaseObject {

    private String userName;
    private String sex;
    private String idCard;
    private String mobilePhone;
    private String wechatNo;
    private String frontUrl;
    private String backUrl;
    private String politicalOutlook;
    private String education;
    private String workOrganization;
    private String ability;
    private String job;
    private String currentAddress;
    private String address;
    private String mediateAuthStatus;
    private String authDesc;
    private String storeStatus;
}
