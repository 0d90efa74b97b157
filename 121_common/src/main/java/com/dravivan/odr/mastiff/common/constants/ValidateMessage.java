/*
 * Holds error messages as static final strings, each resolved through MastiffMsgUtils.get once,
 * when the class is first initialized. Later changes in what MastiffMsgUtils returns are not
 * reflected in these fields. If any lookup throws, class initialization fails with
 * ExceptionInInitializerError, and later uses of the class fail as well. MastiffMessages offers
 * call-time getters for most of the same keys. The last two fields keep brace-wrapped keys as
 * plain literals instead of looked-up text.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

/**
 * 验证提示信息
 */
@Deprecated
public class ValidateMessage {

	/**
	 * Initializers run in declaration order, and each field from here down through
	 * SAVE_CASE_USER_FAIL triggers one lookup.
	 */
	public static final String RESULT_IS_NULL = MastiffMsgUtils.get("result.is.null");

	public static final String FILES_IS_EMPTY = MastiffMsgUtils.get("file.is.empty");

	public static final String MOBILE_PHONE_INCORRECT = MastiffMsgUtils.get("mobilePhone.incorrect");

	public static final String ID_CARD_NOT_INCORRECT = MastiffMsgUtils.get("idCard.incorrect");

	public static final String UPDATE_CASE_INFO_FAIL = MastiffMsgUtils.get("update.case.info.fail");

	public static final String SUBMIT_CASE_FAIL = MastiffMsgUtils.get("submit.case.fail");

	public static final String MEDIATION_ORG_INQUIRY_FAIL = MastiffMsgUtils.get("mediation.org.inquiry.fail");

	/**
	 * Reads common.parameterIsNull, not the common.parameter.is.null key that
	 * MastiffMessages.getParameterIsNull uses, so the two can resolve to different texts.
	 */
	public static final String PARAMETER_IS_NULL = MastiffMsgUtils.get("common.parameterIsNull");

	public static final String CASE_NOT_EXIST = MastiffMsgUtils.get("case.not.exist");

	public static final String NOT_ACCEPT_CASE_CANNOT_RETRACT = MastiffMsgUtils.get("not.accept.case.cannot.retract");

	public static final String RETRACT_CASE_FAIL = MastiffMsgUtils.get("retract.case.fail");

	public static final String RETRACT_CASE_CANNOT_RETRACT = MastiffMsgUtils.get("retract.case.cannot.retract");

	public static final String FAIL_CASE_CANNOT_RETRACT = MastiffMsgUtils.get("fail.case.cannot.retract");

	public static final String SUCCESS_CASE_CANNOT_RETRACT = MastiffMsgUtils.get("success.case.cannot.retract");

	public static final String LOGIN_USER_NOT_AUTHORITY_RETRACT = MastiffMsgUtils.get("login.user.not.authority.retract");

	public static final String PERSONNEL_NOT_DELETE = MastiffMsgUtils.get("personnel.not.delete");

	public static final String APPLICANT_MUST_ONE = MastiffMsgUtils.get("applicant.must.one");

	public static final String RESPONDENT_MUST_ONE = MastiffMsgUtils.get("respondent.must.one");

	public static final String USER_MUST_APPLICANT_OR_AGENT = MastiffMsgUtils.get("user.must.applicant.or.agent");

	public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT = MastiffMsgUtils
			.get("user.must.applicant.or.respondent.or.agent");

	public static final String USER_MUST_APPLICANT_OR_RESPONDENT = MastiffMsgUtils
			.get("user.must.applicant.or.respondent");

	public static final String SIGNATURE_IMAGE_ROTATE_ERROR = MastiffMsgUtils.get("signature.image.rotate.error");

	/**
	 * These signature keys are looked up with exactly the spellings written here, including
	 * not.exit and cofirm, so the message source entries must match them character for character.
	 */
	public static final String SIGNATURE_IMAGE_NOT_EXIT = MastiffMsgUtils.get("signature.image.not.exit");
	public static final String SIGNATURE_IMAGE_SAVE_FAIL = MastiffMsgUtils.get("signature.image.save.fail");
	public static final String SIGNATURE_IMAGE_ID_IS_NULL = MastiffMsgUtils.get("signature.image.id.is.null");
	public static final String SIGNATURE_DOCUMENT_NOT_EXIT = MastiffMsgUtils.get("signature.document.not.exit");
	public static final String SIGNATURE_COFIRM_STATUS_EXIT = MastiffMsgUtils.get("signature.cofirm.status.exit");
	public static final String SIGNATURE_PERMISSION_DENIED = MastiffMsgUtils.get("signature.permission.denied");

	public static final String NO_INIT_MATERIAL_TYPE = MastiffMsgUtils.get("no.init.material.type");

	public static final String NO_INIT_MATERIAL_SUB_TYPE = MastiffMsgUtils.get("no.init.material.sub.type");

	public static final String JUDICIAL_CONFIRM_SAVE_FAIL = MastiffMsgUtils.get("judicial.confirm.save.fail");

	public static final String JUDICIAL_CONFIRM_GET_FAIL = MastiffMsgUtils.get("judicial.confirm.get.fail");

	public static final String JUDICIAL_CONFIRM_SEND_FAIL = MastiffMsgUtils.get("judicial.confirm.send.fail");

	public static final String CREATOR_CANNOT_BE_DELETED = MastiffMsgUtils.get("creator.cannot.be.deleted");

	public static final String MEDIATION_APPLY_SAVE_FAIL = MastiffMsgUtils.get("mediation.apply.save.fail");

	public static final String MEDIATION_APPLY_GET_FAIL = MastiffMsgUtils.get("mediation.apply.get.fail");

	public static final String MEDIATION_APPLY_SEND_FAIL = MastiffMsgUtils.get("mediation.apply.send.fail");

	public static final String TEMPLATE_NOT_DATA = MastiffMsgUtils.get("template.not.data");

	public static final String TEMPLATE_REQUEST_FAIL = MastiffMsgUtils.get("template.request.fail");

	public static final String TEMPLATE_NOT_DATA_PARAM_ERROR = MastiffMsgUtils.get("template.not.data.param.error");

	public static final String ADDRESS_INFO_IS_NULL = MastiffMsgUtils.get("address.info.is.null");

	public static final String ADDRESS_INFO_NOT_FULL = MastiffMsgUtils.get("address.info.not.full");

	public static final String AUTHORIZE_PROXY_EXIT = MastiffMsgUtils.get("authorize.proxy.exit");

	public static final String AUTHORIZE_PROXY_ACCESS_DENIED = MastiffMsgUtils.get("authorize.proxy.access.denied");

	public static final String SAVE_CASE_USER_FAIL = MastiffMsgUtils.get("save.case.user.fail");

	/**
	 * This value is not looked up: the field holds the key inside braces as a literal and does not
	 * call MastiffMsgUtils. MastiffMessages.getFileExistImportError returns the resolved text for
	 * the same key.
	 */
	public static final String FILE_EXIST_IMPORT_ERROR = "{file.exist.import.error}";

	/**
	 * Also a brace-wrapped literal. The file name that MastiffMessages.getTemplateParsingFail
	 * passes with this key has no place here, so this constant can carry no file name.
	 */
	public static final String TEMPLATE_PARSING_FAIL = "{template.parsing.fail}";

}
