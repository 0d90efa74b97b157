package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.CangMedInfoResDTO;
import com.dravivan.odr.user.api.dto.MedForceAgeDataDTO;
import com.dravivan.odr.user.api.dto.MedForceTypeResDTO;
import com.dravivan.odr.user.api.dto.UserReportDataDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mediator report data by organization. Organization ids arrive as List<Long>, while centerOrgId
 * is a String. getMedList pages with currentPage and pageSize. getMedCount takes the same filters
 * without paging, so pass it the same orgIds, regionCode and medInfoKeywords for a total that
 * matches the pages.
 */
public interface UserRoleReportServiceApi {

    /**
     * 获取各组织的调解员数量
     * @param userIds
     * @param centerOrgId
     * @return
     */
    DubboResult<ArrayList<UserReportDataDTO>> getUserRoleReport(List<Long> userIds,String centerOrgId);

    /**
     * 依据组织ID 获取调解员类型数据信息
     * @param orgIds
     * @param centerOrgId
     * @return
     */
    DubboResult<MedForceTypeResDTO> getMedForceTypeData(List<Long> orgIds,String centerOrgId);

    /**
     * 依据组织ID 获取调解员年龄数据信息
     * @param orgIds
     * @param centerOrgId
     * @return
     */
    DubboResult<MedForceAgeDataDTO> getMedForceAgeData(List<Long> orgIds,String centerOrgId);

    /**
     * 依据调解员ID 获取调解员详细信息
     * @param mediatorId
     * @return
     */
    DubboResult<CangMedInfoResDTO> getMedInfo(Long mediatorId);

    /**
     * 依据调解组织信息 获取调解员列表信息
     * @param orgIds 调解组织id
     * @param regionCode
     * @param medInfoKeywords
     * @param currentPage
     * @param pageSize
     * @return
     */
    DubboResult<ArrayList<CangMedInfoResDTO>> getMedList(List<Long> orgIds, String regionCode, String medInfoKeywords,
            Integer currentPage, Integer pageSize);


    /**
     * 依据调解组织信息 获取调解员数量
     * @param orgIds
     * @param regionCode
     * @param medInfoKeywords
     * @return
     */
    DubboResult<Integer> getMedCount(List<Long> orgIds, String regionCode, String medInfoKeywords);
}
