/*
 * Supplies user-facing message texts through one getter per message. Each getter passes a fixed
 * key, "mastiff." followed by the message name, to MastiffMsgUtils.get and returns the result
 * unchanged. Spring creates the class as a bean, so callers get it by injection and call the
 * getter for each text they need. No state is carried between calls: every getter does a fresh
 * lookup, so the returned text is whatever MastiffMsgUtils resolves at that moment. The key
 * strings themselves are what other code and the message source must agree on.
 */
package com.dravivan.odr.mastiff.common.constants;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

import org.springframework.stereotype.Component;

/**
 * The explicit bean name registers this class as userGatewayMessages instead of Spring's default
 * of mastiffMessages, so any lookup or qualifier by name must use that string.
 */
@Component("userGatewayMessages")
public class MastiffMessages {

    /**
     * 更新案件信息失败
     */
    private String updateCaseInfoError;

    /**
     * signatureImgId不能为空
     */
    private String signatureImgIdNotBlank;

    /**
     * 下载图片转正异常
     */
    private String signatureImageRotateError;

    /**
     * 获取模板相应失败
     */
    private String templateRequestError;

    /**
     * 模板相应数据为空
     */
    private String templateNotData;

    /**
     * 参数不能为空
     */
    private String parameterNotBlank;

    /**
     * user必须是申请人或代理人
     */
    private String userMustApplicantOrAgent;

    /**
     * result不能为空
     */
    private String resultIsNull;

    /**
     * 提交案件失败
     */
    private String submitCaseFail;

    /**
     * 调解机构查询失败
     */
    private String mediationOrgInquiryFail;

    /**
     * 模板数据参数错误
     */
    private String templateNotDataParamError;

    /**
     * 地址不能为空
     */
    private String addressNotBlank;

    /**
     * user必须是申请人或被申请人或者代理人
     */
    private String userMustApplicantOrRespondentOrAgent;

    /**
     * 保存用户关联信息失败
     */
    private String saveCaseUserFail;

    /**
     * 申请人必须有一个
     */
    private String applicantMustOne;

    /**
     * 创建者不能删除
     */
    private String creatorNotDeleted;

    /**
     * 被申请人必须有一个
     */
    private String respondentMustOne;

    /**业务案件不存在
     */
    private String caseNotExist;
    /**不是申请待撤回的案件不能撤回
     */
    private String notAcceptCaseNotRetract;
    /**已失败不能撤回案件
     */
    private String failCaseNotRetract;
    /**已成功不能撤回案件
     */
    private String successCaseNotRetract;
    /**已经撤回不能再次撤回
     */
    private String retractCaseNotRetract;
    /**登录用户无权限撤回
     */
    private String loginUserNotAuthorityRetract;

    /**
     * 撤回案件失败
     */
    private String retractCaseFail;

    /**
     * 不存在imType的材料
     */
    private String noInitMaterialType;

    /**
     * 不存在imSubType的材料
     */
    private String noInitMaterialSubType;

    /**
     * 文件列表为空
     */
    private String filesIsEmpty;

    /**
     * 代理关系已存在
     */
    private String authorizeProxyExit;

    /**
     * 获取司法确认失败
     */
    private String judicialConfirmGetFail;

    /**
     * 保存司法确认失败
     */
    private String judicialConfirmSaveFail;

    /**
     * 发送司法确认失败
     */
    private String judicialConfirmSendFail;

    /**
     * 获取调解申请失败
     */
    private String mediationApplyGetFail;

    /**
     * 保存调解申请失败
     */
    private String mediationApplySaveFail;

    /**
     * 发送调解申请失败
     */
    private String mediationApplySendFail;

    /**
     * 签名不存在
     */
    private String signatureImageNotExit;

    /**
     * 签名保存失败
     */
    private String signatureImageSaveFail;

    /**
     * 用户信息获取失败
     */
    private String userInfoFail;

    /**
     * 角色信息获取失败
     */
    private String roleInfoFail;

    /**
     * 会议信息获取失败
     */
    private String mettingInfoFail;

    /**
     * 会议用户信息获取失败
     */
    private String mettingUserInfoFail;

    /**
     * 附件不存在
     */
    private String attamentNoExist;

    /**
     * Returns what MastiffMsgUtils.get resolves for mastiff.updateCaseInfoError. The string
     * literal, not the method name, decides which entry is read, so renaming the getter leaves its
     * text unchanged while editing the literal points it at a different entry.
     */
    public String getUpdateCaseInfoError() {
        return MastiffMsgUtils.get("mastiff.updateCaseInfoError");
    }

    public String getSignatureImgIdNotBlank() {
        return MastiffMsgUtils.get("mastiff.signatureImgIdNotBlank");
    }

    public String getSignatureImageRotateError() {
        return MastiffMsgUtils.get("mastiff.signatureImageRotateError");
    }

    public String getTemplateRequestError() {
        return MastiffMsgUtils.get("mastiff.templateRequestError");
    }

    public String getTemplateNotData() {
        return MastiffMsgUtils.get("mastiff.templateNotData");
    }

    public String getParameterNotBlank() {
        return MastiffMsgUtils.get("mastiff.parameterNotBlank");
    }

    /**
     * This is the narrower of the two role-check messages here and covers only applicant or agent.
     * The broader check, which also admits the respondent, takes its text from
     * getUserMustApplicantOrRespondentOrAgent.
     */
    public String getUserMustApplicantOrAgent() {
        return MastiffMsgUtils.get("mastiff.userMustApplicantOrAgent");
    }

