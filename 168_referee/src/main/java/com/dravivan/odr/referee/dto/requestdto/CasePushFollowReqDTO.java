/*
 * Carries a request to set a case's push-follow status. Bean Validation rejects it when the case
 * id, status or following organization id is null. The comment, follow user, time and record may
 * be left out.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.PushFollowStatusEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString, and Jackson uses the implicit
 * no-arg constructor. followTime is read and written as yyyy-MM-dd HH:mm:ss text in GMT+8, not as
 * epoch milliseconds.
 */
@Data
public class CasePushFollowReqDTO implements Serializable {

    private static final long serialVersionUID = -916687769072142425L;

    /**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private Long lawCaseId;
    /**
     * 推送跟进状态
     */
    @NotNull(message = "推送跟进状态不能为空")
    private PushFollowStatusEnum pushFollowStatus;

    /**
     * 推送说明
     */
    private String pushComment;

    /**
     * 跟进机构id
     */
    @NotNull(message = "跟进机构id不能为空")
    private Long followOrgId;

    /**
     * 跟进人id
     */
    private Long followUserId;

    /**
     * 跟进时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date followTime;

    /**
     * 跟进记录
     */
    private String followRecord;

}
