/*
 * Resolves message texts for case handling, retraction, signatures, judicial confirmation,
 * mediation applications, templates, addresses and imports by passing a fixed key to
 * MastiffMsgUtils.get. Every getter is static and looks its key up on each call, so nothing is
 * cached here. The returned text is whatever MastiffMsgUtils yields at that moment. Method names
 * mostly echo their keys, but where they differ the key string alone decides which message is
 * returned.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

import org.springframework.stereotype.Component;

/**
 * Every member is static, so the bean Spring registers for this class holds no state and callers
 * need no injected instance to get a message.
 */
@Component
public class MastiffMessages {


	// result is null
	public static String getResultIsNull() {
		return MastiffMsgUtils.get("result.is.null");
	}

	// file is empty
	public static String getFilesIsEmpty() {
		// The key is file.is.empty, in the singular, though the method name says Files.
		return MastiffMsgUtils.get("file.is.empty");
	}

	// mobilePhone is incorrect
	public static String getMobilePhoneIncorrect() {
		return MastiffMsgUtils.get("mobilePhone.incorrect");
	}

	// IdCard is incorrect
	public static String getIdCardNotIncorrect() {
		// Returns the text for idCard.incorrect; the Not in the method name has no counterpart in
		// the key.
		return MastiffMsgUtils.get("idCard.incorrect");
	}

	// update case info fail
	public static String getUpdateCaseInfoFail() {
		return MastiffMsgUtils.get("update.case.info.fail");
	}

	// submit case fail
	public static String getSubmitCaseFail() {
		return MastiffMsgUtils.get("submit.case.fail");
	}

	// mediation org inquiry fail
	public static String getMediationCrgInquiryFail() {
		// The key spells org where the method name has Crg, so search by the key string, not the
		// method name, to find the text.
		return MastiffMsgUtils.get("mediation.org.inquiry.fail");
	}

	// parameter is null
	public static String getParameterIsNull() {
		// This key carries a common. prefix that the method name leaves out.
		return MastiffMsgUtils.get("common.parameter.is.null");
	}

	// case not exist
	public static String getCaseNotExist() {
		return MastiffMsgUtils.get("case.not.exist");
	}

	// not accept case can not retract
	public static String getNotAcceptCaseCannotRetract() {
		return MastiffMsgUtils.get("not.accept.case.cannot.retract");
	}

	// retract case fail
	public static String getRetractCaseFail() {
		return MastiffMsgUtils.get("retract.case.fail");
	}

	// retract case can not retract
	public static String getRetractCaseCannotRetract() {
		return MastiffMsgUtils.get("retract.case.cannot.retract");
	}

	// fail case can not retract
	public static String getFailCaseCannotRetract() {
		return MastiffMsgUtils.get("fail.case.cannot.retract");
	}

	// success case can not retract
	public static String getSuccessCaseCannotRetract() {
		return MastiffMsgUtils.get("success.case.cannot.retract");
	}

	// login user has no authority to retract
	public static String getLoginUserNotAuthorityRetract() {
		return MastiffMsgUtils.get("login.user.not.authority.retract");
	}

	// case personnel not delete
	public static String getPersonnelNotDelete() {
		return MastiffMsgUtils.get("personnel.not.delete");
	}

	// applicant must one
	public static String getApplicantMustOne() {
		return MastiffMsgUtils.get("applicant.must.one");
	}

	// RespondentMustOne
	public static String getRespondentMustOne() {
		return MastiffMsgUtils.get("respondent.must.one");
	}

	// user must applicant or agent
	public static String getUserMustApplicantOrAgent() {
		return MastiffMsgUtils.get("user.must.applicant.or.agent");
	}

	// user must applicant or respondent or agent
	public static String getUserMustApplicantOrRespondentOrAgent() {
		return MastiffMsgUtils.get("user.must.applicant.or.respondent.or.agent");
	}

	// user must applicant or respondent
	public static String getUserMustApplicantOrRespondent() {
		return MastiffMsgUtils.get("user.must.applicant.or.respondent");
	}

	/**
	 * Getters without a comment begin here; the signature ones share the signature. key prefix,
	 * and their keys are used exactly as written, exit and cofirm spellings included.
	 */
	public static String getSignatureImageRotateError() {
		return MastiffMsgUtils.get("signature.image.rotate.error");
	}

	public static String getSignatureImageNotExit() {
		return MastiffMsgUtils.get("signature.image.not.exit");
	}

	public static String getSignatureImageSaveFail() {
		return MastiffMsgUtils.get("signature.image.save.fail");
	}

	public static String getSignatureImageIdIsNull() {
		return MastiffMsgUtils.get("signature.image.id.is.null");
	}

