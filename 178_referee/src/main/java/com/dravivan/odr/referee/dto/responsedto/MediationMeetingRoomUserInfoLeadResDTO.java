/*
 * Carries one mediation meeting room record for a response, combining room scheduling data, the
 * case and its creator, the current user's party details, and the room's users in a nested list.
 * Lombok @Data generates accessors, equals, hashCode and toString, and Jackson writes each
 * annotated Date through Date2LongSerialize.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 调解大厅
 *
 *
 */
@Data
public class MediationMeetingRoomUserInfoLeadResDTO implements Serializable {

    /**
     * Fixed at 1L so Java-serialized instances stay readable after fields change.
     */
    private static final long serialVersionUID = 1L;

    private Long                  id;

    private String                name;

    private Long                  parentId;

    private String mediationStatus;

    /**
     * Primitive int, so an unset value is 0 rather than null, unlike the Integer fields below;
     * authFlag behaves the same.
     */
    private int callFlag;

    private int authFlag;

    private String mediationMeetingType;

    /**
     * The serializer applies only to Jackson output; in Java the field stays a Date.
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;
    /**
     * 是否超过4个小时
     */
    private boolean moreThan4Hours;
    /**
     * 开始时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date startTime;
    /**
     * 结束时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;
    /**
     * 创建时间(预约时间)
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
    /**
     * 视频开会所需要的房间id
     */
    private String roomId;
    /**
     * 发起人ID
     */
    private Long                  creatorId;
    /**
     * 当前用户的企业id
     */
    private Long                  orgId;

    /**
     * 发起人
     */
    private String  createUser;

    /**
     * 案由名称
     */
    private String causeName;

    /**
     * 案由编码
     */
    private String causeCode;
    /**
     * 调解活动id
     */
    private Long               caseId;
    /**
     * 调解活动申请书
     */
    private String remark;

    /**
     * 公正网主键id
     */
    private String thirdCaseId;

    /**
     * 调解活动发起人身份
     */
    private String creatorType;

    /**
     * 排期id
     */
    private String scheduleId;

    /**
     * 拓展字段
     */
    private String expandAttribute;

    List<MediationRoomUserInfoResDTO> list;

    /**
     * 诉讼地位
     */
    private Integer litigationStatus;

    /**
     * 原始诉讼地位
     */
    private Integer originalLitigationStatus;

    /**
     * 当事人类型（1自然人 2法人 3非法人组织）
     */
    private Integer litigantType;

    /**
     * 当事人单位名称
     */
    private String unitName;

    /**
     * 企业信用代码
     */
    private String creditCode;

    /**
     * 是否已认领排期 0 否 1 是
     */
    private Integer isUndertaker;

    /**
     * 领取时间
     */
    private Integer leadTime;
}
