/*
 * Response object carrying registration totals for three user kinds.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserReportSimpleResDTO implements Serializable {

    /**
     * 普通用户-注册量
     */
    private Integer commonUserCount;


    /**
     * 金融用户-注册量
     */
    private Integer financeUserCount;


    /**
     * 秘书用户-注册量
     */
    private Integer staffUserCount;
}
