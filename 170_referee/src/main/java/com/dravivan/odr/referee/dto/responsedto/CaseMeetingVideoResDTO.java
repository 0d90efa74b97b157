/*
 * Describes one recorded meeting video for display. The conversion method builds a fresh instance
 * from raw recording data, filling the download and preview links, the uploader, the member type,
 * the duration and a label for the video's origin.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CaseMeetingVideoResDTO implements Serializable {

    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 1L;

    /** 加入人 **/
    private String joinUser;

    /** 上传时间 **/
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date uploadTime;

    /** 视频文件下载地址 **/
    private String download;

    /** 视频文件试看地址 **/
    private String preview;

    /** 用户类型 **/
    private String userType;

    /** 视频类型 **/
    private String videoType;

    /** 录制时长 **/
    private Integer durationSecond;

    /**
     * Uses no state of the instance it is called on and always returns a new object; a null
     * playUrl or startTime throws a NullPointerException.
     */
    public CaseMeetingVideoResDTO caseMeetingVideoResCoversion(String playUrl, Long startTime,
            String joinUser, String memberType, Integer duration) {
        CaseMeetingVideoResDTO caseMeetingVideoResDTO = new CaseMeetingVideoResDTO();
        caseMeetingVideoResDTO.setDownload(playUrl);
        caseMeetingVideoResDTO.setJoinUser(joinUser);
        caseMeetingVideoResDTO.setPreview(playUrl);
        // A URL containing the fixed substring is labelled as a platform recording; any other URL
        // is labelled as a local upload.
        caseMeetingVideoResDTO.setVideoType(playUrl.contains("myqcloud") ? "平台录制" : "本地上传");
        // startTime is read as milliseconds since the epoch, so 0 gives the epoch instant itself.
        caseMeetingVideoResDTO.setUploadTime(new Date(startTime));
        caseMeetingVideoResDTO.setUserType(memberType);
        caseMeetingVideoResDTO.setDurationSecond(duration);
        return caseMeetingVideoResDTO;
    }
}
