/*
 * Carries the written result of a hearing, keyed by meeting id, with Lombok-generated accessors,
 * equals and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 听证会 结果填写 请求类
 * </p>
 */
@Data
public class ConferenceWriteResultReqDTO implements Serializable {
    private static final long serialVersionUID = -1316143176608490189L;
    /**
     * 会议id
     */
    private Long meetingId;
    /**
     * 听证结果内容
     */
    private String resultContent;
}
