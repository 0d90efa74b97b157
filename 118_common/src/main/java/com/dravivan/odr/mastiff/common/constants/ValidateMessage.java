/*
 * Holds message keys as string constants. Each value is a dotted key wrapped in braces, the
 * template form that Bean Validation resolves against a message bundle. Every field is public
 * static final and set from a literal, so each is a compile-time constant and can be used directly
 * in annotation attributes. These keys follow a lower-case dotted scheme separate from the
 * "mastiff."-prefixed keys in MastiffMessages, so a condition such as a missing case has one key
 * in each scheme.
 */
package com.dravivan.odr.mastiff.common.constants;

/**
 * The class has no behaviour and only groups constants. Renaming a constant breaks its users at
 * compile time. Changing the text inside the braces raises no error but points every user at a
 * different bundle entry, so the bundle must be updated together with it.
 */
public class ValidateMessage {
    /**
     * result 返回空
     */
    public static final String RESULT_IS_NULL = "{result.is.null}";

    /**
     * 文件列表为空
     */
    public static final String FILES_IS_EMPTY = "{file.is.empty}";

    /**
     * 手机号码错误
     */
    public static final String MOBILE_PHONE_INCORRECT = "{mobilePhone.incorrect}";

    /**
     * 身份证错误
     */
    public static final String ID_CARD_NOT_INCORRECT = "{idCard.incorrect}";

    /**
     * 更新案件信息失败
     */
    public static final String UPDATE_CASE_INFO_FAIL = "{update.case.info.fail}";

    /**
     * 提交案件失败
     */
    public static final String SUBMIT_CASE_FAIL = "{submit.case.fail}";

    /**
     * 调解机构查询失败
     */
    public static final String MEDIATION_ORG_INQUIRY_FAIL = "{mediation.org.inquiry.fail}";

    /**
     * 参数为空
     */
    public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

    /**
     * 案件不存在
     */
    public static final String CASE_NOT_EXIST = "{case.not.exist}";

    /**
     * 不是申请待撤回的案件不能撤回
     */
    public static final String NOT_ACCEPT_CASE_CANNOT_RETRACT = "{not.accept.case.cannot.retract}";

    /**
     * 撤回案件失败
     */
    public static final String RETRACT_CASE_FAIL = "{retract.case.fail}";

    /**
     * 已经撤回不能再次撤回
     */
    public static final String RETRACT_CASE_CANNOT_RETRACT = "{retract.case.cannot.retract}";

    /**
     * 已失败不能撤回案件
     */
    public static final String FAIL_CASE_CANNOT_RETRACT = "{fail.case.cannot.retract}";

    /**
     * 已成功不能撤回案件
     */
    public static final String SUCCESS_CASE_CANNOT_RETRACT = "{success.case.cannot.retract}";

    /**
     * 登录用户无权限撤回
     */
    public static final String LOGIN_USER_NOT_AUTHORITY_RETRACT = "{login.user.not.authority.retract}";

    /**
     * 人员不能删除
     */
    public static final String PERSONNEL_NOT_DELETE = "{personnel.not.delete}";

    /**
     * 申请人必须有一个
     */
    public static final String APPLICANT_MUST_ONE = "{applicant.must.one}";

    /**
     * 被申请人必须有一个
     */
    public static final String RESPONDENT_MUST_ONE = "{respondent.must.one}";

    /**
     * user必须是申请人或代理人
     */
    public static final String USER_MUST_APPLICANT_OR_AGENT = "{user.must.applicant.or.agent}";

    /**
     * user必须是申请人或被申请人或者代理人
     */
    public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT = "{user.must.applicant.or.respondent.or.agent}";

    /**
     * user必须是申请人或被申请人
     */
    public static final String USER_MUST_APPLICANT_OR_RESPONDENT = "{user.must.applicant.or.respondent}";

    /**
     * 下载图片转正异常
     */
    public static final String SIGNATURE_IMAGE_ROTATE_ERROR = "{signature.image.rotate.error}";

    /**
     * 签名不存在
     */
    public static final String SIGNATURE_IMAGE_NOT_EXIT = "{signature.image.not.exit}";

    /**
     * 签名图片保存失败
     */
    public static final String SIGNATURE_IMAGE_SAVE_FAIL = "{signature.image.save.fail}";

    /**
     * 签名图片id为空
     */
    public static final String SIGNATURE_IMAGE_ID_IS_NULL = "{signature.image.id.is.null}";

    /**
     * 文件不存在
     */
    public static final String SIGNATURE_DOCUMENT_NOT_EXIT = "{signature.document.not.exit}";
    /**
     * 有人已经签署
     */
    public static final String SIGNATURE_COFIRM_STATUS_EXIT = "{signature.cofirm.status.exit}";

    /**
     * 当前用户无权限签署
     */
    public static final String SIGNATURE_PERMISSION_DENIED = "{signature.permission.denied}";



    /**
     * 不存在imType的材料
     */
    public static final String NO_INIT_MATERIAL_TYPE = "{no.init.material.type}";

    /**
     * 不存在imSubType的材料
     */
    public static final String NO_INIT_MATERIAL_SUB_TYPE = "{no.init.material.sub.type}";

    /**
     * 司法确认保存失败
     */
    public static final String JUDICIAL_CONFIRM_SAVE_FAIL = "{judicial.confirm.save.fail}";

    /**
     * 司法确认获取失败
     */
    public static final String JUDICIAL_CONFIRM_GET_FAIL = "{judicial.confirm.get.fail}";

    /**
     * 司法确认发送失败
     */
    public static final String JUDICIAL_CONFIRM_SEND_FAIL = "{judicial.confirm.send.fail}";

    /**
     * 创建者不能删除
     */
    public static final String CREATOR_CANNOT_BE_DELETED = "{creator.cannot.be.deleted}";

    /**
     * 调解申请保存失败
     */
    public static final String MEDIATION_APPLY_SAVE_FAIL = "{mediation.apply.save.fail}";

    /**
     * 调解申请获取失败
     */
    public static final String MEDIATION_APPLY_GET_FAIL = "{mediation.apply.get.fail}";

    /**
     * 调解申请发送失败
     */
    public static final String MEDIATION_APPLY_SEND_FAIL = "{mediation.apply.send.fail}";

    /**
     * 模板数据为空
     */
    public static final String TEMPLATE_NOT_DATA = "{template.not.data}";

    /**
     * 模板请求失败
     */
    public static final String TEMPLATE_REQUEST_FAIL = "{template.request.fail}";

    /**
     * 模版必要参数为空
     */
    public static final String TEMPLATE_NOT_DATA_PARAM_ERROR = "{template.not.data.param.error}";

    /**
     * 请填写详细地址
     */
    public static final String ADDRESS_INFO_IS_NULL = "{address.info.isNull}";

    /**
     * 请填完整详细地址
     */
    public static final String ADDRESS_INFO_NOT_FULL = "{address.info.not.full}";

    /**
     * 代理关系已存在
     */
    public static final String AUTHORIZE_PROXY_EXIT = "{authorize.proxy.exit}";

    /**
     * 代理授权无权限访问
     */
    public static final String AUTHORIZE_PROXY_ACCESS_DENIED = "{authorize.proxy.access.denied}";

    /**
     * 保存用户信息失败
     */
    public static final String SAVE_CASE_USER_FAIL = "{save.case.user.fail}";


}
