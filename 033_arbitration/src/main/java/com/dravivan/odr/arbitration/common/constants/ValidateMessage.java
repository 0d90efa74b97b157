/*
 * Holds validation message keys as string constants, one per rule. Each value is a key wrapped in
 * braces, the form that Bean Validation message interpolation looks up in a resource bundle, so
 * the shown wording lives in the bundle and not here. Being static final string literals, they are
 * compile-time constants and can be given as annotation attribute values. A key changed here must
 * be changed to match in every bundle.
 */
package com.dravivan.odr.arbitration.common.constants;

/**
 * 校验信息配置
 *
 */
public class ValidateMessage {

	/**
	 * Generic key under the common prefix for any parameter that arrived null; RESULT_IS_NULL
	 * shares the same prefix.
	 */
	public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

	public static final String USER_ID_NOT_BLANK = "{userId.notBlank}";

	public static final String UPLOAD_FILE_NOT_NULL = "{uploadFile.notNull}";

	public static final String RESULT_IS_NULL = "{common.resultIsNull}";

	public static final String COURT_NAME_NOT_BLANK = "{courtName.notBlank}";

	public static final String COURT_CODE_NOT_BLANK = "{courtCode.notBlank}";

	/**
	 * Covers the case type value only; CASE_TYPE_NAME_NOT_BLANK is the separate key for its name.
	 */
	public static final String CASE_TYPE_NOT_BLANK = "{caseType.notBlank}";
	//申请司法确认人必填
	public static final String APPLICANT_NOT_EMPTY = "{applicant.notEmpty}";

	public static final String RESPONDENT_NOT_EMPTY = "{respondent.notEmpty}";

	/**
	 * Covers the cause name; CAUSE_CODE_NOT_BLANK is the matching key for the cause code.
	 */
	public static final String CAUSE_NAME_NOT_BLANK = "{causeName.notBlank}";

	//申请书必填（上传的文件）
	public static final String APPEAL_NOT_BLANK = "{appeal.notBlank}";

	//申请人地址必填
	public static final String DOC_ADDRESS_NOT_BLANK = "{docAddress.notBlank}";

	public static final String CERTIFICATE_TYPE_NOT_NULL = "{certificateType.notNull}";

	public static final String CERTIFICATE_NO_NOT_BLANK = "{certificateNo.notBlank}";

	public static final String SEX_NOT_NULL = "{sex.notNull}";

	public static final String AGENT_TYPE_NOT_NULL = "{agentType.notNull}";

	public static final String NAME_NOT_BLANK = "{name.notBlank}";

	/**
	 * For a phone number that is present but malformed, unlike the notBlank keys, which only mark
	 * a missing value.
	 */
	public static final String MOBILE_PHONE_INCORRECT = "{mobilePhone.inCorrect}";

	public static final String MATERIAL_TYPE_CODE_NOT_BLANK = "{materialTypeCode.notBlank}";

	public static final String MATERIAL_TYPE_NAME_NOT_BLANK = "{materialTypeName.notBlank}";

	public static final String FILE_NAME_NOT_BLANK = "{fileName.notBlank}";

	public static final String FILE_ID_NOT_BLANK = "{fileId.notBlank}";

	public static final String USER_TYPE_NOT_NULL = "{userType.notNull}";

	public static final String ATTACHMENT_NOT_EMPTY = "{attachment.notEmpty}";

	/**
	 * Bundle keys are matched case-sensitively, so the capital A here must appear the same way in
	 * the bundle entry.
	 */
	public static final String PERMANENT_ADDRESS = "{permanent.Address}";

	//用户组织代码必填
	public static final String ORG_CODE_NOT_BLANK = "{orgCode.notBlank}";

	/**
	 * Its key is spelled differently from ORG_REGISTER_NO_INCORRECT's, so the two resolve to
	 * separate bundle entries.
	 */
	public static final String ORG_REGISTER_NO_NOT_BLANK = "{orgRegisteNo.notBlank}";

	public static final String ORG_LEGAL_REPRESENTATIVE_NOT_BLANK = "{orgLegalRepresentative.notBlank}";

	//执业机构(律所)必填（仅对律师生效） 律师
	public static final String LAWOFFICE_NOT_BLANK = "{lawoffice.notBlank}";

	public static final String LAWYER_LICENSE_NO_NOT_BLANK = "{lawyerLicenseNo.notBlank}";

	public static final String CAUSE_CODE_NOT_BLANK = "{causeCode.notBlank}";

	//案由名称必填
	public static final String CASE_TYPE_NAME_NOT_BLANK = "{caseTypeName.notBlank}";

	//案件不存在
	public static final String SUIT_NOT_EXISTS = "{suit.notExists}";

	//案件状态有误
	public static final String SUIT_STATUS_INCORRECT = "{suitStatusEnum.incorrect}";

	//附件不存在
	public static final String SUIT_ATTACHMENT_NOT_EXISTS = "{suitAttachment.notExists}";

	/**
	 * Used when an attachment exists but has the wrong status, while SUIT_ATTACHMENT_NOT_EXISTS
	 * covers a missing one.
	 */
	public static final String SUIT_ATTACHMENT_STATUS_INCORRECT = "{suitAttachmentStatus.incorrect}";

	//身份证号码不正确
	public static final String CERTIFICATE_NO_INCORRECT = "{certificateNo.incorrect}";

	//社会信用代码不正确
	public static final String ORG_CODE_INCORRECT = "{orgCode.incorrect}";

	//组织注册号不正确
	public static final String ORG_REGISTER_NO_INCORRECT = "{orgRegisterNo.incorrect}";

	/**
	 * Applies to judicial confirmation materials; MATERIAL_NOT_EMPTY is the general key.
	 */
	public static final String JUDICIAL_MATERIAL_NOT_EMPTY = "{judicialMaterial.notEmpty}";

	public static final String MATERIAL_NOT_EMPTY = "{material.notEmpty}";

	//标的金额预估必填
	public static final String TARGET_AMOUNT_IS_NULL = "{targetAmount.isNull}";

	/**
	 * Uses a dotted key rather than camelCase, and the bundle entry must use the same dots.
	 */
	public static final String LOGIN_USER_NOT_AUTHORITY_READ = "{login.user.not.authority.read}";

	//在线立案用户必须为当事人或者代理人
	public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT = "{user.must.applicant.or.respondent.or.agent}";

	//在线立案用户必须为当事人
	public static final String USER_MUST_APPLICANT_OR_RESPONDENT = "{user.must.applicant.or.respondent}";

	public static final String APPLICANT_ID_NOT_NULL = "{applicant.id.notNull}";

	public static final String RESPONDENT_ID_NOT_NULL = "{respondent.id.notNull}";

	/**
	 * A length-limit key shared by all fields; the key names no field.
	 */
	public static final String PARAMETER_TOO_LONG = "{parameter.too.long}";

	public static final String COURT_LIST_NOT_NULL = "{court.list.notNull}";

}
