/*
 * Message keys for validation failures, each wrapped in braces, the form Bean Validation message
 * templates use to look up text in a resource bundle.
 */
package com.dravivan.odr.panda.common.constants;

public class PandaValidateMessage {

    /**
     * Only the key is stored here, so the text shown to users is resolved per locale when the
     * message is interpolated.
     */
    public static final String PARAMETER_IS_NULL = "{common.parameterIsNull}";

    public static final String PARAMETER_ID_IS_NOT_NULL = "{common.idIsNotNull}";

    public static final String PARAMETER_VALUE_FAIL = "{common.value.fail}";

    public static final String ADD_DISPUTE_FAIL = "{add.dispute.fail}";

    public static final String REAL_NAME_FAIL = "{real.name.fail}";

    public static final String CHOOSE_COUNSELOR_MYSELF_FAIL = "{choose.counselor.myself.fail}";

    public static final String USER_CREATE_NEW_CHATROOM_FAIL = "{create.chat.room.fail}";

    public static final String SAVE_WAIT_FAIL = "{save.wait.fail}";
}