    public String getResultIsNull() {
        return MastiffMsgUtils.get("mastiff.resultIsNull");
    }

    public String getSubmitCaseFail() {
        return MastiffMsgUtils.get("mastiff.submitCaseFail");
    }

    public String getMediationOrgInquiryFail() {
        return MastiffMsgUtils.get("mastiff.mediationOrgInquiryFail");
    }

    public String getTemplateNotDataParamError() {
        return MastiffMsgUtils.get("mastiff.templateNotDataParamError");
    }

    public String getAddressNotBlank() {
        return MastiffMsgUtils.get("mastiff.addressNotBlank");
    }

    public String getUserMustApplicantOrRespondentOrAgent() {
        return MastiffMsgUtils.get("mastiff.userMustApplicantOrRespondentOrAgent");
    }

    public String getSaveCaseUserFail() {
        return MastiffMsgUtils.get("mastiff.saveCaseUserFail");
    }

    /**
     * Pairs with getRespondentMustOne: each names the side of the case that must keep at least one
     * person.
     */
    public String getApplicantMustOne() {
        return MastiffMsgUtils.get("mastiff.applicantMustOne");
    }

    public String getCreatorNotDeleted() {
        return MastiffMsgUtils.get("mastiff.creatorNotDeleted");
    }

    public String getRespondentMustOne() {
        return MastiffMsgUtils.get("mastiff.respondentMustOne");
    }

    public String getCaseNotExist() {
        return MastiffMsgUtils.get("mastiff.caseNotExist");
    }

    /**
     * This getter opens a run of retract-refusal messages, one for each reason a retract is turned
     * down, followed by the general retract failure in getRetractCaseFail.
     */
    public String getNotAcceptCaseNotRetract() {
        return MastiffMsgUtils.get("mastiff.notAcceptCaseNotRetract");
    }

    public String getFailCaseNotRetract() {
        return MastiffMsgUtils.get("mastiff.failCaseNotRetract");
    }

    public String getSuccessCaseNotRetract() {
        return MastiffMsgUtils.get("mastiff.successCaseNotRetract");
    }

    public String getRetractCaseNotRetract() {
        return MastiffMsgUtils.get("mastiff.retractCaseNotRetract");
    }

    public String getLoginUserNotAuthorityRetract() {
        return MastiffMsgUtils.get("mastiff.loginUserNotAuthorityRetract");
    }

    /**
     * Unlike the getters around it, this key has no like-named field declared above. It is the
     * general operation counterpart of the retract-only permission message just before it.
     */
    public String getLoginUserNotAuthorityOperate() {
        return MastiffMsgUtils.get("mastiff.loginUserNotAuthorityOperate");
    }

    public String getRetractCaseFail() {
        return MastiffMsgUtils.get("mastiff.retractCaseFail");
    }

    /**
     * This key also has no like-named field; its lookup works the same way as the others.
     */
    public String getSaveAgentRepeat() {
        return MastiffMsgUtils.get("mastiff.saveAgentRepeat");
    }

    public String getNoInitMaterialType() {
        return MastiffMsgUtils.get("mastiff.noInitMaterialType");
    }

    public String getNoInitMaterialSubType() {
        return MastiffMsgUtils.get("mastiff.noInitMaterialSubType");
    }

    public String getFilesIsEmpty() {
        return MastiffMsgUtils.get("mastiff.filesIsEmpty");
    }

    public String getAuthorizeProxyExit() {
        return MastiffMsgUtils.get("mastiff.authorizeProxyExit");
    }

    /**
     * Judicial confirmation and mediation application each have a get, save and send message. The
     * six keys follow the same pattern, so a new step would need one key for each flow.
     */
    public String getJudicialConfirmGetFail() {
        return MastiffMsgUtils.get("mastiff.judicialConfirmGetFail");
    }

    public String getJudicialConfirmSaveFail() {
        return MastiffMsgUtils.get("mastiff.judicialConfirmSaveFail");
    }

    public String getJudicialConfirmSendFail() {
        return MastiffMsgUtils.get("mastiff.judicialConfirmSendFail");
    }

    public String getMediationApplyGetFail() {
        return MastiffMsgUtils.get("mastiff.mediationApplyGetFail");
    }

    public String getMediationApplySaveFail() {
        return MastiffMsgUtils.get("mastiff.mediationApplySaveFail");
    }

    public String getMediationApplySendFail() {
        return MastiffMsgUtils.get("mastiff.mediationApplySendFail");
    }

    public String getSignatureImageNotExit() {
        return MastiffMsgUtils.get("mastiff.signatureImageNotExit");
    }

    public String getSignatureImageSaveFail() {
        return MastiffMsgUtils.get("mastiff.signatureImageSaveFail");
    }

    public String getUserInfoFail() {
        return MastiffMsgUtils.get("mastiff.userInfoFail");
    }

    public String getRoleInfoFail() {
        return MastiffMsgUtils.get("mastiff.roleInfoFail");
    }

    public String getMettingInfoFail() {
        return MastiffMsgUtils.get("mastiff.mettingInfoFail");
    }

    public String getMettingUserInfoFail() {
        return MastiffMsgUtils.get("mastiff.mettingUserInfoFail");
    }

    /**
     * The key keeps the spelling attamentNoExist, and the message source entry must match that
     * spelling exactly.
     */
    public String getAttamentNoExist() {
        return MastiffMsgUtils.get("mastiff.attamentNoExist");
    }
}
