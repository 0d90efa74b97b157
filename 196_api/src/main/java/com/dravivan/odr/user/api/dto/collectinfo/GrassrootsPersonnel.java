/*
 * Serializable collected-info record for one grassroots person; birthday is stored as a string
 * rather than a date, and the contact-person flag is a boxed Integer whose values are not defined
 * here.
 */
package com.dravivan.odr.user.api.dto.collectinfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class GrassrootsPersonnel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 名称
     */
    private String name;
    /**
     * 性别
     */
    private String sex;
    /**
     * 所属单位
     */
    private String ownedUnit;
    /**
     * 是否司法联络员
     */
    private Integer isContactPerson;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 出生日期
     */
    private String birthday;
    /**
     * 学历
     */
    private String education;
    /**
     * 身份
     */
    private String identity;
    /**
     * 职业
     */
    private String job;
    /**
     * 擅长领域
     */
    private String ability;
}
