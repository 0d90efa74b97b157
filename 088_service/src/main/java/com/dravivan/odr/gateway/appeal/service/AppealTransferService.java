package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferSzxfAppealDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddFlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRequestDTO;

/**
 * <p>
 * 转办和委派逻辑集合
 * </p>
 *
 */
public interface AppealTransferService {

	/**
	 * 处理纠纷,进入调解节点
	 *
	 * @param appeal appeal
	 */
	void handleAppeal(TransferRequestDTO appeal);

	/**
	 * 调解中转办至其他节点
	 *
	 * @param requestDTO requestDTO
	 */
	void transferAppeal(TransferRequestDTO requestDTO);

	/**
	 * 法院转办指派人员
	 *
	 * @param requestDTO requestDTO
	 * @param appealHeaderResDTO appealHeaderResDTO
	 */
	void assignStaff(AssignStaffRequestDTO requestDTO, AppealHeaderResDTO appealHeaderResDTO);

	/**
	 * 领导转办给法院,保存流程节点信息
	 *
	 * @param requestDTO requestDTO
	 */
	void saveFlowList(AddFlowListRequestDTO requestDTO);

	/**
	 * <p>
	 * 撤回纠纷
	 *
	 * @param appealId appealId
	 */
	void withDrawAppeal(Long appealId);

	/**
	 * 法院受理之后自动指派给对应的法院
	 *
	 * @param appealHeaderResDTO appealHeaderResDTO
	 */
	void autoAssignHandlerAfterAccept(AppealHeaderResDTO appealHeaderResDTO);

	/**
	 * 终结流程节点之后，如果多个法院有处理成功，则自动指派给处理成功的法院，如果都是失败的，指派给上级法院
	 *
	 * @param appealHeaderResDTO appealHeaderResDTO
	 */
	void autoAssignHandlerAfterHandleEnd(AppealHeaderResDTO appealHeaderResDTO);

	/**
	 * 接口转办第三方平台
	 *
	 * @param appealId appealId
	 */
	void assignThirdPlatform(Long appealId);

	/**
	 * 判断纠纷是否在转办的中间过程
	 * @param idReqDTO idReqDTO
	 * @return boolean
	 */
    boolean transferCheck(CommonIdReqDTO idReqDTO);

	/**
	 * Variant of transferAppeal that takes TransferAppealReqDTO from com.dravivan.odr.appeal.api
	 * rather than the gateway TransferRequestDTO. The two have different argument types, so a
	 * caller picks one by the DTO it holds. Like the other transfer operations, it returns
	 * nothing.
	 */
	void transferAppeal1(TransferAppealReqDTO  transferAppealReqDTO);

	/**
	 * <p>
	 * 接受以和解管辖权范围内的纠纷
	 * </p>
	 *
	 * @param requestDTO requestDTO
	 */
	void transferSzxfAppeal(TransferSzxfAppealDTO requestDTO);

}
