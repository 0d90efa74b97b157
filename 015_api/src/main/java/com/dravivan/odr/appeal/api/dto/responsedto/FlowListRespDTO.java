/*
 * Describes one flow step: activity code, action taken, opinion, originating organization,
 * operator and time; Jackson writes the time as yyyy-MM-dd HH:mm:ss in GMT+8 regardless of server
 * zone.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 流转详情
 */
@Data
public class FlowListRespDTO implements Serializable {
    /**
     * A fixed serialization version keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 8331541517781508031L;

    /**
     * 活动code
     */
    private String activityCode;

    /**
     * 操作内容
     */
    private String operateContent;

    /**
     * 操作意见
     */
    private String operateOpinion;

    /**
     * 来自机构
     */
    private String fromOrgName;

    /**
     * 操作人名称
     */
    private String userName;

    /**
     * 操作时间
     */
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date operateTime;
}
