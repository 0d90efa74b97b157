/*
 * Turns each business prompt into its text by passing a fixed message key to MastiffMsgUtils.get,
 * so callers share one place for key strings instead of repeating them. Most getters are static
 * and hold no state, so they can be called without the Spring bean even though the class is a
 * @Component. getSaveAgentRepeat and getSignatureImgIdNotBlank are instance methods and need an
 * object, such as the injected bean. Nothing is cached here: each getter calls MastiffMsgUtils.get
 * every time it runs. Only getTemplateParsingFail passes an argument along with its key.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

import org.springframework.stereotype.Component;

/**
 * 业务-提示语
 */
@Component
public class MastiffMessages {

    /**
     * 执行结果为空
     */
    public static String getResultIsNull() {
        // Every getter below works the same way: the string literal is the message key, and the
        // result is whatever MastiffMsgUtils.get returns for it, so the key must be spelled
        // exactly as the message entries define it.
        return MastiffMsgUtils.get("result.is.null");
    }

    /**
     * 文件不能为空
     */
    public static String getFilesIsEmpty() {
        return MastiffMsgUtils.get("file.is.empty");
    }

    /**
     * 手机号不正确
     */
    public static String getMobilePhoneIncorrect() {
        return MastiffMsgUtils.get("mobilePhone.incorrect");
    }

    /**
     * 身份证号不正确
     */
    public static String getIdCardNotIncorrect() {
        // The key is idCard.incorrect, and the lookup uses the key, not the method name, so
        // renaming the method does not change the text.
        return MastiffMsgUtils.get("idCard.incorrect");
    }

    /**
     * 更新案件信息失败
     * 更新案件信息失败
     */
    public static String getUpdateCaseInfoFail() {
        return MastiffMsgUtils.get("update.case.info.fail");
    }

    /**
     * 受理案件失败
     * 受理案件失败
     */
    public static String getSubmitCaseFail() {
        return MastiffMsgUtils.get("submit.case.fail");
    }

    /**
     * 询问调解机构失败
     */
    public static String getMediationCrgInquiryFail() {
        // The key reads mediation.org.inquiry.fail even though the method name is spelled
        // differently; only the key matters for the lookup.
        return MastiffMsgUtils.get("mediation.org.inquiry.fail");
    }

    /**
     * 缺少参数
     * 缺少参数
     */
    public static String getParameterIsNull() {
        // common.parameter.is.null is a separate key from mastiff.parameterNotBlank used by
        // getParameterNotBlank, so the two can give different texts.
        return MastiffMsgUtils.get("common.parameter.is.null");
    }

    /**
     * 案件不存在
     * 案件不存在
     */
    public static String getCaseNotExist() {
        return MastiffMsgUtils.get("case.not.exist");
    }

    /**
     * 当前状态案件不可撤回
     * 当前状态案件不可撤回
     */
    public static String getNotAcceptCaseCannotRetract() {
        // This key covers cases whose status does not allow retraction; retracted, failed and
        // successful cases each have their own key in the three getters after getRetractCaseFail.
        return MastiffMsgUtils.get("not.accept.case.cannot.retract");
    }

    /**
     * 撤回失败
     * 撤回失败
     */
    public static String getRetractCaseFail() {
        return MastiffMsgUtils.get("retract.case.fail");
    }

    /**
     * 已撤回的案件不能再次撤回
     */
    public static String getRetractCaseCannotRetract() {
        return MastiffMsgUtils.get("retract.case.cannot.retract");
    }

    /**
     * 调解失败的案件不可撤回
     */
    public static String getFailCaseCannotRetract() {
        return MastiffMsgUtils.get("fail.case.cannot.retract");
    }

    /**
     * 调解成功的案件不可撤回
     */
    public static String getSuccessCaseCannotRetract() {
        return MastiffMsgUtils.get("success.case.cannot.retract");
    }

    /**
     * 登录用户没有撤回权限
     * 登录用户没有撤回权限
     */
    public static String getLoginUserNotAuthorityRetract() {
        return MastiffMsgUtils.get("login.user.not.authority.retract");
    }

    /**
     * 员工不能删除
     * 员工不能删除
     */
    public static String getPersonnelNotDelete() {
        return MastiffMsgUtils.get("personnel.not.delete");
    }

    /**
     * 申请人仅可添加一个
     * 申请人仅可添加一个
     */
    public static String getApplicantMustOne() {
        return MastiffMsgUtils.get("applicant.must.one");
    }

    /**
     * 被申请人仅可添加一个
     * 被申请人仅可添加一个
     */
    public static String getRespondentMustOne() {
        return MastiffMsgUtils.get("respondent.must.one");
    }

