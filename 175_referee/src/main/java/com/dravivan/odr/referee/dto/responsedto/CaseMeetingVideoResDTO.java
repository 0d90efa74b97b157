/*
 * Describes one meeting video entry: who joined, when it was uploaded, its playback links and the
 * member type. Jackson writes uploadTime through Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class CaseMeetingVideoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String joinUser;     //加入人
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date uploadTime;
    private String download;    //下载链接
    private String preview;     //预览播放
    private String userType;


    /**
     * Builds a new DTO and leaves this instance untouched. playUrl fills both download and
     * preview. startTime goes to new Date(long) as epoch milliseconds, so a null startTime throws
     * NullPointerException when it is unboxed.
     */
    public CaseMeetingVideoResDTO caseMeetingVideoResCoversion(String playUrl,Long startTime,String joinUser,String memberType){

        CaseMeetingVideoResDTO caseMeetingVideoResDTO = new CaseMeetingVideoResDTO();
        caseMeetingVideoResDTO.setDownload(playUrl);
        caseMeetingVideoResDTO.setJoinUser(joinUser);
        caseMeetingVideoResDTO.setPreview(playUrl);
        caseMeetingVideoResDTO.setUploadTime(new Date(startTime));
        caseMeetingVideoResDTO.setUserType(memberType);
        return caseMeetingVideoResDTO;
    }
}
