package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayApplyAuditReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayApplyResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayDetailResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayPlusResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 工单延期服务接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/appeal/appealDelay")
public interface AppealDelayServiceApi {

	/**
	 * 获取延期申请列表
	 * @param appealDelayReqDTO
	 */
	@RequestMapping(value = "/getAppealDelayList", method = RequestMethod.POST, produces = "application/json")
	DubboResult<AppealDelayPlusResDTO> getAppealDelayList(@RequestBody @Valid AppealDelayReqDTO appealDelayReqDTO);

	/**
	 * 获取延期申请列表(不分页)
	 *
	 * @param appealDelayReqDTO
	 */
	@RequestMapping(value = "/listAppealDelay", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<AppealDelayResDTO>> listAppealDelay(@RequestBody AppealDelayReqDTO appealDelayReqDTO);

	/**
	 * 获取延期申请详情
	 * @param appealDelayDetailReqDTO
	 */
	@RequestMapping(value = "/getAppealDelayDetail", method = RequestMethod.POST, produces = "application/json")
	DubboResult<AppealDelayDetailResDTO> getAppealDelayDetail(@RequestBody @Valid AppealDelayDetailReqDTO appealDelayDetailReqDTO);

	/**
	 * 获取延期申请信息
	 * @param getAuditInfoReq
	 */
	@RequestMapping(value = "/getAppealDelayApply", method = RequestMethod.POST, produces = "application/json")
	DubboResult<AppealDelayApplyResDTO> getAppealDelayApply(@RequestBody GetAuditInfoReqDTO getAuditInfoReq);

	/**
	 * 审核延期申请
	 * @param auditReqDTO
	 */
	@RequestMapping(value = "/updateAuditStatus", method = RequestMethod.POST, produces = "application/json")
	DubboResult updateAuditStatus(@RequestBody @Valid DelayApplyAuditReqDTO auditReqDTO);
	
}
