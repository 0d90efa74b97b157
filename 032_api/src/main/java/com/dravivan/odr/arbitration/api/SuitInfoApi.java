package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SaveSuitRequestDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {

    /**
     * 获取数据
     * @param dto 查询条件
     */
    DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO dto);

    /**
     * 获取当前我诉人诉的条数
     * @param userId 用户id
     * @param suitType 列表类别：我诉/诉我
     */
    DubboResult countUserSuit(String userId, SuitTypeEnums suitType);

    /**
     * 插入新的诉讼数据
     * @param userId 用户id
     * @param request 请求类
     */
    void saveSuit(String userId, SaveSuitRequestDTO request);

    /**
     * 根据案件id删除数据
     * @param caseId 案件id
     */
    void deleteSuitByLawCaseId(Long caseId);

    /**
     * 更新状态
     * @param caseStatus 案件状态
     * @param bankUserId 银行工号
     * @param phoneNum 手机号
     * @param userId 用户id
     */
    void updateSuitCaseStatus(String caseStatus, String bankUserId, String phoneNum, String userId);

    /**
     * 获取详情
     * @param caseId 案件id
     */
    SuitResDTO getSuitByCaseId(Long caseId);
}
