package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplySubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditSubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealAuditResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditInfoResponseDTO;

/**
 * Audit steps for cases raised to a higher court and for send-back requests. Each apply method
 * returns a Long, while its matching audit method returns nothing. The back-audit and
 * submit-higher info getters both take GetAuditBackInfoRequestDTO, so the request type alone does
 * not tell which audit is being read.
 */
public interface AppealAuditService {

    /**
     * <p>
     * 获取未被审核的上报和填写调解回复的列表
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.framework.page.PageInfo<com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealAuditResponseDTO>
     */
    PageInfo<AppealAuditResponseDTO> getUnAuditList(AuditListRequestDTO requestDTO);

    /**
     * <p>
     * 驳回待审核案件
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long applyBack(ApplyBackRequestDTO requestDTO);

    /**
     * <p>
     * 获取驳回案件审核信息
     * </p>
     *
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditInfoResponseDTO
     */
    AuditInfoResponseDTO getAuditBackInfo(GetAuditBackInfoRequestDTO requestDTO);

    /**
     * <p>
     * 审核反驳流程
     * </p>
     *
     * @param requestDTO requestDTO
     * @return void
     */
    void auditBack(AuditBackRequestDTO requestDTO);

    /**
     * <p>
     * 上报高院提交申请
     * </p>
     *
     * @param requestDTO requestDTO
     * @return java.lang.Long
     */
    Long applySubmitHigher(ApplySubmitHigherRequestDTO requestDTO);

    /**
     * 获取上报高院申请审核信息
     * @param requestDTO requestDTO
     * @return com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditInfoResponseDTO
     */
    AuditInfoResponseDTO getAuditSubmitHigherInfo(GetAuditBackInfoRequestDTO requestDTO);

    /**
     * <p>
     * 上报高院审核
     * </p>
     *
     * @param requestDTO  requestDTO
     * @return void
     */
    void auditSubmitHigher(AuditSubmitHigherRequestDTO requestDTO);
}
