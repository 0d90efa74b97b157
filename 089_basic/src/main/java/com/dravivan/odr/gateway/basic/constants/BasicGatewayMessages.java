/*
 * Holds the gateway's user-facing message texts. Every text comes from BasicGateWayMsgUtils.get
 * with a message key, so the wording lives wherever that utility resolves keys, not in this class.
 * Most getters pass one fixed key. getCaseUserType, getCardType and getDisputeType build the key
 * from their arguments, and they return an empty string (or a default code for card type) when
 * there is nothing to look up. All getters are static, so callers can use them without the Spring
 * bean.
 */
package com.dravivan.odr.gateway.basic.constants;

import com.dravivan.odr.gateway.basic.utils.BasicGateWayMsgUtils;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean named userGatewayMessages. Because every getter is static, code
 * reaches the texts through the class and needs no injected instance.
 */
@Component("userGatewayMessages")
public class BasicGatewayMessages {

    private String startRecordSuccess;
    private String startRecordFail;
    private String must2MemberToRecord;
    private String otherSystemError;
    private String parameterNotBlank;
    private String fileSizeLimit;
    private String notFileMessage;
    private String roomNotExists;
    private String userCannotWatch;
    private String tencentCallbackSignInvalid;
    private String appnameNotBlank;
    private String streamIdNotBlank;
    private String playUrlNotBlank;
    private String requestSuccess;

    public static String getDocConfirmFail() {
        return BasicGateWayMsgUtils.get("basicgateway.docConfirmFail");
    }

    public static String getRequestSuccess() {
        return BasicGateWayMsgUtils.get("basicgateway.requestSuccess");
    }

    public static String getGroupChat() {
        return BasicGateWayMsgUtils.get("basicgateway.groupChat");
    }

    /**
     * Turns a CaseUserTypeEnum constant name into a role label, for example "RESPONDENT" with
     * judicialPerson false reads the basicgateway.respondent key. A null or empty userType returns
     * an empty string before any enum lookup.
     */
    public static String getCaseUserType(String userType,Boolean judicialPerson) {
        if (StringUtils.isEmpty(userType)) {
            return "";
        }
        // Enum valueOf needs the exact constant name. Any other non-empty string, such as
        // "applicant" in lowercase, throws IllegalArgumentException instead of returning an empty
        // string.
        switch (CaseUserTypeEnum.valueOf(userType)) {
            case APPLICANT:
                // judicialPerson is unboxed here. A null Boolean throws NullPointerException for
                // APPLICANT and RESPONDENT, while the other roles never read it.
                if (judicialPerson) {
                    return BasicGateWayMsgUtils.get("basicgateway.judicialApplicant");
                }
                return BasicGateWayMsgUtils.get("basicgateway.applicant");
            case MEDIATOR:
                return BasicGateWayMsgUtils.get("basicgateway.mediator");
            case MEDIATOR_HELP:
                return BasicGateWayMsgUtils.get("basicgateway.mediator.assist");
            case RESPONDENT:
                if (judicialPerson) {
                    return BasicGateWayMsgUtils.get("basicgateway.judicialRespondent");
                }
                return BasicGateWayMsgUtils.get("basicgateway.respondent");
            case APPLICANT_AGENT:
                return BasicGateWayMsgUtils.get("basicgateway.applicantAgent");
            case RESPONDENT_AGENT:
                return BasicGateWayMsgUtils.get("basicgateway.respondentAgent");
            // Any enum constant not handled above gets the same empty string as empty input.
            default:
                return "";
        }
    }
    /**
     * Builds the key by appending the card code to the referee.gh_dict.code. prefix. A null, empty
     * or whitespace-only key falls back to code 09_00015-1, so this method always asks for some
     * label and never returns a fixed empty string.
     */
    public static String getCardType(String key){
        if(StringUtils.isNotBlank(key)){
            return BasicGateWayMsgUtils.get("referee.gh_dict.code." + key);
        }
        return  BasicGateWayMsgUtils.get("referee.gh_dict.code." + "09_00015-1");
    }

    /**
     * Unlike getCardType, a blank key returns an empty string with no fallback lookup. Its key
     * prefix is spelled basicGateWay, with different capitals from the basicgateway keys used
     * elsewhere in this class.
     */
    public static String getDisputeType(String key){
        if(StringUtils.isNotBlank(key)){
            return  BasicGateWayMsgUtils.get("basicGateWay.DisputeTypeEnum." + key);
        }
        return "";
    }

