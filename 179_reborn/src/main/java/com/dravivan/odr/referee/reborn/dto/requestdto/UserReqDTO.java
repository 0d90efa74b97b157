/*
 * Serializable Lombok @Data class whose only declared field is serialVersionUID.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 当前操作用户信息
 */
@Data
public class UserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
