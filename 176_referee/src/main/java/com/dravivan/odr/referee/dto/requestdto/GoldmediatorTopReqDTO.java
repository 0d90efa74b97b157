/*
 * Query parameters for the top-ten gold mediators, filtered by business area and court codes;
 * neither field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 获取金牌调解前十的人员请求参数
 * </p>
 *
 */
@Data
public class GoldmediatorTopReqDTO implements Serializable {

    private static final long serialVersionUID = -5609399415218374497L;

    /**
     * 业务领域
     */
    private String serviceAreaCode;

    /**
     * 对应法院
     */
    private String courtCode;

}
