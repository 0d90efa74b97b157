/*
 * Remote-call contract for a subsidy process: applying, fetching one application by id, paging
 * through applications, auditing, confirming at a joint meeting, and statistics. audit and confirm
 * share LawCaseSubsidyAuditReq. stat and statTotal share LawCaseSubsidyStatReqDTO, so one filter
 * can produce both the list and its Double total.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyAuditReq;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyQueryDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyStatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseSubsidyResDTO;

public interface LawCaseSubsidyApi {

    /**
     * 补助流程申请
     * @param lawCaseSubsidyReq
     * @return
     */
    DubboResult apply(LawCaseSubsidyReqDTO lawCaseSubsidyReq);

    /**
     * 补助流程获取
     * @param commonIdReq
     * @return
     */
    DubboResult<LawCaseSubsidyResDTO> get(CommonIdReqDTO commonIdReq);

    /**
     * 补助流程分页查询
     * @param lawCaseSubsidyQueryDTO
     * @return
     */
    DubboResult<PageInfo<LawCaseSubsidyResDTO>> page(LawCaseSubsidyQueryDTO lawCaseSubsidyQueryDTO);

    /**
     * 补助流程审核
     * @param lawCaseSubsidyAuditReq
     * @return
     */
    DubboResult audit(LawCaseSubsidyAuditReq lawCaseSubsidyAuditReq);

    /**
     * 联席会议确认
     * @param lawCaseSubsidyAuditReq
     * @return
     */
    public DubboResult confirm(LawCaseSubsidyAuditReq lawCaseSubsidyAuditReq);

    /**
     * 获取统计列表
     * @param lawCaseSubsidyStatReq
     * @return
     */
    public DubboResult stat(LawCaseSubsidyStatReqDTO lawCaseSubsidyStatReq);

    /**
     * 获取统计
     * @param lawCaseSubsidyStatReq
     * @return
     */
    public DubboResult<Double> statTotal(LawCaseSubsidyStatReqDTO lawCaseSubsidyStatReq);

}
