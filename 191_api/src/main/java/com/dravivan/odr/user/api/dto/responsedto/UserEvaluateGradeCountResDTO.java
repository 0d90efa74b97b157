/*
 * Serializable per-user record pairing a user id with three integer values; Lombok generates
 * accessors and equality.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserEvaluateGradeCountResDTO implements Serializable {
    private Long userId;
    private Integer gradeNumber;
    private Integer evaluateNumber;

    private Integer score;
}
