/*
 * Lombok data object for one authentication log entry, with a no-argument constructor plus a
 * two-argument constructor.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 认证日志（实名、人脸等）
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class AuthLog extends BaseObject {

    private String type;

    private String userId;

    /**
     * Sets only type and userId and leaves the BaseObject fields at their defaults.
     */
    public AuthLog(String type, String userId) {
        this.type = type;
        this.userId = userId;
    }
}
