/*
 * Declares the pull-side operations: obtaining a token, fetching a judicial confirmation result,
 * applying for document downloads, and building a forward URL from a temporary user's token. It
 * also lists courts for a district id and returns the hierarchical case type and dispute type
 * trees. Further calls save online filing data from token parameters and view, receive and check
 * submitted review content. Lists come back as ArrayList, but dispute types arrive as maps of
 * String keys to Object values, so callers must read the hierarchy from map entries. Save, receive
 * and check calls return a Boolean, while lookups return response DTOs.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda;

import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocumentDownloadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ForwardUrlReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.GetTokenReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaFeedBackReqDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ApplyDocumentDownloadResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseCheckDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ForwardUrlResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaFeedBackResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaTokenResDTO;

import java.util.ArrayList;
import java.util.Map;

/**
 * Only signatures are fixed here; implementations decide where each result comes from.
 */
public interface PullHaoDaService {

    /**
     * 获取token
     *
     * @return tokenDTO
     */
    HaoDaTokenResDTO getHaoDaToken();

    /**
     * Takes a feedback request DTO, despite the parameter name, and returns the matching feedback
     * result DTO for a judicial confirmation.
     */
    HaoDaFeedBackResDTO getJudicialConfirmResult(HaoDaFeedBackReqDTO haoDaTokenId);

    /**
     * 申请材料接口
     *
     * @param applyDocumentDownloadReqDTO 申请参数
     * @return
     */
    ApplyDocumentDownloadResDTO applyDocumentDownload(ApplyDocumentDownloadReqDTO applyDocumentDownloadReqDTO);

    /**
     * 获取访问的URL
     *
     * @param urlReqDTO 临时用户的token
     * @return url
     */
    ForwardUrlResDTO getForwardUrl(ForwardUrlReqDTO urlReqDTO);

    /**
     * 获取法院列表
     *
     * @param districtId 区域ID
     */
    ArrayList<CourtResDTO> getCourtList(Long districtId);

    /**
     * 获取案件类型列表，层级结构
     *
     */
    ArrayList<CaseTypeResDTO> getCaseTypeList();

    /**
     * 获取纠纷类型，层级结构
     *
     */
    ArrayList<Map<String, Object>> getDisputeCodeList();

    /**
     * 保存线上立案
     *
     * @param getTokenReqDTO 获取Token参数
     */
    Boolean saveOnlineFilingExtend(GetTokenReqDTO getTokenReqDTO);

    /**
     * 查看提交审核内容
     *
     * @param reqDTO
     * @return
     */
    CaseCheckDetailResDTO getLawCaseCheckDetail(CaseCheckDetailReqDTO reqDTO);

    /**
     * 接收提交审核内容
     *
     * @param checkDetailReqDTO
     * @return
     */
    Boolean saveLawCaseCheckDetail(CheckDetailReqDTO checkDetailReqDTO);

    /**
     * 审核内容
     *
     * @param caseCheckReqDTO
     * @return
     */
    Boolean checkLawCaseCheckDetail(CaseCheckReqDTO caseCheckReqDTO);
}
