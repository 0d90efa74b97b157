package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.LawWorkRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawWorkRecordResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
* @Description: 工作记录
*/
@Valid
public interface LawWorkRecordApi {

    /**
     * @Description: 根据案件id获取所有工作记录
     */
    DubboResult<ArrayList<LawWorkRecordResDTO>> getLawWorkRecordAByCaseId(LawWorkRecordReqDTO lawWorkRecordReqDTO);

    /**
     * @Description: 添加工作记录
     */
    DubboResult addLawWorkRecord(LawWorkRecordReqDTO lawWorkRecordReqDTO);

    /**
    * @Description: 修改工作记录
    */
    DubboResult updateLawWorkRecord(LawWorkRecordReqDTO lawWorkRecordReqDTO);

    /**
     * @Description: 删除工作记录
     */
    DubboResult deleteLawWorkRecord(LawWorkRecordReqDTO lawWorkRecordReqDTO);
}