    public static String getClientEventTypeNotNull() {
        return BasicGateWayMsgUtils.get("client.event.type.not.null");
    }

    public static String getClientEventDataNotNull() {
        return BasicGateWayMsgUtils.get("client.event.data.not.null");
    }

    public static String getIdNotNull() {
        return BasicGateWayMsgUtils.get("id.not.null");
    }

    public static String getParameterIsNull() {
        return BasicGateWayMsgUtils.get("parameter.is.null");
    }

    public static String getMediaTypeNotNull() {
        return BasicGateWayMsgUtils.get("media.type.not.null");
    }

    public static String getDeviceTypeNotBlank() {
        return BasicGateWayMsgUtils.get("device.type.not.blank");
    }

    public static String getVersionNotBlank() {
        return BasicGateWayMsgUtils.get("version.not.blank");
    }

    public static String getSysNotBlank() {
        return BasicGateWayMsgUtils.get("sys.not.blank");
    }

    public static String getMemberidNotNull() {
        return BasicGateWayMsgUtils.get("memberid.not.null");
    }

    public static String getOperatorNotNull() {
        return BasicGateWayMsgUtils.get("operator.not.null");
    }


    public static String getAppnameNotNull() {
        return BasicGateWayMsgUtils.get("appname.not.null");
    }

    public static String getStartRecordSuccess() {
        return BasicGateWayMsgUtils.get("basicgateway.startRecordSuccess");
    }

    public static String getStartRecordFail() {
        return BasicGateWayMsgUtils.get("basicgateway.startRecordFail");
    }

    public static String getMust2MemberToRecord() {
        return BasicGateWayMsgUtils.get("basicgateway.must2MemberToRecord");
    }

    public static String getOtherSystemError() {
        return BasicGateWayMsgUtils.get("basicgateway.otherSystemError");
    }

    public static String getParameterNotBlank() {
        return BasicGateWayMsgUtils.get("basicgateway.parameterNotBlank");
    }

    public static String getFileSizeLimit() {
        return BasicGateWayMsgUtils.get("basicgateway.fileSizeLimit");
    }

    public static String getNotFileMessage() {
        return BasicGateWayMsgUtils.get("basicgateway.notFileMessage");
    }

    public static String getRoomNotExists() {
        return BasicGateWayMsgUtils.get("basicgateway.roomNotExists");
    }

    public static String getUserCannotWatch() {
        return BasicGateWayMsgUtils.get("basicgateway.userCannotWatch");
    }

    public static String getTencentCallbackSignInvalid() {
        return BasicGateWayMsgUtils.get("basicgateway.tencentCallbackSignInvalid");
    }


    public static String getAppnameNotBlank() {
        return BasicGateWayMsgUtils.get("basicgateway.appnameNotBlank");
    }

    public static String getStreamIdNotBlank() {
        return BasicGateWayMsgUtils.get("basicgateway.streamIdNotBlank");
    }

    public static String getPlayUrlNotBlank() {
        return BasicGateWayMsgUtils.get("basicgateway.playUrlNotBlank");
    }
    /**
     * These three getters put a lowercase letter right after get, unlike the rest, so callers must
     * use these exact method names.
     */
    public static String getaddressIsRequired() {
        return BasicGateWayMsgUtils.get("basicgateway.address.is.required");
    }

    public static String getmediatorCanInitiate() {
        return BasicGateWayMsgUtils.get("only.the.mediator.can.initiate.this.event");
    }

    public static String getnoSuchPermission() {
        return BasicGateWayMsgUtils.get("no.such.permission");
    }

    /**
     * Reads its text under an enum-style key, DubboResultCodeEnums.INTERNAL_ERROR, rather than a
     * dotted lowercase key.
     */
    public static String getInternalError() {
        return BasicGateWayMsgUtils.get("DubboResultCodeEnums.INTERNAL_ERROR");
    }

    public static String getReceiverIdCannotBeNull() {
        return BasicGateWayMsgUtils.get("receiver.id.cannot.be.null");
    }

    public static String getRoomTagCannotBeBlank() {
        return BasicGateWayMsgUtils.get("room.tag.cannot.be.blank");
    }
}
