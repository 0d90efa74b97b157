/*
 * Declares one operation that gathers pending to-do items across workflow stages and returns them
 * in a String-keyed HashMap.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;

import java.util.HashMap;

public interface UpComingAllService {
  /**
   * 
   * @Description 获取各个环节待办
   * @param waitSignDocumentRequestDTO 各环节待办对象
   * @return Map<String,Object>
   */
  HashMap<String, Object> getUpComingList(WaitSignDocumentRequestDTO waitSignDocumentRequestDTO);
}
