/*
 * Serializable response object for one case protocol record, holding its id, title and case
 * number, the applicant, respondent and third-party lists, content and per-side views,
 * confirmations, mediator details, rendered HTML and filing data. It has only fields, no checks,
 * and list fields stay null until a caller sets them.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ProtocolBookResDTO implements Serializable {

	/**
	 * The fixed serialVersionUID keeps older serialized instances readable when fields are added,
	 * and changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 6873992566898576323L;
	/**
	 * -------记录id
	 *
	 */
	private Long protocolId;
	/**
	 * -------调解书标题
	 *
	 */
	private String docTitle;
	/**
	 * -------案件编号
	 *
	 */
	private String caseNo;
	/**
	 * -------申请人
	 *
	 */
	private List<CaseProtocolPersonnelResDTO> applicantList;
	/**
	 * -------被申请人
	 *
	 */
	private List<CaseProtocolPersonnelResDTO> respondentList;
	/**
	 * -------具体信息
	 *
	 */
	private String content;
	/**
	 * -------扩展信息
	 *
	 */
	private String extendJson;
	/**
	 * -------发送状态
	 *
	 */
	private String sendStatus;
	/**
	 * -------确认情况列表
	 *
	 */
	private List<CaseWholeConfirmResDTO> confirmList;
	
	/**
	 * -------申请人视图
	 *
	 */
	private String applicantView;
	
	/**
	 * -------被申请视图
	 *
	 */
	private String respondentView;
	/**
	 * -------最终双方调解反馈
	 *
	 */
	private String finalMediationReason;
	/**
	 * -------双方无争议的事实证据
	 *
	 */
	private String undisputedEvidence;
	/**
	 * -------双方争议焦点
	 *
	 */
	private String disputedFouces;
	/**
	 * -------和解金额
	 *
	 */
	private String peacefulAmount;
	
	/**
	 * -------主持调解员
	 *
	 */
	private String mediator;
	
	/**
	 * -------记录的html
	 *
	 */
	private String htmlStr;

	/**
	 * -------调解书的最后的修改时间
	 *
	 */
	private Date lastModiftTime;

	/**
	 * -------文书id
	 *
	 */
	private String fileId;

	/**
	 * -------文书存证类型
	 *
	 */
	private List<String> filingType;

	/**
	 * -------是否同意对应的文本内容
	 *
	 */
	private String confirm;

	/**
	 * 第三人详情
	 */
	private List<CaseProtocolPersonnelResDTO> thirdList;

	/*
	 * 本案参与调解人员信息列表
	 */
	private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

	private String docName;

    /**
     * 调解中心名称
     */
    private String orgName;

    /**
     * 建议确定程序转换类型
     */
    private String reasonType;
}
