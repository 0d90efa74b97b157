/*
 * Constant message templates for validation and error reports in the arbitration module. Each
 * value wraps a key in braces, the form Bean Validation message templates use to look the text up
 * in a resource bundle. Lookup goes by the key text inside the braces, not by the constant name,
 * so a bundle entry must match that text exactly, including case and spelling.
 */
package com.dravivan.odr.arbitration.common.constants;

/**
 * Holds only static final strings set from literals, so each value is a compile-time constant and
 * can be used directly as an annotation attribute, such as a constraint's message.
 */
public class ValidateMessage {

    public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

    public static final String USER_ID_NOT_BLANK = "{userId.notBlank}";

    public static final String UPLOAD_FILE_NOT_NULL = "{uploadFile.notNull}";

    public static final String RESULT_IS_NULL = "{common.resultIsNull}";

    public static final String COURT_NAME_NOT_BLANK = "{courtName.notBlank}";

    public static final String COURT_CODE_NOT_BLANK = "{courtCode.notBlank}";

    public static final String CASE_TYPE_NOT_BLANK = "{caseType.notBlank}";

    public static final String APPLICANT_NOT_EMPTY = "{applicant.notEmpty}";

    public static final String RESPONDENT_NOT_EMPTY = "{respondent.notEmpty}";

    public static final String CAUSE_NAME_NOT_BLANK = "{causeName.notBlank}";

    public static final String APPEAL_NOT_BLANK = "{appeal.notBlank}";

    public static final String DOC_ADDRESS_NOT_BLANK = "{docAddress.notBlank}";

    public static final String CERTIFICATE_TYPE_NOT_NULL = "{certificateType.notNull}";

    public static final String CERTIFICATE_NO_NOT_BLANK = "{certificateNo.notBlank}";

    public static final String SEX_NOT_NULL = "{sex.notNull}";

    public static final String AGENT_TYPE_NOT_NULL = "{agentType.notNull}";

    public static final String NAME_NOT_BLANK = "{name.notBlank}";

    public static final String MOBILE_PHONE_INCORRECT = "{mobilePhone.inCorrect}";

    public static final String MATERIAL_TYPE_CODE_NOT_BLANK = "{materialTypeCode.notBlank}";

    public static final String MATERIAL_TYPE_NAME_NOT_BLANK = "{materialTypeName.notBlank}";

    public static final String FILE_NAME_NOT_BLANK = "{fileName.notBlank}";

    public static final String FILE_ID_NOT_BLANK = "{fileId.notBlank}";

    public static final String USER_TYPE_NOT_NULL = "{userType.notNull}";

    public static final String ATTACHMENT_NOT_EMPTY = "{attachment.notEmpty}";

    /**
     * Key case matters here: the bundle entry must carry the capital A exactly as written.
     */
    public static final String PERMANENT_ADDRESS = "{permanent.Address}";

    public static final String ORG_CODE_NOT_BLANK = "{orgCode.notBlank}";

    /**
     * This key spells the field differently from the incorrect-format key further down, and each
     * one resolves only if the bundle holds it under its own exact spelling.
     */
    public static final String ORG_REGISTER_NO_NOT_BLANK = "{orgRegisteNo.notBlank}";

    public static final String ORG_LEGAL_REPRESENTATIVE_NOT_BLANK = "{orgLegalRepresentative.notBlank}";

    public static final String LAWOFFICE_NOT_BLANK = "{lawoffice.notBlank}";

    public static final String LAWYER_LICENSE_NO_NOT_BLANK = "{lawyerLicenseNo.notBlank}";

    public static final String CAUSE_CODE_NOT_BLANK = "{causeCode.notBlank}";

    public static final String CASE_TYPE_NAME_NOT_BLANK = "{caseTypeName.notBlank}";
    public static final String SUIT_NOT_EXISTS = "{suit.notExists}";
    public static final String SUIT_STATUS_INCORRECT = "{suitStatusEnum.incorrect}";

    public static final String SUIT_ATTACHMENT_NOT_EXISTS = "{suitAttachment.notExists}";

    public static final String SUIT_ATTACHMENT_STATUS_INCORRECT = "{suitAttachmentStatus.incorrect}";

    public static final String CERTIFICATE_NO_INCORRECT = "{certificateNo.incorrect}";

    public static final String ORG_CODE_INCORRECT = "{orgCode.incorrect}";

    public static final String ORG_REGISTER_NO_INCORRECT = "{orgRegisterNo.incorrect}";

    public static final String JUDICIAL_MATERIAL_NOT_EMPTY = "{judicialMaterial.notEmpty}";
    
    public static final String MATERIAL_NOT_EMPTY = "{material.notEmpty}";

	/**
	 * The key ends in isNull rather than notNull, and the bundle entry must use that same ending.
	 */
	public static final String TARGET_AMOUNT_IS_NULL = "{targetAmount.isNull}";
	
	/**
	 * These keys use dotted segments rather than camel case, but the whole dotted string is still
	 * one key.
	 */
	public static final String LOGIN_USER_NOT_AUTHORITY_READ = "{login.user.not.authority.read}";
	
	/**
	 * Carries the same name as an ArbitrationErrorCode constant, which holds the numeric code and
	 * Chinese description for the same rule.
	 */
	public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT = "{user.must.applicant.or.respondent.or.agent}";
	
	public static final String USER_MUST_APPLICANT_OR_RESPONDENT = "{user.must.applicant.or.respondent}";
	
	public static final String APPLICANT_ID_NOT_NULL = "{applicant.id.notNull}";

	public static final String RESPONDENT_ID_NOT_NULL = "{respondent.id.notNull}";

	
}
