/*
 * Answers read-only queries over four mapper-backed data sets: letter records, records of the
 * second mapper, enterprise-elimination statistics and records of the fourth mapper. The three
 * paged methods share one pattern. Each runs a count query first and returns an empty page when
 * the count is zero. Otherwise it fetches the rows with the same request, copies each entity into
 * a response DTO and wraps the list, the count and the requested page index in a PageInfo. The
 * statistics methods pass mapper results through or build them here, and every result goes out
 * through DubboResultBuilder.success.
 */
package com.dravivan.odr.bigdata.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.bigdata.api.BigDataApi;
import com.dravivan.odr.bigdata.dao.mapper.StgGtxzcfxxMnrpbMapper;
import com.dravivan.odr.bigdata.dao.mapper.StgIotTLettervisitLettervisitMepbYMapper;
import com.dravivan.odr.bigdata.dao.mapper.StgMacroindexJsEaibQMapper;
import com.dravivan.odr.bigdata.dao.mapper.StgXclysrzfMcrttbMapper;
import com.dravivan.odr.bigdata.domain.entity.StgGtxzcfxxMnrpb;
import com.dravivan.odr.bigdata.domain.entity.StgIotTLettervisitLettervisitMepbY;
import com.dravivan.odr.bigdata.domain.entity.StgXclysrzfMcrttb;
import com.dravivan.odr.bigdata.dto.request.EliminateEnterprisesReqDTO;
import com.dravivan.odr.bigdata.dto.request.GtxzcfxxPageListReqDTO;
import com.dravivan.odr.bigdata.dto.request.LettersPageListReqDTO;
import com.dravivan.odr.bigdata.dto.request.StgXclysrzfMcrttbPageListReqDTO;
import com.dravivan.odr.bigdata.dto.response.BigDataCommonStaticResDTO;
import com.dravivan.odr.bigdata.dto.response.GtxzcfxxListResDTO;
import com.dravivan.odr.bigdata.dto.response.LettersListResDTO;
import com.dravivan.odr.bigdata.dto.response.StgXclysrzfMcrttbResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose only state is the four injected mappers, so calls share nothing beyond
 * them.
 */
@Service
public class BigDataApiImpl implements BigDataApi {

    @Resource
    private StgGtxzcfxxMnrpbMapper stgGtxzcfxxMnrpbMapper;

    @Resource
    private StgIotTLettervisitLettervisitMepbYMapper stgIotTLettervisitLettervisitMepbYMapper;

    @Resource
    private StgMacroindexJsEaibQMapper stgMacroindexJsEaibQMapper;

    @Resource
    private StgXclysrzfMcrttbMapper stgXclysrzfMcrttbMapper;

    @Override
    public DubboResult<PageInfo<LettersListResDTO>> getLetterPageList(LettersPageListReqDTO req) {
        List<LettersListResDTO> list = new ArrayList<>();
        // The count doubles as the page total, while the list query below gets the same req, so
        // filters and paging for both come from that one object.
        int count = stgIotTLettervisitLettervisitMepbYMapper.getLetterPageCount(req);
        // A zero or negative count yields an empty list with total 0 but still echoes the
        // requested page index, and the list query is skipped.
        if(count <= 0){
            return DubboResultBuilder.success(new PageInfo<LettersListResDTO>(list, 0, req.getPageIndex()));
        }
        List<StgIotTLettervisitLettervisitMepbY> letters = stgIotTLettervisitLettervisitMepbYMapper.getLetterPageList(req);
        letters.forEach(letter ->{
            LettersListResDTO res = new LettersListResDTO();
            // copyProperties sets only properties whose names and types match between entity and
            // DTO; any other DTO field stays at its default.
            BeanUtils.copyProperties(letter, res);
            list.add(res);
        } );
        return DubboResultBuilder.success(new PageInfo<LettersListResDTO>(list, count, req.getPageIndex()));
    }

    @Override
    public DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterCountByAreaName() {
        ArrayList<BigDataCommonStaticResDTO> bigDataCommonStaticResDTOs = new ArrayList<>();
        // Only these six fixed names are queried, one count query each, so the call makes six
        // round trips. The result keeps this order, and rows whose area matches none of these
        // names are not counted.
        String[] areaNames = {"吴兴区", "南浔区", "德清县", "长兴县", "安吉县", "南太湖新区"};
        for(String areaName: areaNames){
            int count = stgIotTLettervisitLettervisitMepbYMapper.getLetterCountByAreaName(areaName);
            BigDataCommonStaticResDTO res = new BigDataCommonStaticResDTO();
            res.setName(areaName);
            res.setCount(count);
            bigDataCommonStaticResDTOs.add(res);
        }
        return DubboResultBuilder.success(bigDataCommonStaticResDTOs);
    }

