/*
 * Holds validation message keys for parameter and signature checks. Each value is a key wrapped in
 * braces, the form that message interpolation resolves against a resource bundle. The text shown
 * therefore depends on the bundle entries, not on these strings. PARAMETER_TOO_LONG expects its
 * constraint to supply a max attribute, which the message substitutes for {max}.
 */
package com.dravivan.odr.peace.common.constants;

public class ValidateMessage {

    /**
     * 参数长度不能超过{max}
     */
    public static final String PARAMETER_TOO_LONG = "{parameter.too.long}";

    /**
     * 参数不能为空
     */
    public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

    /**
     * 参数错误
     */
    public static final String PARAMETER_IS_ERROR = "{common.parameterIsError}";

    /**
     * 旋转角度错误
     */
    public static final String SIGNATURE_IMAGE_ROTATE_ERROR = "{signature.image.rotate.error}";



    /**
     * 签名图片不存在
     */
    public static final String SIGNATURE_IMAGE_NOT_EXIT = "{signature.image.not.exit}";

    /**
     * 签名图片处理异常
     */
    public static final String SIGNATURE_IMAGE_SAVE_FAIL = "{signature.image.save.fail}";

    /**
     * 签名图片ID不存在
     */
    public static final String SIGNATURE_IMAGE_ID_IS_NULL = "{signature.image.id.is.null}";

    /**
     * 非当事人无权签署修改后的调解协议
     */
    public static final String SIGNATURE_DOCUMENT_IDS_ERROR = "{signature.document.ids.error}";

    /**
     * 签署文书不存在
     */
    public static final String SIGNATURE_DOCUMENT_NOT_EXIT = "{signature.document.not.exit}";

    /**
     * 存在开启确认异议模式
     */
    public static final String SIGNATURE_COFIRM_STATUS_EXIT = "{signature.cofirm.status.exit}";

    /**
     * 权限不足
     */
    public static final String SIGNATURE_PERMISSION_DENIED = "{signature.permission.denied}";
}
