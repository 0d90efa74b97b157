/*
 * Carries one mediation case's details in a response: the dispute, the organization, applicants,
 * respondents, mediators, evidence files, and status and progress codes. Lombok's @Data generates
 * accessors, equals, hashCode and toString from these fields, and under Java serialization the
 * listed nested DTOs must be serializable too.
 */
package com.dravivan.odr.referee.dto.responsedto.extr;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description：查询案件信息
 */
@Data
public class ExtMediationInfoResDTO implements Serializable {

    /**
     * Case code as a plain string, separate from caseNo below, with no format checked here.
     */
    private String caseCode;

    /**
     * 纠纷内容
     */
    private String disputeContent;
    /**
     * 申诉诉求
     */
    private String appeal;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 纠纷ID
     */
    private Long disputeId;

	/**
	 * 委托时间
	 */
	private String appointment;

	/**
	 * 纠纷类型CODE
	 */
	private String disputeTypeCode;

    /**
     * 调解地址
     */
    private String address;

	/**
	 * 组织所在地域
	 */
	private String orgAreaCode;

	/**
	 * 委托类型
	 */
	private String caseType;

    /**
     * 案件委托来源
     */
    private String caseOrigin;

    /**
     * 申请人集合
     */
    private List<MediationCasePersonnelDTO> applyUserList;
    /**
     * 被申请人集合
     */
    private List<MediationCasePersonnelDTO> respondentUserList;
    /**
     * 调解员 成员
     */
    private List<MediationCasePersonnelDTO> mediators;
    /**
     * 证明材料文件
     */
    private List<ExtFileDTO> files;

    //案件状态
    private String lawCaseStatus;

    //案件进度
    private String currentProgressCode;

	/**
	 * Gets its own accessors apart from caseCode, and both fields take part in equals and
	 * hashCode.
	 */
	private String caseNo;

    /**
     * 难度等级
     */
    private String difficultyLevelCode;
    /**
     * 评估类型
     */
    private String evaluationType;
}
