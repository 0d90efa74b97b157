package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.AppealFlowSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealTransferRuleListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.request.FlowGetByActivityReqDTO;
import com.dravivan.odr.appeal.api.dto.request.TransferRuleFindReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveTransferRuleReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTransferRuleListResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTransferRuleResDTO;
import com.dravivan.odr.appeal.api.dto.response.AuditReallocateHandlerInfoResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调解员转办服务API
 *
 *
 */
@RestController
@RequestMapping("/appeal/appealTransferRule")
public interface AppealTransferServiceApi {

    /**
     * 获取转办规则列表
     * @param transferRuleFindReqDTO
     * @return
     */
    @RequestMapping(value = "findTransferRule", method = RequestMethod.POST)
    public DubboResult<AppealTransferRuleListResDTO> findTransferRule(@RequestBody @Valid TransferRuleFindReqDTO transferRuleFindReqDTO);

    /**
     * 保存申诉办理流程
     * @param appealFlowSaveReqDTO
     * @return
     */
    @RequestMapping(value = "saveAppealFlow", method = RequestMethod.POST)
    public DubboResult<Long> saveAppealFlow(@RequestBody @Valid AppealFlowSaveReqDTO appealFlowSaveReqDTO);

    /**
     * 调解员申请转办
     * @param applyReallocateAppealHandlerReqDTO
     * @return
     */
    @RequestMapping(value = "applyReallocateHandler", method = RequestMethod.POST)
    public DubboResult<Long> applyReallocateHandler(@RequestBody ApplyReallocateAppealHandlerReqDTO applyReallocateAppealHandlerReqDTO);


    /**
     * 获取审核转办调解员申请的结果
     * @param flowReqDTO
     * @return
     */
    @RequestMapping(value = "getAuditReallocateHandlerInfo", method = RequestMethod.POST)
    public DubboResult<AuditReallocateHandlerInfoResDTO> getAuditReallocateHandlerInfo(@RequestBody GetAuditInfoReqDTO flowReqDTO);

    /**
     * 审核转办调解员申请
     * @param auditReallocateAppealHandlerReqDTO
     * @return
     */
    @RequestMapping(value = "auditReallocateHandler", method = RequestMethod.POST)
    public DubboResult<Long> auditReallocateHandler(@RequestBody AuditReallocateAppealHandlerReqDTO auditReallocateAppealHandlerReqDTO);

    /**
     * 转办调解员
     * @param reallocateAppealHandlerReqDTO
     * @return
     */
    @RequestMapping(value = "reallocateHandler", method = RequestMethod.POST)
    public DubboResult<Integer> reallocateHandler(@RequestBody ReallocateAppealHandlerReqDTO reallocateAppealHandlerReqDTO);

    /**
     * 获取最后一条办理流程（当前节点）
     * @param flowReqDTO
     * @return
     */
    @RequestMapping(value = "lastFlowByActivity", method = RequestMethod.POST)
    public DubboResult<AppealFlowResDTO> lastFlowByActivity(@RequestBody @Valid FlowGetByActivityReqDTO flowReqDTO);


    /**
     * 查询转办规则列表
     * @param appealTransferRuleListReqDTO
     * @return
     */
    @RequestMapping(value = "/queryAppealTransferRule", method = RequestMethod.POST)
    public DubboResult<PageInfo<AppealTransferRuleResDTO>> queryAppealTransferRule(@RequestBody @Valid AppealTransferRuleListReqDTO appealTransferRuleListReqDTO);


    /**
     * 保存转办规则
     * @param saveTransferRuleReqDTO
     * @return
     */
    @RequestMapping(value = "/saveAppealTransferRule", method = RequestMethod.POST)
    public DubboResult<Long> saveAppealTransferRule(@RequestBody @Valid SaveTransferRuleReqDTO saveTransferRuleReqDTO);

    /**
     * 删除转办规则
     * @param id
     * @return
     */
    @RequestMapping(value = "/deleteAppealTransferRule", method = RequestMethod.POST)
    public DubboResult deleteAppealTransferRule(@RequestParam(value = "id")Long id);


    /**
     * 查询申诉是否有待审核的转办申请
     * @param commonIdReqDTO
     * @return
     */
    @RequestMapping(value = "/transferCheck", method = RequestMethod.POST)
    public DubboResult<Boolean> transferCheck(@RequestBody CommonIdReqDTO commonIdReqDTO);


    /**
     * 直接转办
     * @param transferAppealReqDTO
     * @return
     */
    @RequestMapping(value = "/transferAppeal", method = RequestMethod.POST)
    public DubboResult transferAppeal(@RequestBody TransferAppealReqDTO transferAppealReqDTO);



}
