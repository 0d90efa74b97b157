/*
 * Declares the work-log service contract for paging work records, saving one, listing the workers
 * for a case, fetching one record's detail and deleting a record. Every result comes back wrapped
 * in DubboResult. Paging yields PageInfo of WorkRecordResDTO, saving yields a Long, and detail and
 * delete both take a CommonIdReqDTO. No call order or shared state is set here, so each method
 * stands alone.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.WorkRecordPageReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.WorkRecordSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.WorkRecordResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.WorkRecorderResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface WorkRecordApi {


    /**
     *
     * @Description: 工作日志列表
     * @param pageReqDTO pageReqDTO
     * @return: com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.reborn.dto.responsedto.WorkRecordResDTO>>
     */
    DubboResult<PageInfo<WorkRecordResDTO>> listWorkRecord(@Valid WorkRecordPageReqDTO pageReqDTO);


    /**
     *
     * @Description: 保存工作日志
     * @param saveReqDTO saveReqDTO
     * @return: com.dravivan.framework.domain.DubboResult<java.lang.Long>
     */
    DubboResult<Long> saveWorkRecord(@Valid WorkRecordSaveReqDTO saveReqDTO);


    /**
     *
     * @Description: 获取所有工作人员
     * @param caseId caseId
     * @return: com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.reborn.dto.responsedto.WorkRecorderResDTO>>
     */
    DubboResult<ArrayList<WorkRecorderResDTO>> listWorkRecorder(Long caseId);


    /**
     *
     * @Description: 获取工作日志详情
     * @param recordReqDTO recordReqDTO
     * @return: com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.reborn.dto.responsedto.WorkRecordResDTO>
     */
    DubboResult<WorkRecordResDTO> getWorkRecord(@Valid CommonIdReqDTO recordReqDTO);


    /**
     *
     * @Description: 删除工作日志
     * @param recordReqDTO recordReqDTO
     * @return: com.dravivan.framework.domain.DubboResult
     */
    DubboResult deleteWorkRecord(@Valid CommonIdReqDTO recordReqDTO);

}
