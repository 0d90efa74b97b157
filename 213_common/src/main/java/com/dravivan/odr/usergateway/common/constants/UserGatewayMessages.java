/*
 * Gives callers locale-dependent message text through static getters, each of which passes one
 * fixed message key to LocaleMsgUtils.get and returns whatever that call gives back. Nothing is
 * cached or stored in this class, so the key is looked up again on every call. Several queries
 * have a pair of keys, one for a failed call and one for an empty result, so callers can report
 * the two cases separately.
 */
package com.dravivan.odr.usergateway.common.constants;

import com.dravivan.odr.usergateway.common.utils.LocaleMsgUtils;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean named userGatewayMessages, although every getter is static and can
 * be called without an instance.
 */
@Component("userGatewayMessages")
public class UserGatewayMessages {

    public static String getCheckNoData() {
        return LocaleMsgUtils.get("check.no.data");
    }

    public static String getSendObjectCannotBeEmpty() {
        return LocaleMsgUtils.get("send.object.cannot.be.empty");
    }

    public static String getUpdateIdCannotBeEmpty() {
        return LocaleMsgUtils.get("update.id.cannot.be.empty");
    }

    public static String getAbnormalFormatOfReleaseDate() {
        return LocaleMsgUtils.get("abnormal.format.of.release.date");
    }

    public static String getErrorExecutingQueryUserStatisticsReport() {
        return LocaleMsgUtils.get("error.executing.query.user.statistics.report");
    }

    /**
     * Paired with getCallMediationServiceQueryFileListIsEmpty below: this key is for a failed
     * call, and that one is for a call that returned no files.
     */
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
     * The getter's name says error, but the key it reads is the one for an empty password, so
     * callers get that text.
     */
    public static String getPasswordError() {
        return LocaleMsgUtils.get("password.cannot.be.empty");
    }

    public static String getUserNotLoggedIn() {
        return LocaleMsgUtils.get("user.not.logged.in");
    }

    public static String getUserAlreadyExists() {
        return LocaleMsgUtils.get("user.already.exists");
    }

    /**
     * A single key covers the case where the user id and the organization id are both empty.
     */
    public static String getUserIdAndOrganizationIdAreEmpty() {
        return LocaleMsgUtils.get("user.id.and.organization.id.are.empty");
    }

    public static String getFailedToQueryTheQuantityOfEachProgress() {
        return LocaleMsgUtils.get("failed.to.query.the.quantity.of.each.progress");
    }

    /**
     * These two cover organization id lookups: an error when looking up by an administrator id,
     * and an empty result when looking up by a user id.
     */
    public static String getGetOrganizationIdErrorByOrganizationAdministratorId() {
        return LocaleMsgUtils.get("get.organization.id.error.by.organization.administrator.id");
    }

    public static String getGetOrganizationIdEmptyByUserId() {
        return LocaleMsgUtils.get("get.organization.id.empty.by.user.id");
    }

    /**
     * From here to getQueryMediationQuantityIssuedIsEmpty the getters come in five pairs, one per
     * "my" count: the first key of each pair is for a failed query and the second for an empty
     * result.
     */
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

    /**
     * Locale-dependent counterpart of the fixed Chinese PASSWORD_FORMATTER_ERROR_MESSAGE in
     * UserGatewayConst.
     */
    public static String getPasswordFormatError() {
        return LocaleMsgUtils.get("password.format.error");
    }

    /**
     * Reads the identification-number key; the getter's "id card" name does not appear in the key
     * itself.
     */
    public static String getIdCardFormatError() {
        return LocaleMsgUtils.get("identification.number.incorrect");
    }

    /**
     * The key concerns logging in with a default password, the same case that
     * ErrorCode.DEFAULT_PASSWORD_NOT_LOGIN covers.
     */
    public static String getDefaultPasswordLoginError() {
        return LocaleMsgUtils.get("use.login.for.default.password");
    }

    public static String getMobilePhoneNotRegistered() {
        return LocaleMsgUtils.get("mobile.phone.is.not.registered");
    }
}
