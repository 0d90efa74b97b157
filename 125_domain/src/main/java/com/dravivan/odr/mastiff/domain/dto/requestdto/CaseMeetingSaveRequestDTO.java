/*
 * Request body for saving a meeting on a case, extending LawCaseIdRequestDTO and getting getters,
 * setters and toString from Lombok. Bean Validation requires only meetingType, orderType and
 * orderTime. meetingHour and meetingMin are primitive ints, so omitted values arrive as 0 and are
 * not checked. Attendees come as one comma-separated id string in joinUserId. Fields marked hidden
 * are left out of the Swagger documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "添加会议请求参数")
@Data
public class CaseMeetingSaveRequestDTO extends LawCaseIdRequestDTO implements Serializable {

	/**
	 * A fixed version id stops Java serialization from computing a new one whenever the fields
	 * change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 会议名称
	 */
	@ApiModelProperty(notes = " 会议名称", example = "测试会议名称",required = false)
	private String caseMeetingName;
	/**
	 * 会议类型{@link MeetingTypeEnum}
	 */
	@ApiModelProperty(notes = "会议类型MEETING_SURVEY:调查, MEETING_MEDIATE:调解", required = true, example = "MEETING_MEDIATE")
	@NotNull(message = "会议类型不能为空")
	private MeetingTypeEnum meetingType;
	/**
	 * 预约类型{@link MeetingOrderEnum}
	 */
	@ApiModelProperty(notes = "预约类型MEETING_ONLINE_MEDIATE:线上调解, MEETING_OFFLINE_MEDIATE:线下调解", required = true, example = "MEETING_ONLINE_MEDIATE")
	@NotNull(message = "预约类型不能为空")
	private MeetingOrderEnum orderType;
	/**
	 * 会议预约时长_小时字段
	 */
	@ApiModelProperty(notes = "会议时长", example = "1", required = true)
	private int meetingHour;
	/**
	 * 会议预约时长_分钟字段
	 */
	@ApiModelProperty(notes = "会议时长", example = "1", required = true)
	private int meetingMin;
	/**
	 * 会议内容
	 */
	@ApiModelProperty(notes = "会议内容", example = "会议内容", required = false)
	private String meetingContent;
	/**
	 * 会议地址
	 */
	@ApiModelProperty(notes = "会议地址", example = "会议地址")
	private String orderAddress;
	/**
	 * 参加会议人员id 多个以逗号分隔开
	 */
	@ApiModelProperty(notes = "参加会议人员id以逗号隔开", example = "166,3344", required = true)
	private String joinUserId;
	/**
	 * 会议开始时间
	 */
	@ApiModelProperty(notes = "会议开始时间", hidden = true)
	private Date startTime;
	/**
	 * 会议结束时间
	 */
	@ApiModelProperty(notes = "会议结束时间", hidden = true)
	private Date endTime;
	/**
	 * 会议预约时间
	 */
	@ApiModelProperty(notes = "会议预订时间", example = "2018-11-01T11:54:30.086Z", required = true)
	@NotNull(message = "预约时间不能为空")
	private Date orderTime;
	/**
	 * 发送记录状态
	 */
	@ApiModelProperty(hidden = true)
	private boolean sendRecordStatus;
	/**
	 * 会议创建人id
	 */
	@ApiModelProperty(hidden = true)
	private Long userId;
	/**
	 * 会议创建人姓名
	 */
	@ApiModelProperty(hidden = true)
	private String userName;

}
