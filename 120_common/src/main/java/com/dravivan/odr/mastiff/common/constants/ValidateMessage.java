/*
 * Collects the validation and error message constants, grouped by banner comments into users,
 * court-assigned cases, common checks, case parties, signatures, materials, mediation, templates,
 * addresses, proxies and file OCR. Almost every value is a message key wrapped in braces, not
 * display text, so the words a user sees come from whatever resolves that key. Each field is a
 * compile-time constant, so classes using it hold a copy of the value and see a change only after
 * they are recompiled.
 */
package com.dravivan.odr.mastiff.common.constants;

public class ValidateMessage {

    /**
     * The braces mark the value as a key; renaming the text inside them breaks the link to any
     * message entry still written under the old key.
     */
    public static final String RESULT_IS_NULL = "{result.is.null}";

    /**
     * The field name and the key differ here (FILES versus file.is.empty), so trace a message by
     * its key, not by its field name.
     */
    public static final String FILES_IS_EMPTY = "{file.is.empty}";

/******************************errorMessage用户 start  ****************************************************************************/

    public static final String MOBILE_PHONE_INCORRECT = "{mobilePhone.incorrect}";

    public static final String ID_CARD_NOT_INCORRECT = "{idCard.incorrect}";

    /******************************errorMessage法院委派案件 start ****************************************************************************/
    public static final String UPDATE_CASE_INFO_FAIL = "{update.case.info.fail}";

    /**
     * Updating, submitting and saving a case, and looking up a mediation organisation, each have
     * their own failure key, so callers can report which step failed.
     */
    public static final String SUBMIT_CASE_FAIL = "{submit.case.fail}";

    public static final String SAVE_CASE_FAIL = "{save.case.fail}";

    public static final String MEDIATION_ORG_INQUIRY_FAIL = "{mediation.org.inquiry.fail}";

    /******************************errorMessage公共部分 start  ****************************************************************************/

    public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

    public static final String PARAMETER_IS_ERROR = "{common.parameterIsError}";

    /**
     * From here on the keys drop the common. prefix that only the two parameter keys above carry,
     * so this group's entries are not under one namespace.
     */
    public static final String CASE_NOT_EXIST = "{case.not.exist}";

    /**
     * Together with the next four fields, these keys refuse a retraction by the case's state (not
     * accepted, already retracted, failed, succeeded) or by the user's lack of authority, while
     * RETRACT_CASE_FAIL covers a retraction attempt that fails.
     */
    public static final String NOT_ACCEPT_CASE_CANNOT_RETRACT = "{not.accept.case.cannot.retract}";

    public static final String RETRACT_CASE_FAIL = "{retract.case.fail}";

    public static final String RETRACT_CASE_CANNOT_RETRACT = "{retract.case.cannot.retract}";

    public static final String FAIL_CASE_CANNOT_RETRACT = "{fail.case.cannot.retract}";

    public static final String SUCCESS_CASE_CANNOT_RETRACT = "{success.case.cannot.retract}";

    public static final String LOGIN_USER_NOT_AUTHORITY_RETRACT = "{login.user.not.authority.retract}";

    public static final String PERSONNEL_NOT_DELETE = "{personnel.not.delete}";

    /******************************errorMessage案件人员 start  ****************************************************************************/

    public static final String APPLICANT_MUST_ONE = "{applicant.must.one}";

    public static final String RESPONDENT_MUST_ONE = "{respondent.must.one}";

    /**
     * These three keys have the same names as the constants of CasePersonAuthorityEnum, which
     * labels the same three party groupings.
     */
    public static final String USER_MUST_APPLICANT_OR_AGENT = "{user.must.applicant.or.agent}";

    public static final String USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT = "{user.must.applicant.or.respondent.or.agent}";

    public static final String USER_MUST_APPLICANT_OR_RESPONDENT = "{user.must.applicant.or.respondent}";

    /******************************errorMessage电子签章 start  ****************************************************************************/

    public static final String SIGNATURE_IMAGE_ROTATE_ERROR = "{signature.image.rotate.error}";

    public static final String SIGNATURE_IMAGE_NOT_EXIT = "{signature.image.not.exit}";

    public static final String SIGNATURE_IMAGE_SAVE_FAIL = "{signature.image.save.fail}";

