/*
 * Request to save a withdrawal document for a meeting. It carries the case number, organization,
 * apply and withdrawal times, reason, arbitrator and clerk, the applicant and respondent name
 * lists, and delivery details as a list of string maps. The withdrawal date is a Date, while the
 * apply and sign times are plain strings whose format is set by the caller. The creator and
 * updater names travel with the request.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 撤诉文书请求参数
 */
@Data
public class GzzcBackoutDocSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 会议id */
    private Long meetingId;

    /** 房间id */
    private String roomId;

    /** 业务对象类型 */
    private String objectType;

    /** 文书类型 */
    private String docType;

    /** 文书名称 */
    private String docName;

    /** 收案编号 */
    private String caseNo;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 申请时间 */
    private String applyTime;

    /** 撤回日期 */
    private Date backTime;

    /** 原因 */
    private String reason;

    /** 仲裁员 */
    private String arbitrator;

    /** 记录员 */
    private String clerk;

    /** 申请人或申请代表人 */
    private List<String> applicantList;

    /** 被申请人或被申请代表人 */
    private List<String> respondentList;

    /** 送达信息 */
    private List<Map<String,String>> deliveryInfoList;

    /** 申请人签收时间 */
    private String applicanSignTime;

    /** 被申请人签收时间 */
    private String respondentSignTime;

    /** 创建人 */
    private String createUser;

    /** 更新人 */
    private String updateUser;
}
