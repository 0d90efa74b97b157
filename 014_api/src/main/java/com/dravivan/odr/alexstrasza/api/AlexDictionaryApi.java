package com.dravivan.odr.alexstrasza.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.alexstrasza.api.dto.requset.DictionaryRequestDTO;
import com.dravivan.odr.alexstrasza.api.dto.response.DictionaryResponseDTO;

import java.util.ArrayList;

/**
 * 提供查询字典表的dubbo接口
 *
 */
public interface AlexDictionaryApi {

    /**
     * 字典通用接口
     * 表名 + 类型编码
     * 返回指定表中指定分类的数据项，以树结构的形式返回
     *
     * @param requestDTO 入参DTO
     * @return 树结构的字典数据
     */
    DubboResult<ArrayList<DictionaryResponseDTO>> searchDictionaryInfo(DictionaryRequestDTO requestDTO);
}
