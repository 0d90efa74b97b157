package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * <p/>
 * 描述：统计调解员评价入参
 * <p/>
 */
@Data
public class UserEvaluateGradeCountListReqDTO implements Serializable {

    /**
     * 统计调解员参数信息集合
     */
    private List<UserEvaluateGradeCountReqDTO> userEvaluateGradeCountReqDTOs;
}
