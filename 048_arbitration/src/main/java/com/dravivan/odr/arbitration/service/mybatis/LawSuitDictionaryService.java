package com.dravivan.odr.arbitration.service.mybatis;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.arbitration.domain.dto.request.LawSuitDictionaryRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.response.LawSuitDictionaryResponseDTO;
import com.dravivan.odr.arbitration.service.base.BaseService;

import java.util.List;

/**
 * 案由上行下行字典表业务逻辑操作
 *
 */
public interface LawSuitDictionaryService<T> extends BaseService<T> {

  /**
   * 案由上行下行字典表列表
   *
   * @param lawSuitDictionaryRequestDTO
   * @return
   */
  List<LawSuitDictionaryResponseDTO> queryList(LawSuitDictionaryRequestDTO lawSuitDictionaryRequestDTO);

  /**
   * 华安案由列表
   *
   * @return
   */
  JSONArray lawCauseHuaian();

}
