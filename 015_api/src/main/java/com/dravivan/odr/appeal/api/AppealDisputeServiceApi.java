package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealSuitReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AssignMediationOrgReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.DeleteAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EndCaseFeedbackReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeUserReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 工单信息表 服务接口
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/appeal/appealDispute")
public interface AppealDisputeServiceApi {

	/**
	 * 工单系统保存工单信息
	 * @param req
	 */
	@RequestMapping(value = "/saveAppealDispute", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> saveAppealDispute(@RequestBody SaveAppealDisputeReqDTO req);

	/**
	 * 更新修改当事人信息
	 * @param req
	 */
	@RequestMapping(value = "/editAppealDisputeLitigant", method = RequestMethod.POST, produces = "application/json")
	DubboResult editAppealDisputeLitigant(@RequestBody SaveAppealDisputeUserReqDTO req);

	/**
	 * 插入新的当事人信息
	 * @param req
	 */
	@RequestMapping(value = "/insertAppealDisputeLitigant", method = RequestMethod.POST, produces = "application/json")
	DubboResult insertAppealDisputeLitigant(@RequestBody SaveAppealDisputeUserReqDTO req);

	/**
	 * 工单系统编辑工单
	 * @param req
	 */
	@RequestMapping(value = "/editAppealDispute", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> editAppealDispute(@RequestBody EditAppealDisputeReqDTO req);

	/**
	 * 保存组织和个人的秒立案流程
	 * @param saveAppealCompromiseReqDTO
	 */
	@RequestMapping(value = "/saveAppealCompromise", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> saveAppealCompromise(@RequestBody SaveAppealCompromiseReqDTO saveAppealCompromiseReqDTO);

	/**
	 * 非企业的秒立案信息修改
	 * @param req
	 */
	@RequestMapping(value = "/editAppealCompromise",method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> editAppealCompromise(@RequestBody EditAppealCompromiseReqDTO req);

	/**
	 * 获取审核中的投诉人信息
	 * @param appealGetReqDTO
	 */
	@RequestMapping(value = "/getAppealPerson", method = RequestMethod.POST, produces = "application/json")
	DubboResult<ArrayList<AppealPersonResDTO>> getAppealPerson(@RequestBody @Valid AppealGetReqDTO appealGetReqDTO);

	/**
	 * 保存投诉人信息
	 */
	@RequestMapping(value = "/saveAppealPerson", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> saveAppealPerson(@RequestBody SaveAppealPersonReqDTO saveAppealPersonReqDTO);

	/**
	 * 删除投诉人信息
	 * @param deleteAppealPersonReqDTO
	 */
	@RequestMapping(value = "/deleteAppealPerson", method = RequestMethod.POST, produces = "application/json")
	DubboResult deleteAppealPerson(@RequestBody DeleteAppealPersonReqDTO deleteAppealPersonReqDTO);

	/**
	 * 分配或重分配调解用机构
	 * @param req
	 */
	@RequestMapping(value = "/assignMediationOrg", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> assignMediationOrg(@RequestBody AssignMediationOrgReqDTO req);

	/**
	 * 修改工单结案、反馈人和反馈状态
	 * @param endCaseFeedbackReq
	 */
	@RequestMapping(value = "/endCaseFeedback", method = RequestMethod.POST, produces = "application/json")
	DubboResult<Long> endCaseFeedback(@RequestBody EndCaseFeedbackReqDTO endCaseFeedbackReq);

	/**
	 * 普通工单保存前台的审核资料
	 * @param commonAppealReqDTO
	 */
	@RequestMapping(value = "/saveCommonAppeal", method = RequestMethod.POST, produces = "application/json")
    DubboResult<Long> saveCommonAppeal(@RequestBody CommonAppealReqDTO commonAppealReqDTO);
	/**
	 * 仲裁和诉讼的秒立案信息,录入审核信息相对应的资料
	 * @param appealSuitReqDTO
	 */
	@RequestMapping(value = "/saveAppealSuit", method = RequestMethod.POST, produces = "application/json")
	DubboResult saveAppealSuit(@RequestBody AppealSuitReqDTO appealSuitReqDTO);

}
