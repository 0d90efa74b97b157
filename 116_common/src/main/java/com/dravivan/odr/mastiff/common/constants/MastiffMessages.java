/*
 * Maps fixed message keys used by this component to message text by handing each key to
 * MastiffMsgUtils.get and returning whatever it yields. Every method is static and keeps no state,
 * so callers invoke them on the class itself and the @Component annotation plays no part in how
 * these calls are made. Each call performs a fresh lookup with nothing cached here. Only
 * getTemplateParsingFail passes an argument along with its key.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

import org.springframework.stereotype.Component;

/****
 * 组件内国际化消息提取
 */
@Component
public class MastiffMessages {


    /**
     * 返回信息为空
     */
    public static String getResultIsNull() {
        // The string comes straight from MastiffMsgUtils.get, and this class adds no default or
        // fallback of its own. A key missing from the message source is handled exactly as get
        // handles it.
        return MastiffMsgUtils.get("result.is.null");
    }

    /**
     * 文件为空!
     */
    public static String getFilesIsEmpty() {
        // Callers depend on the key string as well as the method name. Renaming a key here means
        // the message source must hold the new name too.
        return MastiffMsgUtils.get("file.is.empty");
    }

    /**
     * 手机号格式不正确!
     */
    public static String getMobilePhoneIncorrect() {
        return MastiffMsgUtils.get("mobilePhone.incorrect");
    }

    /**
     * 身份证号格式不正确!
     */
    public static String getIdCardNotIncorrect() {
        // Only the key decides the text. This method returns the idCard.incorrect message,
        // whatever its name suggests.
        return MastiffMsgUtils.get("idCard.incorrect");
    }

    /**
     * 编辑案件信息失败!
     */
    public static String getUpdateCaseInfoFail() {
        return MastiffMsgUtils.get("update.case.info.fail");
    }

    /**
     * 提交案件失败
     */
    public static String getSubmitCaseFail() {
        return MastiffMsgUtils.get("submit.case.fail");
    }

    /**
     * 查询调解组织失败
     */
    public static String getMediationCrgInquiryFail() {
        // The text comes from mediation.org.inquiry.fail, the key that is actually looked up.
        return MastiffMsgUtils.get("mediation.org.inquiry.fail");
    }

    /**
     * 参数不能为空!
     */
    public static String getParameterIsNull() {
        return MastiffMsgUtils.get("common.parameter.is.null");
    }

    /**
     * 案件不存在
     */
    public static String getCaseNotExist() {
        return MastiffMsgUtils.get("case.not.exist");
    }

    /**
     * 未受理案件不能撤回
     */
    public static String getNotAcceptCaseCannotRetract() {
        return MastiffMsgUtils.get("not.accept.case.cannot.retract");
    }

    /**
     * 撤回案件失败
     */
    public static String getRetractCaseFail() {
        return MastiffMsgUtils.get("retract.case.fail");
    }

    /**
     * 已撤回案件不能撤回
     */
    public static String getRetractCaseCannotRetract() {
        return MastiffMsgUtils.get("retract.case.cannot.retract");
    }

    /**
     * 调解失败案件不能撤回
     */
    public static String getFailCaseCannotRetract() {
        return MastiffMsgUtils.get("fail.case.cannot.retract");
    }

    /**
     * 调解成功案件不能撤回
     */
    public static String getSuccessCaseCannotRetract() {
        return MastiffMsgUtils.get("success.case.cannot.retract");
    }

    /**
     * 登录用户无权撤回
     */
    public static String getLoginUserNotAuthorityRetract() {
        return MastiffMsgUtils.get("login.user.not.authority.retract");
    }


    /**
     * 人员不能删除
     */
    public static String getPersonnelNotDelete() {
        return MastiffMsgUtils.get("personnel.not.delete");
    }

    /**
     * 申请人必须有且只能有一个
     */
    public static String getApplicantMustOne() {
        return MastiffMsgUtils.get("applicant.must.one");
    }

    /**
     * 被申请人必须有且只能有一个
     */
    public static String getRespondentMustOne() {
        return MastiffMsgUtils.get("respondent.must.one");
    }

    /**
     * 用户必须是申请人或代理人
     */
    public static String getUserMustApplicantOrAgent() {
        return MastiffMsgUtils.get("user.must.applicant.or.agent");
    }

