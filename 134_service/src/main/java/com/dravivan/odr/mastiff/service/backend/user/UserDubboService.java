package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Map;

/**
 * User operations over Dubbo; most lookups report failure as null or false rather than throwing.
 */
public interface UserDubboService {

	/**
	 *
	 * @Title: caseUserRegister
	 * @Description:  用户注册
	 * @param reqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO);

	/**
	 *
	 * @Title: searchCommonUser
	 * @Description: 根据id查询用户接口
	 * @param userId
	 * @return
	 */
    CommonUserSearchResDTO searchCommonUser(Long userId);

    /**
     *
     * @Title: isRealName
     * @Description: 根据用户id查询是否已实名
     * @return
     */
    Boolean isRealName(Long userId);

    boolean checkRealNameAuthentication(String userName, String idCard);

	/**
	 * Checks the currently logged-in user against the case, not a user passed in.
	 */
	Boolean checkIsMediator(Long lawCaseId);

	/**
	 * Falls back to looking up the name by user id when the token holds none.
	 */
	String getUserNameByJWT();

	/**
	 * 批量新增普通用户
	 * @param idCardMap 用户信息
	 * @return 返回注册结果
	 */
	List<BatchUserRegisterResDTO> caseUserListRegister(Map<String, String> idCardMap);
}
