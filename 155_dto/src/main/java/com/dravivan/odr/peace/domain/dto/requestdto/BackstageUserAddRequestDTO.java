/*
 * Carries the form data for adding a staff user, with Lombok generating accessors and Bean
 * Validation annotations rejecting a blank name or phone, a missing sex and an empty role list
 * before the request is used. The Swagger annotations only describe the fields in the API docs.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * @Description : 工作人员接口入参
 **/
@Data
@ApiModel(value = "后端-新增工作人员新增")
public class BackstageUserAddRequestDTO implements Serializable {
	
	@ApiModelProperty("userId")
	private Long userId;
	
	@ApiModelProperty(value = "姓名", required = true)
	@NotBlank(message = "用户姓名不能为空")
	private String userName;
	
	@ApiModelProperty(value = "身份证", required = true)
	private String idCard;
	
	@ApiModelProperty(value = "手机号", required = true)
	@Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
	@NotBlank(message = "手机号不能为空")
	private String mobilePhone;

	@ApiModelProperty("性别")
	@NotNull(message = "性别不能为空")
	private UserSexTypeEnum sex;
	
	@ApiModelProperty("擅长领域")
	private String ability;
	
	@ApiModelProperty(value = "平台职能列表", example = "[\r\n" +
			"      {\r\n" +
			"        \"roleName\": \"调解员\",\r\n" +
			"        \"roleCode\": \"MEDIATOR\",\r\n" +
			"        \"organizationId\": 10003,\r\n" +
			"        \"organizationName\": \"八宝山街道玉泉西里北社区人民调解委员会\",\r\n" +
			"        \"areaCode\": null,\r\n" +
			"        \"areaFullName\": null\r\n" +
			"        \"departId\": 1,\r\n" +
			"        \"departName\": \"民一庭\"\r\n" +
			"      }\r\n" +
			"    ]", required = true)
	@NotEmpty(message = "平台职能不能为空")
	private JSONArray userRoleRelation;
	
	@ApiModelProperty("头像")
	private String headPortraitUrl;

	@ApiModelProperty("个人排期")
	private Integer personalSchedules;

	@ApiModelProperty("全院排期")
	private Integer courtSchedules;

	@ApiModelProperty("统计分析")
	private Integer statistics;

	@ApiModelProperty("人员管理")
	private Integer peopleManagement;

	@ApiModelProperty(value = "是否网关登录",notes = "0:开启网关 1：关闭网关")
	private Integer gatewayStatus;

	@ApiModelProperty("部门id")
	private Long departId;
	@ApiModelProperty("部门名称")
	private String departName;
	
}
