/*
 * Declares dispatch operations and their records. These cover dispatching, inserting a record,
 * executing a dispatch, and looking up a platform for a caseNo. They also cover paged queries of
 * dispatch counts and records, by request or by case number. Several methods return an untyped
 * DubboResult, which leaves the payload type to the implementation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.DispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DoDispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordByCaseNoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;

import javax.validation.Valid;

public interface TdhDispatchApi {

    /**
     * 派发纠纷类型与受案法院示例
     */
    DubboResult dispatch(DispatchReqDTO dispatchReqDTO);

    /**
     * 插入派发记录
     */
    DubboResult insetDispatchRecord(TdhInterfaceDispatchRecordReqDTO recordReqDTO);

    /**
     * 执行派案操作
     */
    DubboResult doDispatch(@Valid DoDispatchReqDTO doDispatchReqDTO);

    /**
     * 查看法院对应的odr平台
     */
    DubboResult<String> getOdrTypeByCourtCode(String caseNo);

    /**
     * 查询派案基本情况
     */
    DubboResult<PageInfo<TdhCountResDTO>> queryDispatchCountByTime(TdhCountReqDTO countReqDTO);

    /**
     * 查询具体派案信息
     */
    DubboResult<PageInfo<TdhDispatchRecordResDTO>> getTdhDispatchRecord(TdhDispatchRecordReqDTO recordReqDTO);

    /**
     * 根据案件名称查询具体派案信息
     */
    DubboResult<PageInfo<TdhDispatchRecordResDTO>> getTdhDispatchRecordByCaseNo(TdhDispatchRecordByCaseNoReqDTO recordReqDTO);

    /**
     * Reuses TdhInterfaceDispatchRecordReqDTO, the request type of insetDispatchRecord, so one DTO
     * shape serves both inserting a record and this update.
     */
    DubboResult updateResultByCiteCaseName(
        TdhInterfaceDispatchRecordReqDTO caseNo);
}
