/*
 * Carries one room member's data in a response: identity, type, status, stream and playback
 * details, session times, recorded video entries and two boolean flags. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString. The two boolean fields are primitives, so they
 * read false unless set, and their getters are isMaster and isTempMember.
 */
package com.dravivan.basic.chat.api.dto.response;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 房间成员响应DTO
 *
 **/
@Data
public class MemberResDTO implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = -2274691124620422737L;
    /**
     * 房间Id
     */
    private String roomId;
    /**
     * 视频成员 userId
     */
    private String memberId;
    /**
     * 视频成员名称 userName
     */
    private String memberName;
    /**
     * 成员类型
     */
    private String memberType;
    /**
     * 成员状态
     */
    private MemberStatusEnums memberStatus;
    /**
     * 唯一标识
     */
    private String streamId;
    /**
     * 播放地址
     */
    private String playUrl;
    /**
     * 是否为主成员
     */
    private boolean master;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 录制视频信息
     */
    private List<JSONObject> videoInfos;

    /**
     * Stored as raw text; nothing here parses or checks it.
     */
    private String callbackInfo;

    /**
     * 当事人id
     */
    private String litigantId;

    private String agentType;

    /**
     * 是否为临时成员
     */
    private boolean tempMember;

}
