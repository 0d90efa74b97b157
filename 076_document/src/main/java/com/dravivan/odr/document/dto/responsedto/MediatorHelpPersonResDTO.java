/*
 * Serializable assistant mediator entry with id, name and phone. The userId here is a String,
 * unlike the Long user ids in the other holders.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 辅助调解员
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediatorHelpPersonResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private String userId;

    /** 用户姓名 */
    private String userName;

    /** 电话 */
    private String phone;
}
