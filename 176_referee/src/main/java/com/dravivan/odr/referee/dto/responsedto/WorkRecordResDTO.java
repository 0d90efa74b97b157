/*
 * Carries one work record out to API callers: its text fields, its location as both region codes
 * and region names, the handling organization and handler, an optional linked case id, and nested
 * lists of parties and attachments. Lombok's @Data supplies getters, setters, equals, hashCode and
 * toString, so the class holds no logic of its own. Fields marked hidden are left out of the
 * Swagger model docs only; they are still ordinary properties and are serialized like the rest.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WorkRecordResDTO implements Serializable {

	/**
	 * Fixed so that Java serialization stays compatible when fields are added; changing it makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1316450770578574536L;

	@ApiModelProperty(value = "id,详情回显时才带回来", position = 2)
	private Long id;
	
	@ApiModelProperty(value = "案件录入人的身份", position = 2, hidden = true)
	private String creatorType;

	@ApiModelProperty(value = "案件录入人id", position = 2, hidden = true)
	private Long creatorId;

	/**
	 * Held as preformatted text rather than a date type, so no parsing or time-zone handling
	 * happens here and the value is passed on exactly as it was set.
	 */
	@ApiModelProperty(value = "登记时间 yyyy-mm-dd hh:mm", position = 2)
	private String registerTime;

	@ApiModelProperty(value = "标题", position = 2)
	private String title;

	@ApiModelProperty(value = "登记内容", position = 2)
	private String content;

	@ApiModelProperty(value = "工作类型(矛盾纠纷化解、法律宣传引导、法律咨询服务、委托送达、上门调查)", position = 2)
	private String workType;

	@ApiModelProperty(value = "省份code", position = 2, hidden = true)
	private String provCode;

	@ApiModelProperty(value = "城市code", position = 2, hidden = true)
	private String cityCode;

	@ApiModelProperty(value = "区code", position = 2, hidden = true)
	private String areaCode;

	@ApiModelProperty(value = "街道code", position = 2, hidden = true)
	private String streetCode;

	@ApiModelProperty(value = "省份名称", position = 2, hidden = true)
	private String provName;

	@ApiModelProperty(value = "城市名称", position = 2, hidden = true)
	private String cityName;

	@ApiModelProperty(value = "区名称", position = 2, hidden = true)
	private String areaName;

	@ApiModelProperty(value = "街道名称", position = 2, hidden = true)
	private String streetName;

	@ApiModelProperty(value = "详细地址", position = 2)
	private String address;

	@ApiModelProperty(value = "位置坐标", position = 2)
	private String coordinates;

	@ApiModelProperty(value = "承办机构id", position = 2, hidden = true)
	private Long processOrgId;

	@ApiModelProperty(value = "承办机构名称", position = 2, hidden = true)
	private String processOrgName;

	@ApiModelProperty(value = "承办机构地区code", position = 2, hidden = true)
	private String processOrgAreaCode;

	@ApiModelProperty(value = "承办人ID", position = 2)
	private Long processUserId;

	@ApiModelProperty(value = "承办人名字", position = 2)
	private String processUserName;
	
	@ApiModelProperty(value = "本平台录入", position = 2, hidden = true)
	private String origin;
	
	@ApiModelProperty(value = "关联lawcaseid", position = 2)
	private Long lawCaseId;

	@ApiModelProperty(value = "创建人", position = 2, hidden = true)
	private String createUser;

	@ApiModelProperty(value = "备注", position = 2, hidden = true)
	private String remark;

	/**
	 * Boxed Integer, so it is null when unset rather than defaulting to 0, which would otherwise
	 * read as the first status code.
	 */
	@ApiModelProperty(value = "状态 0 提交 1 未提交 2删除", position = 2)
	private Integer status;

	@ApiModelProperty(value = "当事人list", position = 2)
	private List<WrPersonalResDTO> personalList;

	@ApiModelProperty(value = "附件list", position = 2)
	private List<WrAttachmentResDTO> attachmentList;

}
