/*
 * Flat record of one imported row together with its outcome: person fields (names, sex, phone,
 * roles, country, introductions) and organization fields (code, parent, phones, address parts and
 * region names) sit side by side with status, flag, creator details and errorList.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import java.util.List;

@Data
public class UserImportErrorLogReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    /**
     * Boxed Boolean, so it has three states and a null is distinct from false.
     */
    private Boolean flag;

    private Date createTime;

    private String createUser;

    private String personType;

    private String remark;

    private String userName;

    private String userNameEn;

    private String sex;

    private String show;

    private String userType;

    private String mobilePhone;

    private String orgName;

    private String ability;

    private String introductionEn;

    private String introduction;

    private String roleType;

    private String roleOrg;

    private String roleArea;

    private String country;

    private List<String> errorList;

    private String code;

    private String name;

    private String nameEn;

    private String parentName;

    private String mediateName;

    private String seatPhone;

    private String detailedAddress;

    private String detailedAddressEn;

    private String isPublicOrg;

    private String orgNewTypeName;

    private String provinceName;

    private String cityName;

    private String areaName;

    private String streetName;

    private String communityName;

    private String originId;
}
