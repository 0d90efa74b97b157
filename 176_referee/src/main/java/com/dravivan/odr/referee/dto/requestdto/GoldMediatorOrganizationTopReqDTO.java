/*
 * Query parameters for the top-ten gold mediation organizations, filtered by business area and
 * court codes; neither field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 获取金牌调解组织前十的机构请求参数
 * </p>
 *
 */
@Data
public class GoldMediatorOrganizationTopReqDTO implements Serializable {

    private static final long serialVersionUID = 2959053787053669574L;

    /**
     * 业务领域
     */
    private String serviceAreaCode;

    /**
     * 对应法院
     */
    private String courtCode;
}
