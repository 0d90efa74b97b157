/*
 * Holds the fields for updating a user's profile as a serializable request, with Lombok generating
 * accessors and a no-argument constructor. A second constructor fills it from an
 * AddServicePersonReqDTO by copying profile fields through that object's getters.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserUpdateReqDTO implements Serializable {

	private Long userId;//用户id
	
	private String nation;  // 民族
	
	private String sex; // 性别
	
	private String mechanismType;  // 调解员分类型
	
	private String ability;
	
	private String serviceAreaCode;
	
	private String serviceAreaName;
	
	private String birthday; // 出生日期
	
	private String district; // 所在地区
	
	private String education; // 学历
	
	private String experience; // 从事相关专业年限
	
	private String experienceDuration;
	
	private String job; // 现任职务或职称
	
	/**
	 * This is the only field held as a Date; the others, including birthday, are strings.
	 */
	private Date employmentTime; // 执业时间
	
	private String workOrganization; // 执业单位
	
	private String politicalOutlook; // 政治面貌
	
	private String occupation; // 职业
	
	private String graduateSchool; // 毕业院校
	
	private String email;
	
	/**
	 * As a fastjson JSONArray, its element shape is not fixed by this type, and the copying
	 * constructor never fills it.
	 */
	private JSONArray userCertificates;
	
	private JSONArray userRoleRelation;
	
	/**
	 * Copies values field by field from the add-service-person request. userCertificates and
	 * userRoleRelation are not assigned here and stay null, so callers needing them must set them
	 * afterwards. A null argument throws NullPointerException at the first getter call.
	 */
	public UserUpdateReqDTO(AddServicePersonReqDTO addServicePersonReqDTO){
		this.userId = addServicePersonReqDTO.getUserId();
        this.nation = addServicePersonReqDTO.getNation();
        this.sex = addServicePersonReqDTO.getSex();
        this.mechanismType = addServicePersonReqDTO.getMechanismType();
        this.ability = addServicePersonReqDTO.getAbility();
        this.serviceAreaCode = addServicePersonReqDTO.getServiceAreaCode();
        this.serviceAreaName = addServicePersonReqDTO.getServiceAreaName();
        this.birthday = addServicePersonReqDTO.getBirthday();
        this.district = addServicePersonReqDTO.getDistrict();
        this.education = addServicePersonReqDTO.getEducation();
        this.experience =addServicePersonReqDTO.getExperience();
        this.experienceDuration = addServicePersonReqDTO.getExperience();
        this.job = addServicePersonReqDTO.getJob();
        this.employmentTime = addServicePersonReqDTO.getEmploymentTime();
        this.workOrganization = addServicePersonReqDTO.getWorkOrganization();
        this.politicalOutlook = addServicePersonReqDTO.getPoliticalOutlook();
        this.occupation = addServicePersonReqDTO.getOccupation();
        this.graduateSchool = addServicePersonReqDTO.getGraduateSchool();
        this.email = addServicePersonReqDTO.getEmail();
	}
	
}
