/*
 * Declares remote statistics calls: two take no arguments and return ScavengerStatisticsDTO rows,
 * and one takes a code and returns the dictionary service's DictionaryResDTO type.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.ScavengerStatisticsDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.ArrayList;

/**
 * @description: 拾荒纪统计接口
 */
public interface ScavengerStatisticsServiceApi {

    DubboResult<ArrayList<ScavengerStatisticsDTO>> userStatistics();

    DubboResult<ArrayList<ScavengerStatisticsDTO>> orgTypeStatistics();

    DubboResult<DictionaryResDTO> getAreaCodeByParentCode(String code);
}
