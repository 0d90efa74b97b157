/*
 * Carries one suit row for a list response: its identifiers, enum-typed suit type and filing
 * status, party name lists, progress entries and display strings, with the creation time written
 * through Date2LongSerialize.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.referee.reborn.dto.ProgressDTO;
import com.dravivan.odr.referee.reborn.enums.SuitStatusEnum;
import com.dravivan.odr.referee.reborn.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SuitListResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompiles; change it
     * only when older serialized instances should no longer deserialize.
     */
    private static final long serialVersionUID = 3255792401666166867L;

    /**
     * 起诉状id
     */
    private Long id;

    /**
     * 关联案件id
     */
    private Long lawCaseId;

    /**
     * 类型
     */
    private SuitTypeEnums type;

    /**
     * 第三方系统起诉id
     */
    private String thirdSuitId;

    /**
     * 案由名称
     */
    private String causeName;

    /**
     * 诉讼请求
     */
    private String appeal;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 法院名称
     */
    private String courtName;

    /**
     * 立案状态
     */
    private SuitStatusEnum suitStatus;

    /**
     * 原告
     */
    private List<String> applicants;

    /**
     * 被告
     */
    private List<String> respondents;

    /**
     * 流程
     */
    private List<ProgressDTO> progressList;

    /**
     * 争议类型
     */
    private String disputeType;

    /**
     * 第三方审核结果
     */
    private String thirdAuditResult;

    /**
     * 案号
     */
    private String suitNo;

    /**
     * 案件编号
     **/
    private String caseNo;

    /**
     * 通知标题
     */
    private String noticeTitle;

    /**
     * 申请类型
     */
    private String caseTypeName;

}
