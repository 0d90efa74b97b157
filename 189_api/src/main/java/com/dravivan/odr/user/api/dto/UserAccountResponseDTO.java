/*
 * Serializable Lombok response object holding a user's ID, mobile phone number and ID card number.
 */
package com.dravivan.odr.user.api.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>
 * 用户账号表
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserAccountResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 337255938242757230L;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 手机号码
     */
    private String userMobilephone;

    /**
     * 身份证号
     */
    private String userIdcard;
}