    @Override
    public DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterTypeCountTop5() {
        // The mapper's list is returned unchanged, so any sorting or limit to five rows happens in
        // the query, not here.
        return DubboResultBuilder.success(stgIotTLettervisitLettervisitMepbYMapper.getLetterTypeCountTop5());
    }

    @Override
    public DubboResult<ArrayList<BigDataCommonStaticResDTO>> getLetterCountByMonth() {
        // The per-month grouping and its order likewise come entirely from the mapper query.
        return DubboResultBuilder.success(stgIotTLettervisitLettervisitMepbYMapper.getLetterCountByMonth());
    }

    @Override
    public DubboResult<PageInfo<GtxzcfxxListResDTO>> getGtxzcfxxPageList(GtxzcfxxPageListReqDTO req) {
        List<GtxzcfxxListResDTO> list = new ArrayList<>();
        int count = stgGtxzcfxxMnrpbMapper.getGtxzcfxxPageCount(req);
        if(count <= 0){
            return DubboResultBuilder.success(new PageInfo<GtxzcfxxListResDTO>(list, 0, req.getPageIndex()));
        }
        List<StgGtxzcfxxMnrpb> gtxzcfxxs = stgGtxzcfxxMnrpbMapper.getGtxzcfxxPageList(req);
        gtxzcfxxs.forEach(gtxzcfxx ->{
            GtxzcfxxListResDTO res = new GtxzcfxxListResDTO();
            BeanUtils.copyProperties(gtxzcfxx, res);
            list.add(res);
        } );
        return DubboResultBuilder.success(new PageInfo<GtxzcfxxListResDTO>(list, count, req.getPageIndex()));
    }

    @Override
    public DubboResult<Integer> getGtxzcfxxCount() {
        // A fresh request with no fields set is passed, so the count runs with whatever that empty
        // request leaves unfiltered, reusing the paged-list count query.
        int count = stgGtxzcfxxMnrpbMapper.getGtxzcfxxPageCount(new GtxzcfxxPageListReqDTO());
        return DubboResultBuilder.success(count);
    }

    @Override
    public DubboResult<ArrayList<BigDataCommonStaticResDTO>> getEliminateEnterprises(
            EliminateEnterprisesReqDTO reqDTO) {
        // A blank region is replaced with a fixed city name written into the caller's own DTO, so
        // the caller sees the change after the call.
        if(StringUtils.isBlank(reqDTO.getRegion())){
            reqDTO.setRegion("湖州市");
        }
        ArrayList<BigDataCommonStaticResDTO> resDTOS = stgMacroindexJsEaibQMapper.getEliminateEnterprisesCount(reqDTO);
        return DubboResultBuilder.success(resDTOS);
    }

    @Override
    public DubboResult<PageInfo<StgXclysrzfMcrttbResDTO>> getStgXclysrzfMcrttbPageList(
            StgXclysrzfMcrttbPageListReqDTO req) {
        ArrayList<StgXclysrzfMcrttbResDTO> list = new ArrayList<>();
        // Same count-then-fetch flow as the other paged lists; a zero count returns before the
        // page query runs.
        int count = stgXclysrzfMcrttbMapper.getStgXclysrzfMcrttbPageCount(req);
        if(count <= 0){
            return DubboResultBuilder.success(new PageInfo<StgXclysrzfMcrttbResDTO>(list, 0, req.getPageIndex()));
        }
        List<StgXclysrzfMcrttb> stgXclysrzfMcrttbList = stgXclysrzfMcrttbMapper.getStgXclysrzfMcrttbPageList(req);
        stgXclysrzfMcrttbList.forEach(stgXclysrzfMcrttb -> {
            StgXclysrzfMcrttbResDTO res = new StgXclysrzfMcrttbResDTO();
            BeanUtils.copyProperties(stgXclysrzfMcrttb, res);
            list.add(res);
        });
        return DubboResultBuilder.success(new PageInfo<StgXclysrzfMcrttbResDTO>(list, count, req.getPageIndex()));
    }

}
