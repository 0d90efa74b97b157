/*
 * Response data for one meeting recording, with Date fields written out by Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CaseMeetingVideoResDTO implements Serializable{
	private static final long serialVersionUID = 1L;

	/**参会人*/
	private String joinUser;
	
	/**上传时间*/
	@JsonSerialize(using = Date2LongSerialize.class)
	private Date uploadTime;
	
	/**下载地址*/
	private String download;
	
	/**视频地址*/
	private String preview;
	
	/**参会人类型*/
	private String userType;
	
	/**视频来源*/
	private String videoType;
	
	/**视频类型 1=音频   2=视频 */
	private String type="2";
	
	/**时长 秒*/
	private Integer durationSecond;
	
	/**
	 * Ignores the current instance and returns a new one: playUrl fills both download and preview,
	 * startTime becomes uploadTime, and type keeps its default "2" (video); a null playUrl or
	 * startTime throws NullPointerException.
	 */
	public CaseMeetingVideoResDTO caseMeetingVideoResCoversion(String playUrl,Long startTime,String joinUser,String memberType, Integer duration) {
		CaseMeetingVideoResDTO caseMeetingVideoResDTO = new CaseMeetingVideoResDTO();
		caseMeetingVideoResDTO.setDownload(playUrl);
		caseMeetingVideoResDTO.setJoinUser(joinUser);
		caseMeetingVideoResDTO.setPreview(playUrl);
		// A URL containing "myqcloud" gets the source label 平台录制 (platform recording); any other
		// URL gets 本地上传 (local upload).
		caseMeetingVideoResDTO.setVideoType(playUrl.contains("myqcloud")?"平台录制":"本地上传");
		caseMeetingVideoResDTO.setUploadTime(new Date(startTime));
		caseMeetingVideoResDTO.setUserType(memberType);
		caseMeetingVideoResDTO.setDurationSecond(duration);
		return caseMeetingVideoResDTO;
	}
}
