/*
 * Serializable Lombok @Data pair of a user id and a user name.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    public UserInfoDTO(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
