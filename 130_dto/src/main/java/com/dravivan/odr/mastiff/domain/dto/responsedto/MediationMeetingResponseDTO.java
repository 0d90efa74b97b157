/*
 * Carries one meeting record of a mediation case to API clients as a plain Serializable bean with
 * no logic of its own. Lombok generates getters, setters, equals, hashCode, toString, a
 * no-argument constructor and an all-arguments constructor whose parameters follow the field
 * declaration order. Reordering or inserting fields therefore changes that constructor's signature
 * for every caller.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(description = "调解记录的会议记录")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationMeetingResponseDTO implements Serializable {

	/**
	 * Fixed serialization version; keep it stable while the serialized form stays compatible, and
	 * change it when it does not.
	 */
	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "会议ID", example = "145")
	private Long meetingId;

	@ApiModelProperty(notes = "会议名称", example = "调解会议")
	private String meetingName;

	/**
	 * 名称拼接
	 * 字段格式为：用户1,用户2,用户3
	 */
	@ApiModelProperty(notes = "与会人", example = "用户甲,用户乙,用户丙")
	private String joinUserNames;
	
	/**
	 * Holds ids in the same comma-separated text form as the names above, with no spaces in the
	 * example.
	 */
	@ApiModelProperty(notes = "与会人", example = "200320,200671,200535")
	private String joinUserIds;

	@ApiModelProperty(notes = "会议类型", example = "MEETING_MEDIATE")
	private String meetingType;

	@ApiModelProperty(notes = "预约类型，线上线下", example = "MEETING_ONLINE_MEDIATE")
	private String orderType;

	@ApiModelProperty(notes = "预约类型", example = "视频调解")
	private String appointmentType;

	@ApiModelProperty(notes = "会议状态 00：未结束03结束", example = "NOT_END")
	private String meetingStatus;

	@ApiModelProperty(notes = "会议内容", example = "")
	private String meetingContent;

	@ApiModelProperty(notes = "邀请码", example = "1045")
	private String inviteUrl;

	/**
	 * datetime to milliseconds
	 */
	@ApiModelProperty(notes = "会议创建时间", example = "1541129477000")
	private Long createTime;

	/**
	 * Epoch milliseconds like the creation time; the example holds the same value.
	 */
	@ApiModelProperty(notes = "预约会议时间", example = "1541129477000")
	private Long orderTime;

	@ApiModelProperty(notes = "视频服务ID", example = "aaaaMd")
	private String meetingVideoId;
	
	@ApiModelProperty(notes = "文书ID", example = "10045")
	private Long documentId;
	
	@ApiModelProperty(notes = "文书发送状态", example = "1")
	private String sendStatus;
	
	@ApiModelProperty(notes = "文书确认状态", example = "1")
	private String confirm;
	
	@ApiModelProperty(notes = "调解笔录fileId", example = "")
	private String fileId;
	

}
