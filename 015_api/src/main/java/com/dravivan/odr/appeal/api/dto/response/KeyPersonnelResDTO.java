/*
 * Carries one key person's record in a response: identity and contact details,
 * household-registration location held as code and name pairs from province down to community,
 * personal and social profile text, and yes/no style flags kept as strings. Lombok generates the
 * accessors, equals, hashCode, toString and both constructors, so the class holds only field
 * declarations and no logic of its own.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes every field in declaration order, so adding, removing or
 * reordering fields changes its parameter list and silently shifts positional arguments at call
 * sites. The generated equals and hashCode compare all fields, including the mutable personType
 * list and the Date employmentTime, so changing either after the object is placed in a hash-based
 * collection breaks lookups. With no explicit serialVersionUID, Java serialization derives one
 * from the class structure, so any field change makes previously serialized instances
 * incompatible.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class KeyPersonnelResDTO implements Serializable{

    /**
     * id
     */
    private Long id;
    /**
     * 重点人员类型
     */
    private String keyType;
    /**
     * 移动电话
     */
    private String mobilePhone;
    /**
     * 证件
     */
    private String idCard;
    /**
     * 证件类型
     */
    private String identityType;
    /**
     * 姓名
     */
    private String userName;
    /**
     * 电话
     */
    private String contact;
    /**
     * 人员标签
     */
    private ArrayList<String> personType;
    /**
     * 人员标签名称
     */
    private String personTypeName;
    /**
     * 性别
     */
    private String sex;
    /**
     * 表单类型
     */
    private String formType;
    /**
     * 风险等级
     */
    private String riskLevel;
    /**
     * 所属机构
     */
    private Long orgId;

    /**
     * 所属机构name
     */
    private String orgName;

    /**
     * 户籍省
     */
    private String provinceCode;

    /**
     * 户籍市
     */
    private String cityCode;

    /**
     * 户籍区县
     */
    private String areaCode;

    /**
     * 户籍乡镇街道
     */
    private String streetCode;

    /**
     * 户籍居委会
     */
    private String communityCode;

    /**
     * 户籍省名称
     */
    private String provinceName;

    /**
     * 户籍市名称
     */
    private String cityName;

    /**
     * 户籍区县名称
     */
    private String areaName;

    /**
     * 户籍乡镇街道名称
     */
    private String streetName;

    /**
     * 户籍居委会名称
     */
    private String communityName;

    /**
     * 现住址
     */
    private String detailedAddress;
    /**
     * 职业
     */
    private String occupation;
    /**
     * 民族
     */
    private String nation;
    /**
     * 政治面貌
     */
    private String politicalOutlook;
    /**
     * 户籍地
     */
    private String censusRegister;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 单位
     */
    private String workOrganization;
    /**
     * 婚姻状况
     */
    private String maritalStatus;
    /**
     * 学习程度
     */
    private String education;
    /**
     * 联系地址
     */
    private String address;
    /**
     * 联系QQ
     */
    private String contactQq;
    /**
     * 微信
     */
    private String contactWx;
    /**
     * 健康状况
     */
    private String healthStatus;
    /**
     * 生活来源
     */
    private String sourceLiving;
    /**
     * 特长
     */
    private String ability;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 家庭成员
     */
    private String familyMembers;
    /**
     * 社会关系
     */
    private String socialRelations;
    /**
     * 是否曾任基层干部
     */
    private String grassRoots;
    /**
     * 工作经历
     */
    private String experience;
    /**
     * 参加工作时间
     */
    private Date employmentTime;

    /**
     * 毕业学校
     */
    private String graduateSchool;

    /**
     * 是否贫困户
     */
    private String poorFlag;

    /**
     * 是否退役军人
     */
    private String exServicemanFlag;

    /**
     * 是否重点群体
     */
    private String keyGroupsFlag;

    /**
     * 是否重点人员
     */
    private String keyPersonFlag;

}
