/*
 * Serializable Lombok bean holding a user name, mobile phone and room ID, the criteria for looking
 * up a user ID.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 通过用户姓名、手机号、第三方平台案件ID查询用户ID
 *
 *
 */

@Data
public class GetUserIdRequestDTO implements Serializable {

    private static final long serialVersionUID = -558805736917393519L;

    private String userName;

    private String mobilePhone;

    private Long bizRoomId;

}
