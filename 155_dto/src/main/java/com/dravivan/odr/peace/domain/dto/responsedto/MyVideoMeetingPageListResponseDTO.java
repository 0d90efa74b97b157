/*
 * Serializable response object for one row of a paged video-meeting list, combining room identity
 * and status, participants, case and court details, supervision contacts and timing. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe the
 * fields in the API docs.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.referee.dto.responsedto.MeetingMoreThan4HoursResDTO;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "我的视频会议列表返回参数")
@Data
public class MyVideoMeetingPageListResponseDTO  implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6734890249649977329L;

    @ApiModelProperty(value = "视频会议id")
    private String bizRoomId;

    @ApiModelProperty(value = "调解室id")
    private Long parentId;

    @ApiModelProperty(value = "房间id")
    private String roomId;

    @ApiModelProperty(value = "视频会议名称")
    private String roomName;

    @ApiModelProperty(value = "参会人id")
    private String joinUserId;

    @ApiModelProperty(value = "参会人名称")
    private String joinUserName;

    @ApiModelProperty(value = "参与人数")
    private Integer joinUserNumber;

    /**
     * Plain string, so the listed states are not enforced here.
     */
    @ApiModelProperty(value = "视频会议状态(初始化 INIT,进行中 RUNNING,已结束 END)")
    private String roomStatus;

    /**
     * Serialized through Date2LongSerialize; startTime and endTime below lack this annotation and
     * use Jackson's default date handling.
     */
    @ApiModelProperty(value = "最后消息时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date lastMessageTime;
    
    @ApiModelProperty(value = "是否需要身份验证,true需要,false不需要")
    private  Boolean authFlag;
    
    @ApiModelProperty(value = "开庭时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date holdCourtTime;
    
    @ApiModelProperty(value = "案件来源")
    private String creatorType;
    
    @ApiModelProperty(value = "发起入口")
    private String initiatingEntrance;
    
    @ApiModelProperty(value = "开庭法庭")
    private String holdCourt;
    
    @ApiModelProperty(value = "开庭次数")
    private String holdCourtNum;
    
    /**
     * Wrapper Boolean, so Lombok generates getIsMine rather than isMine, and the value may be
     * null.
     */
    @ApiModelProperty(value ="是否为当前用户创建")
	private Boolean isMine;
	
	@ApiModelProperty(value = "工作人员")
	private String staff;
	
	@ApiModelProperty(value = "当事人")
	private String litigant;
	
	@ApiModelProperty(value = "案由名称")
	private String causeName;
	
	private String caseType;
	
	private String caseName;
	
	private String procedure;
	
	private String undertakeDepartment;
	
	private String undertakeUser;
	
	private String undertakeUserPhone;
	
	private String superviseType;
	
	private String superviseUser;
	
	private String superviseUserPhone;
	
	private Date startTime;
	
	/**
	 * A String, unlike the Date-typed startTime and endTime around it.
	 */
	private String orderTime;
	
	private Date endTime;

	/**
	 * Primitive boolean, so it defaults to false and Lombok names its getter isMoreThan4Hours.
	 */
	private boolean moreThan4Hours;

	/**
	 * Stays null unless set.
	 */
	private List<MeetingMoreThan4HoursResDTO> moreThan4HoursList;

	//单位名称
	private String unitName;

	//统一社会信用代码
	private String creditCode;

	//调解时长
	private Integer leadTime;
}
