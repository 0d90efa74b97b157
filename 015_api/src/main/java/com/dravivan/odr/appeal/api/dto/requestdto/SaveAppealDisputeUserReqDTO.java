/*
 * Saves one party of a dispute appeal: the appeal id, the party's user id, name, sex, phone and ID
 * card number, and the name of the editing user.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存矛盾纠纷当事人
 */
@Data
public class SaveAppealDisputeUserReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 性别
     */
    private String sex;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 修改人
     */
    private String updateUser;
}
