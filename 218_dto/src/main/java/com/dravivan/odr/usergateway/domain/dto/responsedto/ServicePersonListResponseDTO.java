/*
 * Holds one service person's row for a list response, with getters, setters, equals and toString
 * from Lombok's @Data. The converting constructor copies most values from a
 * ServicePersonListResDTO and derives three of them: a formatted creation time, whole years of
 * work experience from the employment date, and the ability text split into an array. The star
 * level, evaluation and dispute counts, online status and mediatorType are not set by that
 * constructor, so they stay null until a setter fills them.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import java.text.SimpleDateFormat;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("服务人员列表返回参数")
@Data
public class ServicePersonListResponseDTO implements Serializable{

	@ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("头像url")
    private String headPortraitUrl;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("地区")
    private String serviceArea;

    @ApiModelProperty("工作经验")
    private String workExperience;
    
    @ApiModelProperty("擅长领域")
    private String ability;
    
    @ApiModelProperty("擅长领域数组")
    private String[] abilitys;
    
    @ApiModelProperty("角色名称")
    private String roleName;
    
    @ApiModelProperty("机构名称")
    private String orgName;
    
    @ApiModelProperty("星级")
    private Integer starLevel;
    
    @ApiModelProperty("评价数")
    private Integer evaluateNumber;
    
    @ApiModelProperty("纠纷数量")
    private Integer disputeNumber;
    
    @ApiModelProperty("正在调解的纠纷数量")
    private Integer notEndDisputeNumber;
    
    @ApiModelProperty("已调解的纠纷数量")
    private Integer endDisputeNumber;
    
    @ApiModelProperty("性别")
    private String sex;
    
    @ApiModelProperty("在线繁忙状态 ONLINE(在线),BUSY(繁忙)")
    private String servicePersonStatus;
    
    @ApiModelProperty("对外号码")
    private String externalPhone;
    
    @ApiModelProperty("用户状态，0：启用，1：禁用")
    private String status;
    
    @ApiModelProperty("工作类别")
    private String workType;
    
    @ApiModelProperty("禁用时间")
    private String disableTime;
    
    @ApiModelProperty("创建时间")
    private String createTime;
    
    @ApiModelProperty("人员类型")
    private String userType;
    
    @ApiModelProperty("人员所属国家")
    private String country;
    
    
    public ServicePersonListResponseDTO() {
    	
    };
    
    /**
     * serviceArea takes the area name from the source (getServiceAreaName), not an area code.
     */
    public ServicePersonListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {
    	this.userId=servicePersonListResDTO.getUserId();
    	this.headPortraitUrl=servicePersonListResDTO.getHeadPortraitUrl();
    	this.userName=servicePersonListResDTO.getUserName();
    	this.serviceArea=servicePersonListResDTO.getServiceAreaName();
    	this.ability=servicePersonListResDTO.getAbility();
    	this.roleName=servicePersonListResDTO.getRoleName();
    	this.orgName=servicePersonListResDTO.getOrgName();
    	this.sex=servicePersonListResDTO.getSex();
    	this.externalPhone=servicePersonListResDTO.getExternalPhone();
    	this.status=servicePersonListResDTO.getStatus();
    	this.workType=servicePersonListResDTO.getWorkType();
    	// A null creation time stays null; otherwise it becomes text such as "2020-03-05
    	// 14:07:09", with a new formatter made on each call.
    	this.createTime=servicePersonListResDTO.getCreateTime() == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(servicePersonListResDTO.getCreateTime());
    	this.disableTime=servicePersonListResDTO.getDisableTime();
    	this.userType=servicePersonListResDTO.getUserType();
    	this.country=servicePersonListResDTO.getCountry();
    	// Without an employment date, workExperience is left null rather than "0".
    	if(servicePersonListResDTO.getEmploymentTime() != null) {
	    	// Integer division truncates partial days and partial years, so 800 elapsed days gives
	    	// 800/365 = 2 and the value "2". A future employment date gives zero or a negative
	    	// count.
	    	int day = (int) ((new Date().getTime()-servicePersonListResDTO.getEmploymentTime().getTime())/(24*60*60*1000));
	    	int year = day/365;
	    	this.workExperience=String.valueOf(year);
    	}
		// Full-width commas become ASCII commas before the split, so "调解，仲裁,咨询" yields three
		// entries; a blank ability leaves abilitys null.
		if (StringUtils.isNotBlank(ability)) {
			String abilityTemp = ability.replace("，", ",");
			abilitys = abilityTemp.split(",");
		}
    }

    /**
     * Declared after the constructor and never assigned by it, so it is only set through its
     * Lombok setter.
     */
    private String mediatorType;
}
