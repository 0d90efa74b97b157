/*
 * Describes one video return-visit recording of a case meeting: the participant, the upload time,
 * the download and preview addresses, and the participant type. Its conversion method maps raw
 * recording values into this response shape.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 视频回访响应参数
 * </p>
 *
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class CaseMeetingVideoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * 当事人
     */
    private String joinUser;
    /**
     * 上传时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date uploadTime;
    /**
     * 下载地址
     */
    private String download;
    /**
     * 预览地址
     */
    private String preview;
    /**
     * 参会人类型
     */
    private String userType;

    /**
     * Ignores the fields of the instance it is called on and returns a new object. The single
     * playUrl fills both download and preview. startTime is read as epoch milliseconds, so a null
     * startTime throws a NullPointerException when it is unboxed.
     */
    public CaseMeetingVideoResDTO caseMeetingVideoResCoversion(String playUrl, Long startTime, String joinUser, String memberType) {
        CaseMeetingVideoResDTO caseMeetingVideoResDTO = new CaseMeetingVideoResDTO();
        caseMeetingVideoResDTO.setDownload(playUrl);
        caseMeetingVideoResDTO.setJoinUser(joinUser);
        caseMeetingVideoResDTO.setPreview(playUrl);
        caseMeetingVideoResDTO.setUploadTime(new Date(startTime));
        caseMeetingVideoResDTO.setUserType(memberType);
        return caseMeetingVideoResDTO;
    }
}
