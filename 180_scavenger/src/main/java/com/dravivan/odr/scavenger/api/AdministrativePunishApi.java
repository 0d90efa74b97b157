/*
 * Declares a remote contract for punishment data: one call looks up a list response by enterprise
 * name, the other returns repair tasks for a list of case numbers.
 */
package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.scavenger.api.dto.response.AdministrativePunishListResponseDTO;
import com.dravivan.odr.scavenger.api.dto.response.EnvEcologyRepairTaskResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The second method's result type is the concrete ArrayList, so implementations must return that
 * class.
 */
public interface AdministrativePunishApi {

    /**
     * 查询行政处罚列表
     * @param corEnterpriseName
     * @return
     */
    DubboResult<AdministrativePunishListResponseDTO> getPunishDetails(String corEnterpriseName);

    /**
     * 根据案件编号获取生态环境责任下达
     * @param caseNos
     * @return
     */
    DubboResult<ArrayList<EnvEcologyRepairTaskResDTO>> getEcologyRepairTaskByCaseNos(List<String> caseNos);
}
