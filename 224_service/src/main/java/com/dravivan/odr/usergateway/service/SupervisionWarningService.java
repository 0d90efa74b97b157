package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.SupervisionWarningDTO;

import java.util.List;

/**
 * Supervision warnings. A case type lookup returns a single DTO rather than a list.
 * listSupervisionWarnings takes no filter argument.
 */
public interface SupervisionWarningService {

    /**
     * 新增督促预警
     * 
     * @param supervisionWarningDTO message
     */
    void addSupervisionWarning(SupervisionWarningDTO supervisionWarningDTO);

    /**
     * 修改督促预警
     * 
     * @param supervisionWarningDTO message
     */
    void updateSupervisionWarning(SupervisionWarningDTO supervisionWarningDTO);
    /**
     * 删除督促预警
     * 
     * @param id 督促预警ID
     */
    void deleteSupervisionWarning(Long id);

    /**
     * 查询督促预警
     * 
     * @param id 督促预警ID
     * @return supervisionWarningDTO
     */
    SupervisionWarningDTO searchSupervisionWarning(Long id);
    
    /**
     * 按案件类型查询督促预警
     * 
     * @param caseType 案件类型
     * @return supervisionWarningDTO
     */
    SupervisionWarningDTO searchSupervisionWarningByCaseType(String caseType);
    /**
     * 督促预警的列表
     */
    List<SupervisionWarningDTO> listSupervisionWarnings();

}
