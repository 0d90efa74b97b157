/*
 * Declares the capacity-assessment contract. It covers paging, viewing, adding, modifying and
 * deleting assessment templates; paging and viewing assessment results; exporting results as a
 * full list; reading a worker-centre profile; and listing past assessment cycles for an
 * organization or a person. Every parameter is marked javax.validation @Valid, which requests
 * cascaded Bean Validation of the request DTO. That only takes effect where the provider or the
 * RPC layer runs a validator, so implementations should not count on it alone. All methods are
 * abstract and return a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityCycleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DelCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityCycleDateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.WorkerCenterResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * The page list and the export take the same CapacityAssessmentListReqDTO. The list call returns a
 * single PageInfo page, while exportCapacityResult returns an unpaged ArrayList, so a field added
 * to that request DTO reaches both. Template add, modify and delete return a bare DubboResult with
 * no payload, so a caller that needs the stored template must read it back through
 * selTemplateSingle. getWorkerCenterInfo and selectHisCycleDateByApplicableObject are read-only
 * companions that share no request type with the template or result methods.
 */
public interface CapacityAssessmentApi {

    /**
     * @description: 分页查询履职能力评估模板
     * @param: capacityTemplateListReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO>>
     */
    DubboResult<PageInfo<CapacityTemplateResDTO>> selCapacityTemplatePageList(@Valid CapacityTemplateListReqDTO capacityTemplateListReqDTO);

    /**
     * @description: 模板详情
     * @param: capacityTemplateSingleReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO>
     */
    DubboResult<CapacityTemplateResDTO> selTemplateSingle(@Valid CapacityTemplateSingleReqDTO capacityTemplateSingleReqDTO);

    /**
     * @description: 分页查询履职能力评估结果
     * @param: capacityAssessmentListReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO>>
     */
    DubboResult<PageInfo<CapacityAssessmentResDTO>> selCapacityAssessmentPageList(@Valid CapacityAssessmentListReqDTO capacityAssessmentListReqDTO);

    /**
     * @description: 根据id获取详细信息
     * @param: capacityAssessmentSingleReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO>
     */
    DubboResult<CapacityAssessmentResDTO> selCapacityAssessmentSingle(@Valid CapacityAssessmentSingleReqDTO capacityAssessmentSingleReqDTO);

    /**
     * @description: 新增履职能力评估模板
     * @param: addCapacityTemplateReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult addCapacityTemplate(@Valid AddCapacityTemplateReqDTO addCapacityTemplateReqDTO);

    /**
     * @description: 修改履职调节能力模板
     * @param: modCapacityTemplateReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult modCapacityTemplate(@Valid ModCapacityTemplateReqDTO modCapacityTemplateReqDTO);

    /**
     * @description: 根据ID删除履职调节能力评估模板
     * @param: delCapacityTemplateReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult delCapacityTemplate(@Valid DelCapacityTemplateReqDTO delCapacityTemplateReqDTO);

    /**
     * @description: 获取用户信息
     * @param: workerCenterReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<com.dravivan.odr.user.api.dto.responsedto.WorkerCenterResDTO>
     */
    DubboResult<WorkerCenterResDTO> getWorkerCenterInfo(@Valid WorkerCenterReqDTO workerCenterReqDTO);

    /**
     * @description: 导出 绩效评估结果
     * @param: capacityAssessmentListReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO>>
     */
    DubboResult<ArrayList<CapacityAssessmentResDTO>> exportCapacityResult(@Valid CapacityAssessmentListReqDTO capacityAssessmentListReqDTO);

    /**
     * @description: 根据机构 或个人 获取历史 周期
     * @param: capacityCycleListReqDTO
     * @return:com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.user.api.dto.responsedto.CapacityCycleDateResDTO>>
     */
    DubboResult<ArrayList<CapacityCycleDateResDTO>> selectHisCycleDateByApplicableObject(@Valid CapacityCycleListReqDTO capacityCycleListReqDTO);
}
