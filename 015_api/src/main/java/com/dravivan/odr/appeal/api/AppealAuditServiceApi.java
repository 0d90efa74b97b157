package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyBackReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplySubmitHigherReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditBackReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditSubmitHigherReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AuditInfoResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealAuditResDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工单审核 接口
 *
 */
@RestController
@RequestMapping(value = "/appeal/appealAudit")
public interface AppealAuditServiceApi {

	/**
	 * 申请工单撤回,撤回申请, 或审核驳回工单
	 */
	@RequestMapping(value = "applyBack", method = RequestMethod.POST)
	public DubboResult<Long> applyBack(@RequestBody ApplyBackReqDTO req);

	/**
	 * 获取工单的审核信息
	 */
	@RequestMapping(value = "getAuditInfo", method = RequestMethod.POST)
	public DubboResult<AuditInfoResDTO> getAuditInfo(@RequestBody GetAuditInfoReqDTO req);

	/**
	 * 审核工单撤回
	 */
	@RequestMapping(value = "auditBack", method = RequestMethod.POST)
	public DubboResult<Long> auditBack(@RequestBody AuditBackReqDTO req);

	/**
	 * 获取待审核列表
	 */
	@RequestMapping(value = "getUnAuditList", method = RequestMethod.POST)
	public DubboResult<PageInfo<AppealAuditResDTO>> getUnAuditList(@RequestBody AuditListReqDTO req);

	/**
	 * 申请提交上级
	 */
	@RequestMapping(value = "applySubmitHigher", method = RequestMethod.POST)
	public DubboResult<Long> applySubmitHigher(@RequestBody ApplySubmitHigherReqDTO req);
	
	/**
	 * 审核提交上级
	 */
	@RequestMapping(value = "auditSubmitHigher", method = RequestMethod.POST)
	public DubboResult<Long> auditSubmitHigher(@RequestBody AuditSubmitHigherReqDTO req);


}
