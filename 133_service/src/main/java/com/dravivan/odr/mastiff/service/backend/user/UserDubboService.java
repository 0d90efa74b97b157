package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Map;

/**
 * Wrapper over the remote user APIs. In the implementation, each method reports a failed remote
 * call in its own way: as the raw result, null, false or an exception.
 */
public interface UserDubboService {

	/**
	 * 创建案件用户
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO);

	/**
	 * 查询用户信息
	 * 
	 * @param userId
	 * @return
	 */
	CommonUserSearchResDTO searchCommonUser(Long userId);

	/**
	 * 判断用户是否有实名认证
	 * 
	 * @param userId
	 * @return
	 */
	Boolean isRealName(Long userId);

	/**
	 * 校验实名认证信息
	 * @param userName
	 * @param idCard
	 * @return
	 */
	boolean checkRealNameAuthentication(String userName, String idCard);

	/**
	 * 是否是调解员
	 * 
	 * @param lawCaseId
	 * @return
	 */
	Boolean checkIsMediator(Long lawCaseId);

	/**
	 * 根据JWT获取用户名
	 * 
	 * @return
	 */
	String getUserNameByJWT();
	
	/**
	 * 用户列表注册
	 * @param map
	 * @return
	 */
	List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> map);

	/**
	 * identifyNumber is looked up as a mobile number under identifyType.
	 */
	Boolean checkIsRegistered(String identifyNumber, PersonTypeEnum identifyType);
}
