/*
 * Holds one recorded meeting video entry for a response, with Lombok @Data generating its
 * accessors, equals, hashCode and toString. uploadTime is written to JSON through
 * Date2LongSerialize. Both builder methods ignore the receiver's own fields and return a new
 * filled instance, so any instance can act as a factory.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MeetingVideoResDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 *录播用
	 */
	//加入会议的用户
	private String joinUser;
	//加入会议时间
	@JsonSerialize(using = Date2LongSerialize.class)
	private Date uploadTime;
	//录播地址
	private String download;
	//预览地址
	private String preview;
	//用户类别
	private String userType;
	//会议名称
	private String meetingName;
	
	
	/**
	 * 海南录播文件信息
	 */
	private String fileId;
	
	
	/**
	 * Puts palyUrl into both download and preview, and copies joinUser into meetingName. A null
	 * startTime throws NullPointerException when it is unboxed for new Date.
	 */
	public MeetingVideoResDTO meetingVideoResCoversion(String palyUrl,Long startTime,String joinUser,String memberType) {
		
		MeetingVideoResDTO meetingVideoResDTO = new MeetingVideoResDTO();
		
		meetingVideoResDTO.setDownload(palyUrl);
        meetingVideoResDTO.setJoinUser(joinUser);
        meetingVideoResDTO.setPreview(palyUrl);
        meetingVideoResDTO.setUploadTime(new Date(startTime));
        meetingVideoResDTO.setUserType(memberType);
        meetingVideoResDTO.setMeetingName(joinUser);
		
		return meetingVideoResDTO;
	}
	
	/**
	 * Fills the same fields as meetingVideoResCoversion and also sets fileId.
	 */
	public MeetingVideoResDTO meetingVideoHainanResConversion(String palyUrl,Long startTime,String joinUser,String memberType,String fileId) {
		
		MeetingVideoResDTO meetingVideoResDTO = new MeetingVideoResDTO();
		
		meetingVideoResDTO.setDownload(palyUrl);
		meetingVideoResDTO.setJoinUser(joinUser);
		meetingVideoResDTO.setPreview(palyUrl);
		meetingVideoResDTO.setUploadTime(new Date(startTime));
		meetingVideoResDTO.setUserType(memberType);
		meetingVideoResDTO.setMeetingName(joinUser);
		meetingVideoResDTO.setFileId(fileId);
		
		return meetingVideoResDTO;
	}
	
}
