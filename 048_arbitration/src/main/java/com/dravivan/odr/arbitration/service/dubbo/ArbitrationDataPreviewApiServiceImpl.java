/*
 * Remote statistics service over the suit table. getArbitrationDataPreview and getOrgStatics both
 * go through count. count makes two countByTypeAndDate calls, one for JUDICIAL and one for SUIT,
 * over the same date range and optional law case id list. The case status queries hand a status
 * list, or null, to listCaseStatus. Mapper lists are copied into new ArrayLists because the API
 * declares ArrayList return types. The grouped-by-org query never touches the mapper.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.arbitration.api.ArbitrationDataPreviewApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dto.requestdto.ArbitrationDataPreviewReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.ArbitrationOrgIdDataPreviewResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.CaseQueryStaticResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 仲裁数据预览：区间内申请司法确认、转立案（诉讼）的数量，调解案件转诉讼后的立案状态
 */
@Service
public class ArbitrationDataPreviewApiServiceImpl implements ArbitrationDataPreviewApi {

    @Resource
    private SuitMapper suitMapper;

    @Override
    public DubboResult<ArbitrationDataPreviewResDTO> getArbitrationDataPreview(String startDate, String endDate) {
        // Passes null as the case id list; getOrgStatics, by contrast, never reaches the mapper
        // with a null or empty list.
        return DubboResultBuilder.success(count(startDate, endDate, null));
    }

    /**
     * orgIds：机构引调的调解案件id，统计其中转司法确认、转立案的数量
     */
    @Override
    public DubboResult<ArbitrationDataPreviewResDTO> getOrgStatics(String startDate, String endDate, List<Long> orgIds) {
        // A null or empty id list answers 0 judicial and 0 suit counts without querying, so this
        // method never sends such a list to the mapper.
        if (orgIds == null || orgIds.isEmpty()) {
            return DubboResultBuilder.success(new ArbitrationDataPreviewResDTO(0, 0));
        }
        return DubboResultBuilder.success(count(startDate, endDate, orgIds));
    }

    /**
     * ArbitrationDataPreviewReqDTO 未定义任何查询字段，无从分组统计
     */
    @Override
    public DubboResult<ArrayList<ArbitrationOrgIdDataPreviewResDTO>> getOrgStaticsGroupByOrgId(ArbitrationDataPreviewReqDTO reqDTO) {
        // Always answers an error result with METHOD_NOT_SUPPORTED and reads no data.
        return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, "请求参数未定义机构");
    }

    @Override
    public DubboResult<ArrayList<CaseQueryStaticResDTO>> getCaseStatics() {
        // The null status list is handed to listCaseStatus as it is; the result is copied into a
        // new ArrayList to match the declared return type.
        return DubboResultBuilder.success(new ArrayList<>(suitMapper.listCaseStatus(null)));
    }

    @Override
    public DubboResult<ArrayList<CaseQueryStaticResDTO>> getCaseStaticsByIds(List<String> caseStatuses) {
        // Works like getCaseStatics but passes the caller's statuses to the mapper unchanged, null
        // or empty included.
        return DubboResultBuilder.success(new ArrayList<>(suitMapper.listCaseStatus(caseStatuses)));
    }

    /**
     * The judicial count goes first and the suit count second. The constructor's argument order
     * decides which field each count lands in, so swapping the calls would swap the figures.
     */
    private ArbitrationDataPreviewResDTO count(String startDate, String endDate, List<Long> lawCaseIds) {
        return new ArbitrationDataPreviewResDTO(
                suitMapper.countByTypeAndDate(SuitTypeEnums.JUDICIAL, startDate, endDate, lawCaseIds),
                suitMapper.countByTypeAndDate(SuitTypeEnums.SUIT, startDate, endDate, lawCaseIds));
    }
}
