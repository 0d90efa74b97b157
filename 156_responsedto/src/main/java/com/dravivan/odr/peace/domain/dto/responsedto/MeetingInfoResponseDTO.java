/*
 * Describes one hearing or mediation session for API clients: court, room, case, status, cause,
 * staff, start and end times, duration, room type and courtroom. Lombok supplies the accessors,
 * and Swagger annotations document each field.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MeetingInfoResponseDTO implements Serializable {
    
    private static final long serialVersionUID = 8318463726257659037L;
    
    @ApiModelProperty("法院名称")
    private String orgName;
    
    @ApiModelProperty("业务房间id")
    private Long bizRoomId;
    
    @ApiModelProperty("案号")
    private String name;
    
    /**
     * The status is a plain String, so nothing here rejects values outside INIT, RUNNING and END.
     */
    @ApiModelProperty("调解室状态(初始化 INIT,进行中 RUNNING,已结束 END)")
    private String roomStatus;
    
    @ApiModelProperty("案由")
    private String causeName;
    
    @ApiModelProperty("法院人员")
    private String staff;
    
    /**
     * Jackson writes this Date in the given pattern in the GMT+8 zone rather than the server's
     * default zone, so clients see UTC+8 wall-clock time. The same applies to endTime.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("开庭时间")
    private Date startTime;
    
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty("闭庭时间")
    private Date endTime;
    
    @ApiModelProperty("开庭时长")
    private Double meetingDuration;
    
    @ApiModelProperty("调解室/视频会议类型：调解视频'MEDIATION_MEETING'，调解室'MEDIATION_ROOM'")
    private String roomType;
    
    @ApiModelProperty("法庭名称")
    private String courtRoomName;
    
}