    /**
     * 用户必须是申请人或代理人
     */
    public static String getUserMustApplicantOrAgent() {
        // The three role-check getters differ only in which roles their key names; pick the one
        // that matches the roles the caller accepts.
        return MastiffMsgUtils.get("user.must.applicant.or.agent");
    }

    /**
     * 用户必须是申请人、被申请人或代理人
     */
    public static String getUserMustApplicantOrRespondentOrAgent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent.or.agent");
    }

    /**
     * 用户必须是申请人或被申请人
     */
    public static String getUserMustApplicantOrRespondent() {
        return MastiffMsgUtils.get("user.must.applicant.or.respondent");
    }

    /**
     * 签名图片旋转处理失败
     */
    public static String getSignatureImageRotateError() {
        return MastiffMsgUtils.get("signature.image.rotate.error");
    }

    /**
     * 签名图片Id不存在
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
     * 签名图片Id为空
     * 签名图片Id为空
     */
    public static String getSignatureImageIdIsNull() {
        return MastiffMsgUtils.get("signature.image.id.is.null");
    }

    /**
     * 签字文书不存在
     */
    public static String getSignatureDocumentNotExit() {
        return MastiffMsgUtils.get("signature.document.not.exit");
    }

    /**
     * 已确认签字,不能重复确认签字
     */
    public static String getSignatureCofirmStatusExit() {
        return MastiffMsgUtils.get("signature.cofirm.status.exit");
    }

    /**
     * 是申请人、被申请人、调解员和代理人且用户必须一致签字
     * 是申请人、被申请人、调解员和代理人且用户必须一致签字
     */
    public static String getSignaturePermissionDenied() {
        return MastiffMsgUtils.get("signature.permission.denied");
    }

    /**
     * 该案件没有初始化材料分类
     */
    public static String getNoInitMaterialType() {
        return MastiffMsgUtils.get("no.init.material.type");
    }

    /**
     * 该案件没有初始化材料子分类
     */
    public static String getNoInitMaterialSubType() {
        return MastiffMsgUtils.get("no.init.material.sub.type");
    }

    /**
     * 保存司法确认申请书失败
     */
    public static String getJudicialConfirmSaveFail() {
        return MastiffMsgUtils.get("judicial.confirm.save.fail");
    }

    /**
     * 获取司法确认申请书失败
     */
    public static String getJudicialConfirmGetFail() {
        return MastiffMsgUtils.get("judicial.confirm.get.fail");
    }

    /**
     * 发送司法确认申请书失败
     */
    public static String getJudicialConfirmSendFail() {
        return MastiffMsgUtils.get("judicial.confirm.send.fail");
    }

    /**
     * 创建人不能删除
     * 创建人不能删除
     */
    public static String getCreatorCannotBeDeleted() {
        return MastiffMsgUtils.get("creator.cannot.be.deleted");
    }

    /**
     * 保存调解申请书失败
     */
    public static String getMediationApplySaveFail() {
        return MastiffMsgUtils.get("mediation.apply.save.fail");
    }

    /**
     * 获取调解申请书失败
     */
    public static String getMediationApplyGetFail() {
        return MastiffMsgUtils.get("mediation.apply.get.fail");
    }

    /**
     * 发送调解申请书失败
     */
    public static String getMediationApplySendFail() {
        return MastiffMsgUtils.get("mediation.apply.send.fail");
    }

    /**
     * 生成的文字为空
     * 生成的文字为空
     */
    public static String getTemplateNotData() {
        return MastiffMsgUtils.get("template.not.data");
    }

    /**
     * 模板数据参数错误
     */
    public static String getTemplateNotFataParamError() {
        // The key is template.not.data.param.error, which does not match the method name letter
        // for letter.
        return MastiffMsgUtils.get("template.not.data.param.error");
    }

    /**
     * 请求失败
     */
    public static String getTemplateRequestFail() {
        return MastiffMsgUtils.get("template.request.fail");
    }

    /**
     * 地址信息为空
     * 地址信息为空
     */
    public static String getAddressInfoIsNull() {
        return MastiffMsgUtils.get("address.info.is.null");
    }

    /**
     * 地址信息不完整
     * 地址信息不完整
     */
    public static String getAddressInfoNotFull() {
        return MastiffMsgUtils.get("address.info.not.full");
    }

    /**
     * 该用户已存在授权委托
     * 该用户已存在授权委托
     */
    public static String getAuthorizeProxyExit() {
        return MastiffMsgUtils.get("authorize.proxy.exit");
    }

    /**
     * 无权访问授权委托
     */
    public static String getAuthorizeProxyAccessDenied() {
        return MastiffMsgUtils.get("authorize.proxy.access.denied");
    }

    /**
     * 保存案件人员失败
     * 保存案件人员失败
     */
    public static String getSaveCaseUserFail() {
        return MastiffMsgUtils.get("save.case.user.fail");
    }

    /**
     * 不能大于100分
     * 不能大于100分
     */
    public static String getgreaterThan100Error() {
        // The 100 here is only part of the key text; no score is compared in this class, and the
        // caller decides when the limit is exceeded.
        return MastiffMsgUtils.get("greater.than.100.error");
    }

    /**
     * 不能小于0分
     * 不能小于0分
     */
    public static String getlessThan0Error() {
        // The 0 is likewise only key text; the check against zero happens in the caller.
        return MastiffMsgUtils.get("less.than.0.error");
    }

    /**
     * 存在导入错误
     * 存在导入错误
     */
    public static String getFileExistImportError() {
        return MastiffMsgUtils.get("file.exist.import.error");
    }

    /**
     * 模板解析失败
     * 模板解析失败
     */
    public static String getTemplateParsingFail(String fileName) {
        // fileName is handed to MastiffMsgUtils.get together with the key, and how it appears in
        // the text is decided by that method.
        return MastiffMsgUtils.get("template.parsing.fail",fileName);
    }


    /**
     * 地址不能为空
     */
    public static String getAddressIsRequired() {
        // This key carries a basicgateway. prefix, unlike the unprefixed dotted keys used by most
        // getters here.
        return MastiffMsgUtils.get("basicgateway.address.is.required");
    }

    /**
     * 案件状态不能为空
     * 案件状态不能为空
     */
    public static String getCaseStatusCannotBeBlank() {
        return MastiffMsgUtils.get("case.status.cannot.be.blank");
    }

    /**
     * 案件号码不能为空
     * 案件号码不能为空
     */
    public static String getCaseNumberCannotBeEmpty() {
        return MastiffMsgUtils.get("case.number.cannot.be.empty");
    }

    /**
     * 数据格式错误
     * 数据格式错误
     */
    public static String getDataFormatError() {
        return MastiffMsgUtils.get("data.format.error");
    }

    /**
     * 案件状态不匹配
     * 案件状态不匹配
     */
    public static String getCaseStatusNotMatch() {
        return MastiffMsgUtils.get("case.status.not.match");
    }

    /**
     * 代理人ID不合法
     * 代理人ID不合法
     */
    public static String getDelegateUserIdIsIllegal() {
        // The key starts with agent., which the method name does not show, so search for the full
        // key when tracing the text.
        return MastiffMsgUtils.get("agent.delegate.user.id.is.illegal");
    }

    /**
     * 案件ID数组不能为空
     * 案件ID数组不能为空
     */
    public static String getCaseIdArrayIsEmpty() {
        // The method name says array, but the key is case.ids.cannot.be.empty.
        return MastiffMsgUtils.get("case.ids.cannot.be.empty");
    }

    /**
     * 更新案件信息出错
     */
    public static String getUpdateCaseInfoError() {
        // mastiff.updateCaseInfoError is a separate entry from update.case.info.fail used by
        // getUpdateCaseInfoFail, so the two getters can give different texts.
        return MastiffMsgUtils.get("mastiff.updateCaseInfoError");
    }

    /**
     * 参数不能为空
     */
    public static String getParameterNotBlank() {
        // From here down, some keys use a mastiff. prefix with camel-case names instead of the
        // all-dotted form.
        return MastiffMsgUtils.get("mastiff.parameterNotBlank");
    }

    /**
     * 登录用户无权操作
     */
    public static String getLoginUserNotAuthorityOperate() {
        // This is the general counterpart of login.user.not.authority.retract, used by
        // getLoginUserNotAuthorityRetract.
        return MastiffMsgUtils.get("login.user.not.authority.operate");
    }


    /**
     * Unlike the getters above, this is not static, so it must be called on a MastiffMessages
     * object, such as the Spring bean, rather than on the class.
     */
    public String getSaveAgentRepeat() {
        return MastiffMsgUtils.get("mastiff.saveAgentRepeat");
    }

	private String signatureImgIdNotBlank;

	/**
	 * This is also an instance method, and it returns the lookup for
	 * mastiff.signatureImgIdNotBlank each time it is called.
	 */
	public String getSignatureImgIdNotBlank() {
		return MastiffMsgUtils.get("mastiff.signatureImgIdNotBlank");
	}
}
