package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 用户评价等级Counts列表
 */
@Data
public class UserEvaluateGradeCountListResDTO implements Serializable {

    /**
     *  用户评价等级Counts列表
     */
    private List<UserEvaluateGradeCountResDTO> userEvaluateGrades;
}
