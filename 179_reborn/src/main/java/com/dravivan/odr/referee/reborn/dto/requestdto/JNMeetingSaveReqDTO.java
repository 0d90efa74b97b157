/*
 * Holds the input for saving a meeting: applicant, initiator and event details, a booking time and
 * two participant lists. Bean Validation rejects blank strings and a null orderTime when the
 * object is validated. ajid, meetingId, odrUserId and both lists have no constraint and may be
 * null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class JNMeetingSaveReqDTO implements Serializable {

    /**
     * Fixed version ID; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5193506502030277084L;
    /**
     * 会商ID
     */
    @NotBlank(message = "会商主键不能为空")
    private String hsid;
    /**
     * 申请人
     */
    @NotBlank(message = "申请人不能为空")
    private String sqr;
    /**
     * 申请人身份证号
     */
    @NotBlank(message = "申请人身份证号不能为空")
    private String sqrzjhm;
    /**
     * 申请人住址
     */
    @NotBlank(message = "申请人住址不能为空")
    private String sqrzz;
    /**
     * 申请人手机号
     */
    @NotBlank(message = "申请人手机号不能为空")
    private String sqrsj;
    /**
     * 会商标题
     */
    @NotBlank(message = "会商标题不能为空")
    private String hsbt;
    /**
     * 会商内容
     */
    @NotBlank(message = "会商内容不能为空")
    private String hsnr;
    /**
     * 会议日期
     */
    @NotBlank(message = "登记日期不能为空")
    private String hyrq;
    /**
     * 发起人名字
     */
    @NotBlank(message = "发起人名字不能为空")
    private String fqr;
    /**
     * 发起人UUID
     */
    @NotBlank(message = "发起人UUID不能为空")
    private String fqrid;
    /**
     * 发起人单位
     */
    @NotBlank(message = "发起人单位不能为空")
    private String fqdw;
    /**
     * 发起人单位ID
     */
    @NotBlank(message = "发起人单位ID不能为空")
    private String fqdwid;
    /**
     * 事件发生地
     */
    @NotBlank(message = "事件发生地不能为空")
    private String wtfsd;
    /**
     * 案件ID
     */
    private String ajid;
    /**
     * 调解会议ID
     */
    private String meetingId;
    /**
     * 账号
     */
    private Long odrUserId;

    /**
     * Only non-null is checked; no range or future-time rule applies to the date.
     */
    @NotNull(message = "预约时间不能为空")
    private Date orderTime;

    /**
     * The two lists use different element types, and no Valid annotation cascades validation into
     * either list or its elements.
     */
    private List<MediationMeetingUserInfoReqDTO> personList;

    private List<MeetingUserInfoReqDTO> prePersonList;
}
