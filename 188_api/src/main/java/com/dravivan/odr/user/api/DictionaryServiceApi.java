/*
 * Declares the remote contract for dictionary entries plus related lookups and statistics, and
 * every method wraps its answer in a DubboResult. Single entries are read or deleted by a Long id,
 * while inserts, updates and paged listing share one DictionaryReqDTO. The parent-code methods act
 * on groups of entries at once. Four workbench statistics calls all answer with the same
 * WorkerPersonResponseDTO type.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddressBookReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.NativeAddressBookResDTO;
import com.dravivan.odr.user.api.dto.responsedto.StatisticsDepartmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.StatisticsServiceSourceResDTO;
import com.dravivan.odr.user.api.dto.responsedto.StatisticsUserMapData;
import com.dravivan.odr.user.api.dto.responsedto.WorkerPersonResponseDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC: 字典表接口文档
 */
public interface DictionaryServiceApi {

    /**
     * Takes the same request DTO used for insert, update and list, and returns a DictionaryResDTO,
     * the type getDictionaryByParentCode also returns.
     */
    DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);

    /**
     * A raw DubboResult carries no typed payload, so callers read only its status here, as with
     * update, delete and the batch insert and delete below.
     */
    DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

    DubboResult<DictionaryInfoDTO> searchDictionary(Long id);

    DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);

    DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);

    DubboResult deleteDictionary(Long id);

    DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> RegionCodeList);

    DubboResult insertListDictionary(List<DictionaryReqDTO> list);

    /**
     * Takes one String even though the batch lookup above takes a List of codes.
     */
    DubboResult deleteDictionaryByParentCode(String parentCodes);

    DubboResult<ArrayList<NativeAddressBookResDTO>> userInfoList(AddressBookReqDTO addressBookReqDTO);

    DubboResult<ArrayList<StatisticsDepartmentResDTO>> statisticsDepartment(DictionaryReqDTO DictionaryReqDTO);

    DubboResult<StatisticsServiceSourceResDTO> statisticsServiceSource(DictionaryReqDTO dictionaryReqDTO);
    
    /**
     * DESC: 工作台统计-人员统计
     */
    DubboResult<WorkerPersonResponseDTO> getWorkerData(PageQuery pageQuery);
    
    /**
     * DESC: 工作台统计-专家统计
     */
    DubboResult<WorkerPersonResponseDTO> getExpertData(PageQuery pageQuery);
    
    
    /**
     * DESC: 工作台统计-网格联络员
     */
    DubboResult<WorkerPersonResponseDTO> getOtherOrgData(PageQuery pageQuery);
    
    /**
     * DESC: 工作台统计-组织统计
     */
    DubboResult<WorkerPersonResponseDTO> getSystemOrgData();

    DubboResult<StatisticsUserMapData> serviceSourceMapData();
}
