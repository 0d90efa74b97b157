/*
 * Builds case report statistics and detail pages by chaining two remote calls. The referee report
 * API lists law cases for the given filter. Each row is copied by matching property names into a
 * suit report row. The suit report API then computes counts or a detail page over that list. Any
 * unsuccessful remote call makes the method return null instead of throwing.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.api.SuitReportApi;
import com.dravivan.odr.arbitration.dto.requestdto.SuitReportReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDetailsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReportCountReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseDetailsResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.referee.api.CaseReportApi;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseReporResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CaseReportServiceImpl implements CaseReportService {

    @Resource
    private CaseReportApi caseReportApi;

    @Resource
    private SuitReportApi suitReportApi;

    /**
     * Filters cases by start and end time only. The other request fields reach the suit report
     * request through BeanUtils.copyProperties, which copies properties whose names and types
     * match.
     */
    @Override
    public PageInfo<MediateFailRegisterCountResDTO> caseReportCount(CaseReportCountReqDTO dto) {
        CaseReportReqDTO caseReportReqDTO = new CaseReportReqDTO();
        caseReportReqDTO.setStartTime(dto.getStartTime());
        caseReportReqDTO.setEndTime(dto.getEndTime());
        DubboResult<ArrayList<CaseReporResDTO>> dubboResult = caseReportApi.getLawCaseList(caseReportReqDTO);
        if (!dubboResult.isSuccess())
            return null;
        ArrayList<CaseReporResDTO> list = dubboResult.getData();
        SuitReportReqDTO suitReportReqDTO = new SuitReportReqDTO();
        BeanUtils.copyProperties(dto, suitReportReqDTO);
        List<SuitReportResDTO> suitReportResDTOlist = new ArrayList<>();
        // Each case row becomes a new suit row by property copy. An empty case list still goes on
        // to the statistics call.
        list.forEach(v -> {
            SuitReportResDTO entity = new SuitReportResDTO();
            BeanUtils.copyProperties(v, entity);
            suitReportResDTOlist.add(entity);
        });
        suitReportReqDTO.setList(suitReportResDTOlist);
        DubboResult result = suitReportApi.getCaseStatistics(suitReportReqDTO);
        if (!result.isSuccess())
            return null;
        // The raw result data is cast to the page type without a check, so its element type is
        // whatever the statistics call returns.
        PageInfo<MediateFailRegisterCountResDTO> resultlist = (PageInfo<MediateFailRegisterCountResDTO>) result.getData();
        return resultlist;
    }

    /**
     * Uses the same chaining as caseReportCount, but filters cases by day and case number and
     * calls the detail list instead. The response pairs the returned page with the requested type
     * as checkType.
     */
    @Override
    public CaseDetailsResponseDTO caseDetails(CaseDetailsRequestDTO dto) {
        CaseReportReqDTO caseReportReqDTO = new CaseReportReqDTO();
        caseReportReqDTO.setDayTime(dto.getDayTime());
        caseReportReqDTO.setCaseNo(dto.getCaseNo());
        caseReportReqDTO.setDayTime(dto.getDayTime());
        DubboResult<ArrayList<CaseReporResDTO>> dubboResult = caseReportApi.getLawCaseList(caseReportReqDTO);
        if (!dubboResult.isSuccess())
            return null;
        ArrayList<CaseReporResDTO> list = dubboResult.getData();
        SuitReportReqDTO suitReportReqDTO = new SuitReportReqDTO();
        BeanUtils.copyProperties(dto, suitReportReqDTO);
        List<SuitReportResDTO> suitReportResDTOlist = new ArrayList<>();
        list.forEach(v -> {
            SuitReportResDTO entity = new SuitReportResDTO();
            BeanUtils.copyProperties(v, entity);
            suitReportResDTOlist.add(entity);
        });
        suitReportReqDTO.setList(suitReportResDTOlist);
        // The type is set after the property copy, so the request always carries dto.getType()
        // whatever the copy set.
        suitReportReqDTO.setType(dto.getType());
        DubboResult result = suitReportApi.getCaseDetailsList(suitReportReqDTO);
        if (!result.isSuccess())
            return null;
        // The detail result data is cast to a page of suit report rows without a check.
        PageInfo<SuitReportResDTO> page = (PageInfo<SuitReportResDTO>) result.getData();
        CaseDetailsResponseDTO respResult = new CaseDetailsResponseDTO();
        respResult.setPageInfo(page);
        respResult.setCheckType(dto.getType());
        return respResult;
    }
}
