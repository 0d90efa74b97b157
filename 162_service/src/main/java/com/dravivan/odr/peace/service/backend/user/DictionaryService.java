package com.dravivan.odr.peace.service.backend.user;

import com.dravivan.odr.peace.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.List;

public interface DictionaryService {

  DictionaryInfoDTO getDictionary(String key);

  String getDictionaryValue(String dictKey);

  /**
   * There are two overloads. The parentCode and code form returns raw DictionaryInfoDTO entries. The
   * request DTO form returns DictionaryResponseDTO.
   */
  List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code);

  List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO dictionaryRequestDTO);

  List<DictionaryResponseDTO> searchOperationVideo(DictionaryRequestDTO dictionaryRequestDTO);
}
