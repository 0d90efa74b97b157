/*
 * Declares six pull operations, each returning its response inside a DubboResult typed to that
 * response. Four take a request DTO and return one response DTO: token, judicial confirm feedback,
 * document download and forward URL. Two take no arguments and return lists, so they cannot be
 * narrowed by the caller.
 */
package com.dravivan.odr.referee.api.haoda;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocumentDownloadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyForwardUrlRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaFeedBackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaTokenReqDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ApplyDocumentDownloadResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ForwardUrlResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaFeedBackResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaTokenResDTO;

import java.util.ArrayList;
import java.util.Map;

public interface HaoDaPullApi {

    DubboResult<HaoDaTokenResDTO> getToken(HaoDaTokenReqDTO haoDaTokenReqDTO);

    DubboResult<HaoDaFeedBackResDTO> getJudicialConfirmResult(HaoDaFeedBackReqDTO haoDaFeedBackReqDTO);

    DubboResult<ApplyDocumentDownloadResDTO> applyDocumentDownload(ApplyDocumentDownloadReqDTO applyDocumentReqDTO);

    DubboResult<ForwardUrlResDTO> getForwardUrl(ApplyForwardUrlRequestDTO request);

    /**
     * Each entry is an untyped map from String keys to Object values, so callers must know the key
     * names and cast each value themselves.
     */
    DubboResult<ArrayList<Map<String, Object>>> getDisputeCodeList();

    DubboResult<ArrayList<CourtResDTO>> getCourtList();
}
