/*
 * Exposes each user-facing error message as a static getter that resolves a fixed message key
 * through MastiffMsgUtils.get. Each call does a fresh lookup, so the text is whatever
 * MastiffMsgUtils returns at that moment. ValidateMessage's constants differ: they are fixed once,
 * when that class loads. The @Component annotation lets component scanning register the class as a
 * bean, but every member is static, so callers use the class directly without an instance.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

import org.springframework.stereotype.Component;

@Component
public class MastiffMessages {

    /**
     * Uses the same key as ValidateMessage.RESULT_IS_NULL; the two differ only in when the lookup
     * happens.
     */
    public static String getResultIsNull() {
        return MastiffMsgUtils.get("result.is.null");
    }

    /**
     * The result.info.error key has no matching constant in ValidateMessage, so this getter is the
     * only way to reach it.
     */
    public static String getResultInfoError() {
        return MastiffMsgUtils.get("result.info.error");
    }

    public static String getFilesIsEmpty() {
        return MastiffMsgUtils.get("file.is.empty");
    }

    public static String getMobilePhoneIncorrect() {
        return MastiffMsgUtils.get("mobilePhone.incorrect");
    }

    public static String getIdCardNotIncorrect() {
        return MastiffMsgUtils.get("idCard.incorrect");
    }

    public static String getUpdateCaseInfoFail() {
        return MastiffMsgUtils.get("update.case.info.fail");
    }

    public static String getSubmitCaseFail() {
        return MastiffMsgUtils.get("submit.case.fail");
    }

    /**
     * Resolves mediation.org.inquiry.fail even though the getter's spelling differs, so search by
     * key when tracing where this text comes from.
     */
    public static String getMediationCrgInquiryFail() {
        return MastiffMsgUtils.get("mediation.org.inquiry.fail");
    }

    /**
     * Reads common.parameter.is.null, whereas ValidateMessage.PARAMETER_IS_NULL reads
     * common.parameterIsNull. The two lookups use different keys and can yield different texts.
     */
    public static String getParameterIsNull() {
        return MastiffMsgUtils.get("common.parameter.is.null");
    }

    public static String getCaseNotExist() {
        return MastiffMsgUtils.get("case.not.exist");
    }

    public static String getNotAcceptCaseCannotRetract() {
        return MastiffMsgUtils.get("not.accept.case.cannot.retract");
    }

    public static String getRetractCaseFail() {
        return MastiffMsgUtils.get("retract.case.fail");
    }

    public static String getRetractCaseCannotRetract() {
        return MastiffMsgUtils.get("retract.case.cannot.retract");
    }

    public static String getFailCaseCannotRetract() {
        return MastiffMsgUtils.get("fail.case.cannot.retract");
    }

    public static String getSuccessCaseCannotRetract() {
        return MastiffMsgUtils.get("success.case.cannot.retract");
    }

    public static String getLoginUserNotAuthorityRetract() {
        return MastiffMsgUtils.get("login.user.not.authority.retract");
    }

    public static String getPersonnelNotDelete() {
        return MastiffMsgUtils.get("personnel.not.delete");
    }

    public static String getApplicantMustOne() {
        return MastiffMsgUtils.get("applicant.must.one");
    }

    public static String getRespondentMustOne() {
        return MastiffMsgUtils.get("respondent.must.one");
    }

    public static String getUserMustApplicantOrAgent() {
        return MastiffMsgUtils.get("user.must.applicant.or.agent");
    }

    public static String getUserMustApplicantOrRespondentOrAgent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent.or.agent");
    }

    public static String getUserMustApplicantOrRespondent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent");
    }

    public static String getSignatureImageRotateError() {
        return MastiffMsgUtils.get("signature.image.rotate.error");
    }

    /**
     * The signature, document and proxy keys in this class are looked up with exactly the
     * spellings written here, such as not.exit and cofirm. A message source entry must match
     * character for character to be found.
     */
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

    public static String getNoInitMaterialType() {
        return MastiffMsgUtils.get("no.init.material.type");
    }

    public static String getNoInitMaterialSubType() {
        return MastiffMsgUtils.get("no.init.material.sub.type");
    }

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
     * Resolves template.not.data.param.error, the same key
     * ValidateMessage.TEMPLATE_NOT_DATA_PARAM_ERROR reads at class load.
     */
    public static String getTemplateNotFataParamError() {
        return MastiffMsgUtils.get("template.not.data.param.error");
    }

    public static String getAddressInfoIsNull() {
        return MastiffMsgUtils.get("address.info.is.null");
    }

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
     * This getter and getlessThan0Error have no ValidateMessage counterpart, so their texts are
     * available only through call-time lookup.
     */
    public static String getgreaterThan100Error() {
        return MastiffMsgUtils.get("greater.than.100.error");
    }
    
    public static String getlessThan0Error() {
        return MastiffMsgUtils.get("less.than.0.error");
    }
    
    /**
     * ValidateMessage.FILE_EXIST_IMPORT_ERROR holds this key as a brace-wrapped literal instead of
     * resolving it, so only this getter returns looked-up text for the key.
     */
    public static String getFileExistImportError() {
        return MastiffMsgUtils.get("file.exist.import.error");
    }
    
    /**
     * This is the only getter that takes an argument. fileName goes to MastiffMsgUtils.get after
     * the key so the message text can include it, and a null fileName is passed through unchecked.
     */
    public static String getTemplateParsingFail(String fileName) {
        return MastiffMsgUtils.get("template.parsing.fail", fileName);
    }
    
    /**
     * This key sits under a basicgateway prefix, unlike every other key in this class.
     */
    public static String getAddressIsRequired() {
        return MastiffMsgUtils.get("basicgateway.address.is.required");
    }
    
    /**
     * The keys from here to the end have no constant in ValidateMessage.
     */
    public static String getCaseStatusCannotBeBlank() {
        return MastiffMsgUtils.get("case.status.cannot.be.blank");
    }
    
    public static String getCaseNumberCannotBeEmpty() {
        return MastiffMsgUtils.get("case.number.cannot.be.empty");
    }
    
    public static String getDataFormatError() {
        return MastiffMsgUtils.get("data.format.error");
    }
    
    public static String getCaseStatusNotMatch() {
        return MastiffMsgUtils.get("case.status.not.match");
    }
}
