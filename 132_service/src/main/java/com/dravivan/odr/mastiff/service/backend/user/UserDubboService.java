/*
 * Declares user operations for case handling, including registering case users singly, from a save
 * request or in bulk by phone number. It also covers looking up a user, checking real-name status
 * and checking that a name matches an ID card number. The rest check a user's management rights
 * and role within an organization. caseUserRegister is overloaded: one form returns a wrapped
 * DubboResult and the other returns nothing.
 */
package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;

/**
 * 
 * Description: user handler
 */
public interface UserDubboService {

	/**
	 * 案件涉及用户注册
	 *
	 * @param registerReqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO registerReqDTO);

	
	CommonUserSearchResDTO searchCommonUser(Long userId);
	
	/**
	 * Checks real-name status by user ID alone, unlike checkRealNameAuthentication, which checks a
	 * supplied name and ID card pair.
	 */
	Boolean isRealName(Long userId);

	/**
	 * 校验姓名和身份证是否匹配
	 *
	 * @param userName    姓名
	 * @param idCard      身份证号
	 * @return
	 */
	boolean checkRealNameAuthentication(String userName,String idCard); 

	String getUserNameByJWT();
	
	/**
     * 添加调解案件用户
     */
	void caseUserRegister(SaveCaseUserRequestDTO saveCaseUserRequestDTO);

	/**
	 * Takes phone numbers as plain strings and returns the registration results as a list.
	 */
	List<BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList);

	
	/**
	 * 当前用户是否机构的管理员或创建者
	 * @param id 用户ID
	 * @param orgId 机构ID
	 * @return
	 */
	Boolean checkOrgMangeByJWT(Long id, Long orgId);

	UserRoleInfoDTO getRoleInfoByUserId(Long id, Long orgId);
}
