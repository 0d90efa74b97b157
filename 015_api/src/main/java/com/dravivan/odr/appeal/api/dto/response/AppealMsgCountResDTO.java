/*
 * Carries appeal message counts in two untyped maps, one for all messages and one for unhandled
 * ones.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * <p>
 * 申诉消息统计
 * </p>
 */

@Data
public class AppealMsgCountResDTO implements Serializable
{

    private static final long serialVersionUID = 7647164958519800546L;
    /**
     * Raw Map types leave the key and value types unchecked by the compiler, so callers must agree
     * on them.
     */
    private Map               everyCount;
    private Map               everyUnhandledCount;

}
