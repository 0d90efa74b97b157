package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.AioDictionaryDTO;

import java.util.ArrayList;

/**
 * @description: 首页内容
 */
public interface AioDictionaryApi {
    /**
     * 推送首页字典内容
     *
     * @return JSONObject
     */
    DubboResult<JSONObject> getAioDictionary();

    /**
     * 查询理论库
     *
     * @return ArrayList<AioDictionaryDTO>
     */
    DubboResult<ArrayList<AioDictionaryDTO>> queryAioDictionary(String code);


}
