/*
 * Supplementary personal details of a petition user, sent through the API. Most fields are free
 * text, three are lists of related people, and several yes/no flags sit next to a matching type
 * string. Lombok @Data supplies the accessors, and the Swagger annotations label the model and its
 * fields in the generated docs.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(description = "信访用户其他信息")
public class LetterUserOtherInfoReqDTO implements Serializable {

	@ApiModelProperty(notes = "婚姻状况")
	private String maritalStatus;

	@ApiModelProperty(notes = "政治面貌")
	private String politicalStatus;

	@ApiModelProperty(notes = "学历")
	private String education;

	@ApiModelProperty(notes = "住房")
	private String housing;

	@ApiModelProperty(notes = "QQ")
	private String qqNumber;

	@ApiModelProperty(notes = "微信")
	private String wechat;

	@ApiModelProperty(notes = "身体健康情况")
	private String healthCondition;

	@ApiModelProperty(notes = "主要生活来源")
	private String sourceIncome;

	/**
	 * Family members, social relations and grassroots contacts all reuse the same related-person
	 * request type.
	 */
	@ApiModelProperty(notes = "家庭成员")
	private List<LetterRelationUserReqDTO> familyMembers;

	@ApiModelProperty(notes = "社会关系")
	private List<LetterRelationUserReqDTO> socialRelations;

	/**
	 * The flags are Boolean wrappers, so an unset flag stays null instead of false.
	 */
	@ApiModelProperty(notes = "是否贫困户")
	private Boolean poorFlag;

	@ApiModelProperty(notes = "是否退役军人")
	private Boolean exServicemanFlag;

	@ApiModelProperty(notes = "是否重点群体")
	private Boolean keyGroupsFlag;

	@ApiModelProperty(notes = "重点群体类型")
	private String keyGroupsType;

	@ApiModelProperty(notes = "是否重点人员")
	private Boolean keyPersonFlag;

	@ApiModelProperty(notes = "重点人员类型")
	private String keyPersonType;

	@ApiModelProperty(notes = "基层联系人")
	private List<LetterRelationUserReqDTO> grassRoots;

	@ApiModelProperty(notes = "备注")
	private String remark;

}
