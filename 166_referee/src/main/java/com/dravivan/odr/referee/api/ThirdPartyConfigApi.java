/*
 * Declares remote lookups for third-party platform settings: one configuration found by appId and
 * the full dictionary list, each wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface ThirdPartyConfigApi {

    /**
     * 根据 appId 查询三方平台用户配置
     * 
     * @param appId
     */
    DubboResult<ThirdPartyConfigResDTO> getConfigByAppId(String appId);

    /**
     * 获取字典表配置
     */
    DubboResult<ArrayList<DictDTO>> getDictList();
}
