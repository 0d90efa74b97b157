/*
 * One person's confirmation state for a record: user id, name, user type and confirm status, with
 * the status held as a string.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 人员确认信息
 */
@Data
public class ClerkConfirmPerResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;

    /** 用户类型 */
    private String userType;

    /** 确认状态 */
    private String confirm;
}
