/*
 * One row per failed import entry, with columns for both person imports (name, sex, phone, roles,
 * country) and organization imports (code, name, parent, address, region names), beside the
 * errorList text and originId.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import javax.persistence.Column;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员、机构导入的错误日志（errorList 存为 JSON 数组）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserImportErrorLog extends BaseObject {

    private Boolean flag;
    private String personType;
    private String userName;
    private String userNameEn;
    private String sex;
    /**
     * Backticks are MySQL's identifier quotes and are needed because SHOW is a reserved word
     * there; without them the generated SQL would not parse.
     */
    @Column(name = "`show`")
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
    private String errorList;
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
