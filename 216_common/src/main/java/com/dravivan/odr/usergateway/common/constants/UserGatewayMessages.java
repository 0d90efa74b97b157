/*
 * Supplies the user gateway's error and status texts: each static accessor passes one fixed
 * message key to LocaleMsgUtils.get and returns whatever string that lookup yields. The class
 * holds no state, so calls need no particular order, and each call does a fresh lookup instead of
 * reusing an earlier result. Callers choose a message by calling a method, which keeps the key
 * strings out of service code. Only the template-parsing accessor takes an argument, which it
 * passes on together with its key.
 */
package com.dravivan.odr.usergateway.common.constants;

import com.dravivan.odr.usergateway.common.utils.LocaleMsgUtils;

import org.springframework.stereotype.Component;

/**
 * The bean name makes an instance available for injection, but every accessor is static, so
 * callers can also use the class directly without a Spring context holding this bean.
 */
@Component("userGatewayMessages")
public class UserGatewayMessages {

    /**
     * Because the lookup happens inside the method and not in a static field, the returned text
     * reflects whatever LocaleMsgUtils resolves at call time rather than a value fixed when the
     * class loaded.
     */
    public static String getCheckNoData() {
        return LocaleMsgUtils.get("check.no.data");
    }

    public static String getCheckNoAccess() {
        return LocaleMsgUtils.get("check.no.access");
    }

    public static String getSendObjectCannotBeEmpty() {
        return LocaleMsgUtils.get("send.object.cannot.be.empty");
    }

    public static String getUpdateIdCannotBeEmpty() {
        return LocaleMsgUtils.get("update.id.cannot.be.empty");
    }

    /**
     * Keys are plain literals, so renaming an entry in the message resources without changing the
     * matching literal here breaks that accessor's lookup.
     */
    public static String getAbnormalFormatOfReleaseDate() {
        return LocaleMsgUtils.get("abnormal.format.of.release.date");
    }

    public static String getErrorExecutingQueryUserStatisticsReport() {
        return LocaleMsgUtils.get("error.executing.query.user.statistics.report");
    }

    public static String getFailedToCallMediationServiceToQueryFileList() {
        return LocaleMsgUtils.get("failed.to.call.mediation.service.to.query.file.list");
    }

    public static String getExceptionInQueryingTheRecordListOfPetition() {
        return LocaleMsgUtils.get("exception.in.querying.the.record.list.of.petition");
    }

    public static String getCallMediationServiceQueryFileListIsEmpty() {
        return LocaleMsgUtils.get("call.mediation.service.query.file.list.is.empty");
    }

    public static String getQueryMediatorMediationQuantityIsNull() {
        return LocaleMsgUtils.get("query.mediator.mediation.quantity.is.null");
    }

    public static String getTheNumberOfConsultingDisputesIsEmpty() {
        return LocaleMsgUtils.get("the.number.of.consulting.disputes.is.empty");
    }

    public static String getUserIdCannotBeEmpty() {
        return LocaleMsgUtils.get("user.id.cannot.be.empty");
    }

    public static String getDisputeTypeCodeCannotBeEmpty() {
        return LocaleMsgUtils.get("dispute.type.code.cannot.be.empty");
    }

    public static String getSMSVerificationCodeError() {
        return LocaleMsgUtils.get("sms.verification.code.error");
    }

    /**
     * The literal key is passed exactly as written, so the resource entry must carry this same
     * spelling for the lookup to match.
     */
    public static String getEmailVerificationCodeError() {
        return LocaleMsgUtils.get("emial.verification.code.error");
    }

    /**
     * Several password messages use separate keys: style, format, and the old and new variants
     * further down each resolve independently, so editing one text leaves the others unchanged.
     */
    public static String getPasswordStyleError() {
        return LocaleMsgUtils.get("password.style.error");
    }

    public static String getPasswordNotEmpty() {
        return LocaleMsgUtils.get("password.cannot.be.empty");
    }

    public static String getUserNotLoggedIn() {
        return LocaleMsgUtils.get("user.not.logged.in");
    }

    public static String getUserAlreadyExists() {
        return LocaleMsgUtils.get("user.already.exists");
    }

    public static String getUserIdAndOrganizationIdAreEmpty() {
        return LocaleMsgUtils.get("user.id.and.organization.id.are.empty");
    }

    public static String getFailedToQueryTheQuantityOfEachProgress() {
        return LocaleMsgUtils.get("failed.to.query.the.quantity.of.each.progress");
    }

    public static String getGetOrganizationIdErrorByOrganizationAdministratorId() {
        return LocaleMsgUtils.get("get.organization.id.error.by.organization.administrator.id");
    }

    public static String getGetOrganizationIdEmptyByUserId() {
        return LocaleMsgUtils.get("get.organization.id.empty.by.user.id");
    }

