package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserEvaluateDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description: 用户评价响应结果
 */
@Data
public class UserEvaluateResDTO implements Serializable {

    /**
     * 用户评价列表
     */
    private List<UserEvaluateDTO> userEvaluateDTOs;
}
