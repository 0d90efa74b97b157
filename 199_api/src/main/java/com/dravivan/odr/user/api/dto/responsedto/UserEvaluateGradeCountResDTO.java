package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description: 用户评价等级Count响应结果
 */
@Data
public class UserEvaluateGradeCountResDTO implements Serializable {

    /** 用户id */
    private Long userId;

    /** 评价等级数 */
    private Integer gradeNumber;

    /** 评价数 */
    private Integer evaluateNumber;
}
