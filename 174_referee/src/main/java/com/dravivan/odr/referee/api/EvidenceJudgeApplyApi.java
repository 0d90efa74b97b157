package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.document.EvidenceJudgeApplyResultReq;
import com.dravivan.odr.referee.dto.requestdto.document.EvidenceJudgeApplyWebDTO;
import com.dravivan.odr.referee.dto.responsedto.EvidenceJudgeApplyResultResDTO;

import org.springframework.lang.Nullable;

/**
 * 证事发送申请鉴定
 */
public interface EvidenceJudgeApplyApi {

    /**
     * 证事发送申请鉴定
     *
     * @param screeningDTO
     * @return
     */
    DubboResult evidenceJudgeApply(EvidenceJudgeApplyWebDTO screeningDTO) throws Exception;

    /**
     * 同步鉴定机构鉴定申请进度
     *
     * @return
     */
    DubboResult updateApplyResultByTdhDetailId(@Nullable String caseId);

    /**
     * 查询鉴定申请结果
     *
     * @return
     */
    DubboResult<EvidenceJudgeApplyResultResDTO> evidenceJudgeApplyResult(EvidenceJudgeApplyResultReq applyResultReq);

    /**
     * 该案件生成司法鉴定证据表
     *
     * @return
     */
    DubboResult needEvidenceJudgeApply(@Nullable String caseId) throws Exception;
}