    public static String getQueryingMyMediationFailed() {
        return LocaleMsgUtils.get("querying.my.mediation.failed");
    }

    public static String getQueryMyMediationNumberIsEmpty() {
        return LocaleMsgUtils.get("query.my.mediation.number.is.empty");
    }

    public static String getQueryMyNumberOfConsultationsFailed() {
        return LocaleMsgUtils.get("query.my.number.of.consultations.failed");
    }

    public static String getQueryMyConsultationQuantityIsEmpty() {
        return LocaleMsgUtils.get("query.my.consultation.quantity.is.empty");
    }

    public static String getFailedToQueryNumberOfMyLawsuits() {
        return LocaleMsgUtils.get("failed.to.query.number.of.my.lawsuits");
    }

    public static String getQueryMyLitigationQuantityIsEmpty() {
        return LocaleMsgUtils.get("query.my.litigation.quantity.is.empty");
    }

    public static String getQueryMyJudicialConfirmationNumberFailed() {
        return LocaleMsgUtils.get("query.my.judicial.confirmation.number.failed");
    }

    public static String getQueryMyJudicialConfirmationQuantityIsEmpty() {
        return LocaleMsgUtils.get("query.my.judicial.confirmation.quantity.is.empty");
    }

    public static String getFailedToQueryMediationQuantityOfMyApplication() {
        return LocaleMsgUtils.get("failed.to.query.mediation.quantity.of.my.application");
    }

    public static String getQueryMediationQuantityIssuedIsEmpty() {
        return LocaleMsgUtils.get("query.mediation.quantity.issued.is.empty");
    }

    public static String getPasswordFormatError() {
        return LocaleMsgUtils.get("password.format.error");
    }

    /**
     * This key and the one in publicKeyNotExist are different entries, so the two methods can
     * return different texts even though both concern the public key.
     */
    public static String publicKeyMustExist() {
        return LocaleMsgUtils.get("publicKey.must.exist");
    }

    public static String getPrivateKeyDeFail() {
        return LocaleMsgUtils.get("privateKey.decryption.failed");
    }

    /**
     * The RSA-related keys mix upper- and lower-case segments, so each literal must match the
     * resource entry character for character.
     */
    public static String getRsaAbnormal() {
        return LocaleMsgUtils.get("RSA.abnormal");
    }

    public static String getPublicException() {
        return LocaleMsgUtils.get("publicKey.Exception");
    }

    public static String publicKeyNotExist() {
        return LocaleMsgUtils.get("publicKey.not.exist");
    }
    public static String verificationCodeError() {
        return LocaleMsgUtils.get("verification.code.error");
    }

    /**
     * The key carries an enum-style prefix, but it is still looked up as an ordinary message key
     * like the others.
     */
    public static String unknownAnomaly() {
        return LocaleMsgUtils.get("DubboResultCodeEnums.Unknown.anomaly");
    }
    /**
     * The uppercase L in the method name has no effect on the lookup; only the literal key string
     * determines which message is returned.
     */
    public static String resultIsNUll() {
        return LocaleMsgUtils.get("result.is.null");
    }

    public static String weakPasswordKeywords() {
        return LocaleMsgUtils.get("password.weak.keywords");
    }
    public static String getSMSwaitMessage() {
        return LocaleMsgUtils.get("SMS.wait.message");
    }

    public static String getEmailwaitMessage() {
        return LocaleMsgUtils.get("email.wait.message");
    }

    public static String emailSendFail(){
        return LocaleMsgUtils.get("email.send.fail");
    }

    public static String emailSendSuccess(){
        return LocaleMsgUtils.get("email.send.success");
    }

    public static String passwordNotSame(){
        return LocaleMsgUtils.get("password.not.same");
    }

    /**
     * The old and new password style messages add a suffix to the base style key, so the same kind
     * of check can report which of the two password fields failed.
     */
    public static String oldPasswordStyleError() {
        return LocaleMsgUtils.get("password.style.error.old");
    }

    public static String newPasswordStyleError() {
        return LocaleMsgUtils.get("password.style.error.new");
    }

    /**
     * This key is separate from the one used by getCheckNoData, so the two "no data" messages
     * resolve independently.
     */
    public static String getNoData() {
        return LocaleMsgUtils.get("no.data");
    }

    public static String getQueryError() {
        return LocaleMsgUtils.get("query.error");
    }

    /**
     * This message is separate from the one returned by getSMSwaitMessage; each resolves through
     * its own key.
     */
    public static String getSendSmsOneMinutesLater() {
        return LocaleMsgUtils.get("send.sms.one.minutes.later");
    }

    /**
     * The template path is passed along with the key, so the resolved text can include which
     * template failed; a null path is passed on unchanged, and its handling depends on
     * LocaleMsgUtils.get.
     */
    public static String getTemplateParsingFail(String templatePath) {
        return LocaleMsgUtils.get("template.parsing.fail", templatePath);
    }
}
