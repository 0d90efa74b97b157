/*
 * Holds message keys for validation and business-failure messages as string constants. Each value
 * is a dotted key wrapped in braces rather than display text, and the Javadoc above each constant
 * records the text that key stands for. Nothing in this class resolves a key into text, so that
 * lookup happens wherever the constants are passed. Several constant names also appear in
 * ErrorCode, such as CASE_NOT_EXIST and SUBMIT_CASE_FAIL, but nothing here links the two.
 */
package com.dravivan.odr.mastiff.common.constants;

/**
 * Every member is a public static final String set from a literal, so each is a compile-time
 * constant that Java accepts as an annotation element value, such as a constraint's message
 * attribute. A constant name and its key do not always match: FILES_IS_EMPTY holds {file.is.empty}
 * and ID_CARD_NOT_INCORRECT holds {idCard.incorrect}, so trace a message by its key string. The
 * documented text for RETRACT_CASE_FAIL contains a {0} placeholder, so formatting it needs one
 * argument. SIGNATURE_PERMISSION_DENIED and AUTHORIZE_PROXY_ACCESS_DENIED are documented with the
 * same text but use separate keys.
 */
public class ValidateMessage {

    /**
     * {result.is.null}="返回结果不可为空"
     */
    public static final String RESULT_IS_NULL="{result.is.null}";

    /**
     * {file.is.empty}="文件不能为空"
     */
    public static final String FILES_IS_EMPTY="{file.is.empty}";

    /**
     * {mobilePhone.incorrect}="手机号码错误"
     */
    public static final String MOBILE_PHONE_INCORRECT="{mobilePhone.incorrect}";

    /**
     * {idCard.incorrect}
     */
    public static final String ID_CARD_NOT_INCORRECT="{idCard.incorrect}";

    /**
     * {update.case.info.fail}="调解申请书编辑保存失败"
     */
    public static final String UPDATE_CASE_INFO_FAIL="{update.case.info.fail}";

    /**
     * {submit.case.fail}="提交失败"
     */
    public static final String SUBMIT_CASE_FAIL="{submit.case.fail}";

    /**
     * {mediation.org.inquiry.fail}="智能匹配及受理失败"
     */
    public static final String MEDIATION_ORG_INQUIRY_FAIL="{mediation.org.inquiry.fail}";

    /**
     * {common.parameterIsNull}="参数不能为空"
     */
    public static final String PARAMETER_IS_NULL="{common.parameterIsNull}";


    /**
     * {case.not.exist}="案件不存在"
     */
    public static final String CASE_NOT_EXIST="{case.not.exist}";

    /**
     * {not.accept.case.cannot.retract}="案件未受理,不能撤回"
     */
    public static final String NOT_ACCEPT_CASE_CANNOT_RETRACT="{not.accept.case.cannot.retract}";

    /**
     * {retract.case.fail}="您已于{0}提交该纠纷调解申请，现已由您申请撤回。"
     */
    public static final String RETRACT_CASE_FAIL="{retract.case.fail}";

    /**
     * {retract.case.cannot.retract}="案件已撤回,不能撤回"
     */
    public static final String RETRACT_CASE_CANNOT_RETRACT="{retract.case.cannot.retract}";

    /**
     * {fail.case.cannot.retract}="案件失败,不能撤回"
     */
    public static final String FAIL_CASE_CANNOT_RETRACT="{fail.case.cannot.retract}";

    /**
     * {success.case.cannot.retract}="案件成功,不能撤回"
     */
    public static final String SUCCESS_CASE_CANNOT_RETRACT="{success.case.cannot.retract}";

    /**
     * {login.user.not.authority.retract}="登陆用户无权撤回"
     */
    public static final String LOGIN_USER_NOT_AUTHORITY_RETRACT="{login.user.not.authority.retract}";

    /**
     * {personnel.not.delete}="成员不可删除"
     */
    public static final String PERSONNEL_NOT_DELETE="{personnel.not.delete}";

    /**
     * {applicant.must.one}="申请人必须有且仅有一个"
     */
    public static final String APPLICANT_MUST_ONE="{applicant.must.one}";

    /**
     * {respondent.must.one}="被申请人最多添加一个"
     */
    public static final String RESPONDENT_MUST_ONE="{respondent.must.one}";

    /**
     * {user.must.applicant.or.agent}="必须是申请人或申请人代理人"
     */
    public static final String USER_MUST_APPLICANT_OR_AGENT="{user.must.applicant.or.agent}";

    /**
     * {user.must.applicant.or.respondent.or.agent}="必须是申请人或被申请人或代理人"
     */
    public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT="{user.must.applicant.or.respondent.or.agent}";

