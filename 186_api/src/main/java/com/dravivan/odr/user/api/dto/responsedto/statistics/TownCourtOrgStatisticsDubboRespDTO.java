/*
 * Wraps a list of organisation statistics rows with a type code, so one page of detail results
 * travels as one serializable object.
 */
package com.dravivan.odr.user.api.dto.responsedto.statistics;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *
 * <p>
 * Description:  用于承接详情接口的分页的返回
 * </p>
 */
@Data
public class TownCourtOrgStatisticsDubboRespDTO implements Serializable {
    private static final long serialVersionUID = -2090757252052545888L;
    private List<TownCourtOrgStatisticsRespDTO> list;
    private String typeCode;
}