    public static final String SIGNATURE_IMAGE_ID_IS_NULL = "{signature.image.id.is.null}";


    public static final String SIGNATURE_DOCUMENT_NOT_EXIT = "{signature.document.not.exit}";

    public static final String SIGNATURE_COFIRM_STATUS_EXIT = "{signature.cofirm.status.exit}";

    /******************************CASE_MATERIAL start  ****************************************************************************/

    /**
     * 材料类型未被初始化
     */
    public static final String NO_INIT_MATERIAL_TYPE = "{no.init.material.type}";

    /**
     * 材料子类型未被初始化
     */
    public static final String NO_INIT_MATERIAL_SUB_TYPE = "{no.init.material.sub.type}";

    /**
     * 权限拒绝
     */
    public static final String SIGNATURE_PERMISSION_DENIED = "{signature.permission.denied}";

    /******************************调解，起诉模块 start  ****************************************************************************/

    /**
     * 司法确认申请信息保存失败！
     */
    public static final String JUDICIAL_CONFIRM_SAVE_FAIL = "{judicial.confirm.save.fail}";


    /**
     * 调解申请信息保存失败！
     */
    public static final String APPLY_MEDIATION_SAVE_FAIL = "{apply.mediation.save.fail}";

    /**
     * 司法确认申请信息获取失败！
     */
    public static final String JUDICIAL_CONFIRM_GET_FAIL = "{judicial.confirm.get.fail}";

    /**
     * 调解申请信息获取失败！
     */
    public static final String APPLY_MEDIATION_GET_FAIL = "{apply.mediation.get.fail}";

    /**
     * 司法确认信息推送失败！
     */
    public static final String JUDICIAL_CONFIRM_SEND_FAIL = "{judicial.confirm.send.fail}";


    /**
     * 申请调解信息推送失败！
     */
    public static final String APPLY_MEDIATION_SEND_FAIL = "{apply.mediation.send.fail}";

    /******************************CASE_USER start  ****************************************************************************/

    public static final String CREATOR_CANNOT_BE_DELETED = "{creator.cannot.be.deleted}";

    /******************************templateServiceImpl start  ****************************************************************************/

    public static final String TEMPLATE_NOT_DATA = "{template.not.data}";

    public static final String TEMPLATE_REQUEST_FAIL = "{template.request.fail}";

    /**
     * This key extends the key of TEMPLATE_NOT_DATA with .param.error, so the two are separate
     * entries despite the shared prefix.
     */
    public static final String TEMPLATE_NOT_DATA_PARAM_ERROR = "{template.not.data.param.error}";

    /******************************addressServiceImpl start ****************************************************************************/

    public static final String ADDRESS_INFO_IS_NULL = "{address.info.isNull}";

    /**
     * The key above is written address.info.isNull in camel case while this one is dotted
     * throughout; lookups by key are exact, so each spelling must be kept as written.
     */
    public static final String ADDRESS_INFO_NOT_FULL = "{address.info.not.full}";


    /******************************授权委托书 start  ****************************************************************************/
    public static final String AUTHORIZE_PROXY_EXIT = "{authorize.proxy.exit}";

    public static final String AUTHORIZE_PROXY_ACCESS_DENIED = "{authorize.proxy.access.denied}";

    /**
     * The fields from here on sit under the proxy banner, but their keys cover saving case users,
     * over-long parameters, document addresses and file imports.
     */
    public static final String SAVE_CASE_USER_FAIL = "{save.case.user.fail}";

    public static final String PARAMETER_TOO_LONG = "{parameter.too.long}";


    public static final String DOC_ADDRESS_NULL = "{doc.address.null}";

    public static final String FILE_EXIST_IMPORT_ERROR = "{file.exist.import.error}";

    /**
     * Unlike the other fields this is literal Chinese text, not a braced key, and it contains a
     * #fileName# token inside 【】, so the file name has to be substituted wherever the constant is
     * used.
     */
    public static final String TEMPLATE_PARSING_FAIL = "模板解析失败,请确认模板【#fileName#】是否正确";

    /*******************************文件OCR start**************************************************************************************/
    public static final String FILE_OCR_FORMAT_ERROR = "{file.ocr.format.error}";
}
