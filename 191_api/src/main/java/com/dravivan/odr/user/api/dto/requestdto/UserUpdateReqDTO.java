/*
 * Holds profile details for updating a service person, from nation and education to employment
 * time and email, plus certificate links and role links as JSON arrays. An instance is either
 * built empty and filled through the Lombok setters, or filled from an AddServicePersonReqDTO by
 * the copying constructor.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 服务人员信息入参
 */
@Data
public class UserUpdateReqDTO implements Serializable {

    /**
     * 用户id
     */
    private Long userId;
    /**
     * 民族
     */
    private String nation;
    /**
     * 性别
     */
    private String sex;
    /**
     * 机构类型
     */
    private String mechanismType;
    /**
     * 能力
     */
    private String ability;
    /**
     * 机构编码
     */
    private String serviceAreaCode;
    /**
     * 机构名称
     */
    private String serviceAreaName;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 调解员行政区域
     */
    private String district;
    /**
     * 学历
     */
    private String education;

    /**
     * 调解经验
     */
    private String experience;
    /**
     * 职称/等级
     */
    private String job;
    /**
     * 入职时间
     */
    private Date employmentTime;

    /**
     * 工作单位
     */
    private String workOrganization;
    /**
     * 政治面貌
     */
    private String politicalOutlook;
    /**
     * 职业
     */
    private String occupation;

    /**
     * 毕业学校
     */
    private String graduateSchool;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 用户-证书关联关系
     */
    private JSONArray userCertificates;

    /**
     * 角色
     */
    private JSONArray userRoleRelation;

    /**
     * Declaring the copying constructor below removes Java's implicit no-argument constructor, so
     * this one keeps an empty instance constructible for setter-based filling.
     */
    public UserUpdateReqDTO() {
    }

    /**
     * Copies eighteen profile fields one to one through addReq's getters. userCertificates and
     * userRoleRelation are not copied and stay null. A null addReq throws NullPointerException at
     * the first getter call.
     */
    public UserUpdateReqDTO(AddServicePersonReqDTO addReq) {
        this.userId = addReq.getUserId();
        this.nation = addReq.getNation();
        this.sex = addReq.getSex();
        this.mechanismType = addReq.getMechanismType();
        this.ability = addReq.getAbility();
        this.serviceAreaCode = addReq.getServiceAreaCode();
        this.serviceAreaName = addReq.getServiceAreaName();
        this.birthday = addReq.getBirthday();
        this.district = addReq.getDistrict();
        this.education = addReq.getEducation();
        this.experience = addReq.getExperience();
        this.job = addReq.getJob();
        this.employmentTime = addReq.getEmploymentTime();
        this.workOrganization = addReq.getWorkOrganization();
        this.politicalOutlook = addReq.getPoliticalOutlook();
        this.occupation = addReq.getOccupation();
        this.graduateSchool = addReq.getGraduateSchool();
        this.email = addReq.getEmail();
    }
}
