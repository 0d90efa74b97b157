package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CapacityTemplateSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DelCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ModCapacityTemplateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkerCenterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityAssessmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.WorkerCenterResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 绩效模板接口
 *
 */
public interface CapacityAssessmentApi {

    /**
     * 根据月份和机构获取新的绩效模板
     * @param doCapacityTemplateListReqDTO 绩效模版列表请求入参
     * @return 查询结果
     */
    DubboResult<ArrayList<CapacityTemplateResDTO>> getNewCapacityTemplateList(@Valid CapacityTemplateListReqDTO doCapacityTemplateListReqDTO);

    /**
     * 绩效模板列表分页
     * @param doCapacityTemplateListReqDTO 绩效模版列表请求入参
     * @return 查询结果
     */
    DubboResult<PageInfo<CapacityTemplateResDTO>> selCapacityTemplatePageList(@Valid CapacityTemplateListReqDTO doCapacityTemplateListReqDTO);

    /**
     * 绩效模板单条查询
     * @param doCapacityTemplateSingleReqDTO 单条绩效模版查询请求DTO
     * @return 查询结果
     */
    DubboResult<CapacityTemplateResDTO> selTemplateSingle(@Valid CapacityTemplateSingleReqDTO doCapacityTemplateSingleReqDTO);

    /**
     * 绩效项目列表分页
     * @param doCapacityTemplateListReqDTO 绩效考核项目列表请求DTO
     * @return 查询结果
     */
    DubboResult<PageInfo<CapacityAssessmentResDTO>> selCapacityAssessmentPageList(@Valid CapacityAssessmentListReqDTO doCapacityTemplateListReqDTO);

    /**
     * 绩效项目列表
     * @param doCapacityTemplateListReqDTO 绩效考核项目列表请求DTO
     * @return 查询结果
     */
    DubboResult<Integer> countAssessmentByTempId(@Valid CapacityAssessmentListReqDTO doCapacityTemplateListReqDTO);

    /**
     * 绩效项目单个查询
     * @param doCapacityAssessmentSingleReqDTO 单个绩效考核项目查询请求DTO
     * @return 查询结果
     */
    DubboResult<CapacityAssessmentResDTO> selCapacityAssessmentSingle(@Valid CapacityAssessmentSingleReqDTO doCapacityAssessmentSingleReqDTO);

    /**
     * 新增绩效考核模板
     *
     * @param doAddCapacityTemplateReqDTO 新增绩效模版请求
     * @return 查询结果
     */
    DubboResult addCapacityTemplate(@Valid AddCapacityTemplateReqDTO doAddCapacityTemplateReqDTO);

    /**
     * 修改绩效模板
     * @param modCapacityTemplateReqDTO 修改绩效模版请求
     * @return 查询结果
     */
    DubboResult modCapacityTemplate(@Valid ModCapacityTemplateReqDTO modCapacityTemplateReqDTO);

    /**
     * 删除绩效模板
     * @param doDelCapacityTemplateReqDTO 删除绩效模版请求
     * @return 查询结果
     */
    DubboResult delCapacityTemplate(@Valid DelCapacityTemplateReqDTO doDelCapacityTemplateReqDTO);

    /**
     * 调解中心绩效详情页面接口
     * @param workerCenterReqDTO 绩效中心查询请求DTO
     * @return 查询结果
     */
    DubboResult<WorkerCenterResDTO> getWorkerCenterInfo(@Valid WorkerCenterReqDTO workerCenterReqDTO);

    /**
     * 导出用户绩效考核情况
     * @param capacityAssessmentListReqDTO 绩效考核项
     * @return 导出结果
     */
    DubboResult<ArrayList<CapacityAssessmentResDTO>> exportCapacityResult(@Valid CapacityAssessmentListReqDTO capacityAssessmentListReqDTO);

    /**
     * 新增绩效考核总表
     * @param capacityTemplateResDTO 绩效模版返回DTO
     * @param capacityAssessmentResDTOS 绩效考核项返回DTO
     * @return 查询结果
     */
    DubboResult addPerformanceReport(CapacityTemplateResDTO capacityTemplateResDTO, List<CapacityAssessmentResDTO> capacityAssessmentResDTOS);

}
