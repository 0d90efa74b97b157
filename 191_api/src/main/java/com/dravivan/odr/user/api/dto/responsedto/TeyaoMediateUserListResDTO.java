/*
 * Serializable list row for a mediation user: name, sex, ID card, mobile and WeChat numbers,
 * political outlook, education, workplace, ability and job, all as strings.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TeyaoMediateUserListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String sex;

    private String idCard;

    private String mobilePhone;

    private String wechatNo;

    private String politicalOutlook;

    private String education;

    private String workOrganization;

    private String ability;

    private String job;
}
