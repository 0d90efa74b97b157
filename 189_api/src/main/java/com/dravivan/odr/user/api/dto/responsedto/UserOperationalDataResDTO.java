/*
 * Reports user activity for one date: ordinary user registrations, people's mediator registrations
 * and access counts, each as a value plus a total. The all-args constructor takes the seven fields
 * in declaration order, so reordering them changes its signature.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户操作统计数据
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class UserOperationalDataResDTO implements Serializable {

    /**
     * A fixed id keeps older serialized forms readable after compatible changes.
     */
    private static final long serialVersionUID = -5389536062798396507L;

    /**
     * 日期
     */
    private String date;

    /**
     * 普通用户注册数
     */
    private Long commonRegisterNum;

    /**
     * 普通用户注册数总和
     */
    private Long commonRegisterNumAll;

    /**
     * 人民调解员注册数
     */
    private Long mediatorRegisterNum;

    /**
     * 人民调解员注册数总和
     */
    private Long mediatorRegisterNumAll;

    /**
     * 访问数
     */
    private Long accessNum;

    /**
     * 访问数总和
     */
    private Long accessNumAll;
}