	public static String getSignatureDocumentNotExit() {
		return MastiffMsgUtils.get("signature.document.not.exit");
	}

	public static String getSignatureCofirmStatusExit() {
		return MastiffMsgUtils.get("signature.cofirm.status.exit");
	}

	public static String getSignaturePermissionDenied() {
		return MastiffMsgUtils.get("signature.permission.denied");
	}

	/**
	 * Material type and sub type use separate keys, so each can have its own text.
	 */
	public static String getNoInitMaterialType() {
		return MastiffMsgUtils.get("no.init.material.type");
	}

	public static String getNoInitMaterialSubType() {
		return MastiffMsgUtils.get("no.init.material.sub.type");
	}

	/**
	 * The judicial.confirm keys cover save, get and send failures; the mediation.apply getters
	 * below follow the same three-step pattern.
	 */
	public static String getJudicialConfirmSaveFail() {
		return MastiffMsgUtils.get("judicial.confirm.save.fail");
	}

	public static String getJudicialConfirmGetFail() {
		return MastiffMsgUtils.get("judicial.confirm.get.fail");
	}

	public static String getJudicialConfirmSendFail() {
		return MastiffMsgUtils.get("judicial.confirm.send.fail");
	}

	public static String getCreatorCannotBeDeleted() {
		return MastiffMsgUtils.get("creator.cannot.be.deleted");
	}

	public static String getMediationApplySaveFail() {
		return MastiffMsgUtils.get("mediation.apply.save.fail");
	}

	public static String getMediationApplyGetFail() {
		return MastiffMsgUtils.get("mediation.apply.get.fail");
	}

	public static String getMediationApplySendFail() {
		return MastiffMsgUtils.get("mediation.apply.send.fail");
	}

	public static String getTemplateNotData() {
		return MastiffMsgUtils.get("template.not.data");
	}

	public static String getTemplateRequestFail() {
		return MastiffMsgUtils.get("template.request.fail");
	}

	/**
	 * The key is template.not.data.param.error; the Fata in the method name does not appear in it.
	 */
	public static String getTemplateNotFataParamError() {
		return MastiffMsgUtils.get("template.not.data.param.error");
	}

	public static String getAddressInfoIsNull() {
		return MastiffMsgUtils.get("address.info.is.null");
	}
	/**
	 * Kept apart from address.info.is.null above so that a missing address and an incomplete one
	 * can have different texts.
	 */
	public static String getAddressInfoNotFull() {
		return MastiffMsgUtils.get("address.info.not.full");
	}

	public static String getAuthorizeProxyExit() {
		return MastiffMsgUtils.get("authorize.proxy.exit");
	}

	public static String getAuthorizeProxyAccessDenied() {
		return MastiffMsgUtils.get("authorize.proxy.access.denied");
	}

	public static String getSaveCaseUserFail() {
		return MastiffMsgUtils.get("save.case.user.fail");
	}

	/**
	 * The 100 and 0 bounds appear only in the key names; no range check happens here, so callers
	 * decide when these messages apply.
	 */
	public static String getgreaterThan100Error() {
		return MastiffMsgUtils.get("greater.than.100.error");
	}

	public static String getlessThan0Error() {
		return MastiffMsgUtils.get("less.than.0.error");
	}

	public static String getFileExistImportError() {
		return MastiffMsgUtils.get("file.exist.import.error");
	}

	/**
	 * The only getter that takes a parameter: fileName is forwarded as the second argument after
	 * the key, as is, so a caller passing cases.xlsx hands exactly that string to
	 * MastiffMsgUtils.get.
	 */
	public static String getTemplateParsingFail(String fileName) {
		return MastiffMsgUtils.get("template.parsing.fail", fileName);
	}

	// AddressIsRequired
	public static String getAddressIsRequired() {
		// The key starts with basicgateway. instead of following the method name alone.
		return MastiffMsgUtils.get("basicgateway.address.is.required");
	}

	// case status can not be blank
	public static String getCaseStatusCannotBeBlank() {
		return MastiffMsgUtils.get("case.status.cannot.be.blank");
	}

	// case number can not be empty
	public static String getCaseNumberCannotBeEmpty() {
		return MastiffMsgUtils.get("case.number.cannot.be.empty");
	}

	// data format error
	public static String getDataFormatError() {
		return MastiffMsgUtils.get("data.format.error");
	}

	// case status not match
	public static String getCaseStatusNotMatch() {
		// Like every getter here, this one only returns the looked-up text; matching the case
		// status is left to the caller.
		return MastiffMsgUtils.get("case.status.not.match");
	}


}