    /**
     * 用户必须是申请人或被申请人或代理人
     */
    public static String getUserMustApplicantOrRespondentOrAgent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent.or.agent");
    }


    /**
     * 用户无权访问
     */
    public static String getAccessDeny() {
        return MastiffMsgUtils.get("authorize.access.denied");
    }


    /**
     * 用户必须是申请人或被申请人
     */
    public static String getUserMustApplicantOrRespondent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent");
    }

    /**
     * 签名图片旋转失败
     */
    public static String getSignatureImageRotateError() {
        return MastiffMsgUtils.get("signature.image.rotate.error");
    }

    /**
     * 签名图片不存在
     */
    public static String getSignatureImageNotExit() {
        return MastiffMsgUtils.get("signature.image.not.exit");
    }

    /**
     * 签名图片保存失败
     */
    public static String getSignatureImageSaveFail() {
        return MastiffMsgUtils.get("signature.image.save.fail");
    }

    /**
     * 签名图片id不能为空
     */
    public static String getSignatureImageIdIsNull() {
        return MastiffMsgUtils.get("signature.image.id.is.null");
    }

    /**
     * 签名文书不存在
     */
    public static String getSignatureDocumentNotExit() {
        return MastiffMsgUtils.get("signature.document.not.exit");
    }

    /**
     * 当前文书已双方确认或文书不存在
     */
    public static String getSignatureCofirmStatusExit() {
        return MastiffMsgUtils.get("signature.cofirm.status.exit");
    }

    /**
     * 当事人无权确认该文书
     */
    public static String getSignaturePermissionDenied() {
        return MastiffMsgUtils.get("signature.permission.denied");
    }

    /**
     * 未找到当前材料类型
     */
    public static String getNoInitMaterialType() {
        return MastiffMsgUtils.get("no.init.material.type");
    }

    /**
     * 未找到当前材料子类型
     */
    public static String getNoInitMaterialSubType() {
        return MastiffMsgUtils.get("no.init.material.sub.type");
    }


    /**
     * Returns the text stored under judicial.confirm.save.fail. This method and the two after it
     * share the judicial.confirm prefix and differ only in the last key segment: save, get and
     * send.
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
    /**
     * The text for creator.cannot.be.deleted is looked up anew on every call.
     */
    public static String getCreatorCannotBeDeleted() {
        return MastiffMsgUtils.get("creator.cannot.be.deleted");
    }

    /**
     * This method and the next two form the mediation.apply save, get and send group of keys, like
     * the judicial confirm group above.
     */
    public static String getMediationApplySaveFail() {
        return MastiffMsgUtils.get("mediation.apply.save.fail");
    }

    public static String getMediationApplyGetFail() {
        return MastiffMsgUtils.get("mediation.apply.get.fail");
    }

    public static String getMediationApplySendFail() {
        return MastiffMsgUtils.get("mediation.apply.send.fail");
    }

    /**
     * The template getters read keys under the template prefix. getTemplateNotFataParamError reads
     * its text from template.not.data.param.error.
     */
    public static String getTemplateNotData() {
        return MastiffMsgUtils.get("template.not.data");
    }

    public static String getTemplateRequestFail() {
        return MastiffMsgUtils.get("template.request.fail");
    }

    public static String getTemplateNotFataParamError() {
        return MastiffMsgUtils.get("template.not.data.param.error");
    }

    /**
     * This method and the next both use the address.info prefix, one for a missing address and one
     * for an incomplete address.
     */
    public static String getAddressInfoIsNull() {
        return MastiffMsgUtils.get("address.info.is.null");
    }

    public static String getAddressInfoNotFull() {
        return MastiffMsgUtils.get("address.info.not.full");
    }

    /**
     * This method and the next share the authorize.proxy prefix, so both keys must exist under
     * that exact prefix in the message source.
     */
    public static String getAuthorizeProxyExit() {
        return MastiffMsgUtils.get("authorize.proxy.exit");
    }

    public static String getAuthorizeProxyAccessDenied() { return MastiffMsgUtils.get("authorize.proxy.access.denied"); }

    public static String getSaveCaseUserFail() {
        return MastiffMsgUtils.get("save.case.user.fail");
    }


    /**
     * The bounds 100 and 0 appear only inside the key names. No comparison happens here, so
     * callers perform the range check and then fetch this text.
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
     * 模板解析失败，消息中带文件名
     */
    public static String getTemplateParsingFail(String fileName){
        // fileName is passed to MastiffMsgUtils.get together with the key. How it ends up in the
        // text depends on that method and on the stored message.
        return MastiffMsgUtils.get("template.parsing.fail",fileName);
    }

    public static String getAddressIsRequired() {
        // This key has a basicgateway prefix, unlike the keys around it, so it must be stored
        // under that full name.
        return MastiffMsgUtils.get("basicgateway.address.is.required");
    }

    /**
     * 案件状态不能为空！
     */
    public static String getCaseStatusCannotBeBlank() {
        return MastiffMsgUtils.get("case.status.cannot.be.blank");
    }

    /**
     * 案件编号不能为空！
     */
    public static String getCaseNumberCannotBeEmpty() {
        return MastiffMsgUtils.get("case.number.cannot.be.empty");
    }

    /**
     * Returns the data.format.error text without naming the field or value that failed. Any such
     * detail has to come from the caller.
     */
    public static String getDataFormatError() {
        return MastiffMsgUtils.get("data.format.error");
    }

    /**
     * 案件状态不一致：
     */
    public static String getCaseStatusNotMatch() {
        // Returns only the fixed text for case.status.not.match. No status values are passed in,
        // so the caller must append the actual and expected statuses if they are to be shown.
        return MastiffMsgUtils.get("case.status.not.match");
    }
}
