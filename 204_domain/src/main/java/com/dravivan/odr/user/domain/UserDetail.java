/*
 * Extra profile data of one user, keyed by userId and read by UserDetailService. The date types
 * are mixed: birthday is a plain string while employmentTime is a Date, so only employmentTime is
 * mapped as a date.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UserDetail extends BaseObject {

    private String email;

    private String sex;

    private Long userId;

    private String workOrganization;

    private String nation;

    private String mechanismType;

    private String ability;

    private String birthday;

    private String district;

    private String education;

    private String experience;

    private String job;

    private Date employmentTime;

    private String politicalOutlook;

    private String occupation;

    private String graduateSchool;

    private String serviceAreaCode;

    private String serviceAreaName;
}
