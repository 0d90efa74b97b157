/*
 * Declares pushes of case data to Sjzx: one push with no arguments, single inserts of a law case,
 * a party and evidence, and pushes bounded by a start and end time.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxLawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxPartyReqDTO;

public interface SjzxInsertApi {

    /**
     * Takes no arguments, unlike the time-bounded pushes below.
     */
    DubboResult<Boolean> pushSjzx();

    /**
     * Each single insert returns an Integer whose meaning is set by the implementation.
     */
    DubboResult<Integer> insertLawCase(SjzxLawCaseReqDTO lawCase);

    DubboResult<Integer> insertParty(SjzxPartyReqDTO party);

    DubboResult<Integer> insertEvidence(SjzxEvidenceReqDTO evidence);

    /**
     * 补丁方法
     */
    DubboResult<Boolean> pushBuDing(String startTime, String endTime, String caseId);

    /**
     * 往数据治理推送调解和督促的案件数据
     */
    DubboResult<Boolean> pushwjfcaseinfo(String startTime, String endTime);

    /**
     * 往数据治理推送调督促未完结的案件数据
     */
    DubboResult<Boolean> pushWjfNotEndCaseInfo(String startTime, String endTime);
}
