/*
 * Pairs an ID card number with a Long user id; Lombok @Data supplies the getters, setters, equals
 * and hashCode.
 */
package com.dravivan.odr.bee.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 补贴人员的用户id
 */
@Data
public class GetSubsidyUserIdResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 用户id
     */
    private Long userId;
}
