/*
 * Describes one meeting video for a response, with the upload time written to JSON through
 * Date2LongSerialize. The conversion method builds a new instance from a play URL, start time,
 * participant and member type, and reads none of the receiving object's own fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MeetingVideoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 参会人员
     */
    private String joinUser;

    /**
     * 上传时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date uploadTime;

    /**
     * 下载视频路径
     */
    private String download;

    /**
     * 预览视频路径
     */
    private String preview;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 会议名称
     */
    private String meetingName;

    /**
     * startTime must not be null, because new Date(startTime) unboxes it and null throws
     * NullPointerException; for example startTime 0 gives an uploadTime at the epoch start.
     */
    public MeetingVideoResDTO meetingVideoResCoversion(String playUrl, Long startTime, String joinUser,
            String memberType) {
        MeetingVideoResDTO meetingVideoResDTO = new MeetingVideoResDTO();
        // The same playUrl fills both the download and the preview path.
        meetingVideoResDTO.setDownload(playUrl);
        meetingVideoResDTO.setJoinUser(joinUser);
        meetingVideoResDTO.setPreview(playUrl);
        meetingVideoResDTO.setUploadTime(new Date(startTime));
        meetingVideoResDTO.setUserType(memberType);
        // meetingName takes the joinUser value, so both fields end up equal.
        meetingVideoResDTO.setMeetingName(joinUser);
        return meetingVideoResDTO;
    }

}
