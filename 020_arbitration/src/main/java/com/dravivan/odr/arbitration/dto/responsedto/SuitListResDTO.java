/*
 * Serializable row of the litigation list response: suit type and status as enums, parties as
 * plain name lists, progress steps and the third-party audit result. Jackson writes createTime
 * through Date2LongSerialize instead of its default Date handling.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 诉讼列表查询返回
 */
@Data
public class SuitListResDTO implements Serializable {

    /**
     * Kept fixed so Java serialization stays compatible across recompiles; changing it makes
     * instances serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3255792401666166867L;

    private Long id;

    private Long lawCaseId;

    // 诉讼类型
    private SuitTypeEnums type;

    // 第三方诉讼id
    private String thirdSuitId;

    // 案由
    private String causeName;

    // 诉求
    private String appeal;

    // 创建时间
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    // 协会
    private String courtName;

    // 流程状态
    private SuitStatusEnum suitStatus;

    // 申请人
    private List<String> applicants;

    // 被申请人
    private List<String> respondents;

    // 流程信息
    private List<ProgressDTO> progressList;

    // 纠纷类型
    private String disputeType;

    // 第三方审核结果
    private String thirdAuditResult;

    // 起诉编号
    private String suitNo;

    // 案号
    private String caseNo;

    // 通知标题
    private String noticeTitle;
}
