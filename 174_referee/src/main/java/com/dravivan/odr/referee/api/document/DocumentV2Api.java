package com.dravivan.odr.referee.api.document;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.document.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

/**
 * 文书逻辑处理api
 */
public interface DocumentV2Api {

  /**
   * 获取案件定制文书
   */
  DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getCustomInstruments(ProtocolBookReqDTO protocolBookReqDTO );

  /**
   * 无效文书
   */
  DubboResult<ProtocolBookResDTO> invalidBook(InvalidBookReqDTO invalidBookReqDTO );
}
