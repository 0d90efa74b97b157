/*
 * Request listing the ID card numbers whose subsidy user ids are to be looked up, in a
 * Serializable Lombok bean.
 */
package com.dravivan.odr.bee.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 获取补贴人员用户id的请求参数
 */
@Data
public class GetSubsidyUserIdRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 身份证号
     */
    private List<String> idCards;
}