    /**
     * {user.must.applicant.or.respondent}="必须是申请人或被申请人"
     */
    public static final String USER_MUST_APPLICANT_OR_RESPONDENT="{user.must.applicant.or.respondent}";



    /**
     * {signature.image.rotate.error}="签名图片旋转角度出错"
     */
    public static final String SIGNATURE_IMAGE_ROTATE_ERROR = "{signature.image.rotate.error}";

    /**
     * {signature.image.not.exit}="签名图片不存在"
     */
    public static final String SIGNATURE_IMAGE_NOT_EXIT = "{signature.image.not.exit}";

    /**
     * {signature.image.save.fail}="签名图保存失败"
     */
    public static final String SIGNATURE_IMAGE_SAVE_FAIL = "{signature.image.save.fail}";

    /**
     * {signature.image.id.is.null}="签名图ID为空"
     */
    public static final String SIGNATURE_IMAGE_ID_IS_NULL = "{signature.image.id.is.null}";

    /**
     * {signature.document.not.exit}="签名文件不存在"
     */
    public static final String SIGNATURE_DOCUMENT_NOT_EXIT = "{signature.document.not.exit}";

    /**
     * {signature.cofirm.status.exit}="文件已确认，不能继续操作"
     */
    public static final String SIGNATURE_COFIRM_STATUS_EXIT = "{signature.cofirm.status.exit}";

    /**
     * {signature.permission.denied}="权限不足"
     */
    public static final String SIGNATURE_PERMISSION_DENIED = "{signature.permission.denied}";

    /**
     * {no.init.material.type}="获取不到材料类型"
     */
    public static final String NO_INIT_MATERIAL_TYPE = "{no.init.material.type}";

    /**
     * {no.init.material.sub.type}="获取不到材料子类型"
     */
    public static final String NO_INIT_MATERIAL_SUB_TYPE = "{no.init.material.sub.type}";

    /**
     * {judicial.confirm.save.fail}="调解结果保存失败"
     */
    public static final String JUDICIAL_CONFIRM_SAVE_FAIL = "{judicial.confirm.save.fail}";

    /**
     * {judicial.confirm.get.fail}="司法确认查询失败"
     */
    public static final String JUDICIAL_CONFIRM_GET_FAIL = "{judicial.confirm.get.fail}";

    /**
     * {judicial.confirm.send.fail}="司法确认发送失败"
     */
    public static final String JUDICIAL_CONFIRM_SEND_FAIL = "{judicial.confirm.send.fail}";

    /**
     * {creator.cannot.be.deleted}="创建人不能删除"
     */
    public static final String CREATOR_CANNOT_BE_DELETED = "{creator.cannot.be.deleted}";

    /**
     * {mediation.apply.save.fail}="调解申请书保存失败"
     */
    public static final String MEDIATION_APPLY_SAVE_FAIL = "{mediation.apply.save.fail}";

    /**
     * {mediation.apply.get.fail}="调解申请书查询失败"
     */
    public static final String MEDIATION_APPLY_GET_FAIL = "{mediation.apply.get.fail}";

    /**
     * {mediation.apply.send.fail}="调解申请书发送失败"
     */
    public static final String MEDIATION_APPLY_SEND_FAIL = "{mediation.apply.send.fail}";

    /**
     * {template.not.data}="模板不存在"
     */
    public static final String TEMPLATE_NOT_DATA = "{template.not.data}";

    /**
     * {template.request.fail}="模板请求失败"
     */
    public static final String TEMPLATE_REQUEST_FAIL = "{template.request.fail}";

    /**
     * {template.not.data.param.error}="模板不存在或模板参数为空"
     */
    public static final String TEMPLATE_NOT_DATA_PARAM_ERROR = "{template.not.data.param.error}";

    /**
     * {address.info.isNull}="地址信息为空"
     */
    public static final String ADDRESS_INFO_IS_NULL = "{address.info.isNull}";

    /**
     * {address.info.not.full}="地址信息不完整"
     */
    public static final String ADDRESS_INFO_NOT_FULL = "{address.info.not.full}";



    /**
     * {authorize.proxy.exit}="当前已委托"
     */
    public static final String AUTHORIZE_PROXY_EXIT = "{authorize.proxy.exit}";

    /**
     * {authorize.proxy.access.denied}="权限不足"
     */
    public static final String AUTHORIZE_PROXY_ACCESS_DENIED = "{authorize.proxy.access.denied}";

    /**
     * {save.case.user.fail}="人员列表更新失败"
     */
    public static final String SAVE_CASE_USER_FAIL = "{save.case.user.fail}";

    /**
     * 参数超过长度
     */
    public static final String PARAMETER_TOO_LONG = "{parameter.too.long}";

}
