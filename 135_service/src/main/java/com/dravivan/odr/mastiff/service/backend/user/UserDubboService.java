package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Map;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

/**
 * Wraps the remote user services used during case handling. Lookups usually return null or false
 * on failure, but batch registration raises an error instead.
 */
public interface UserDubboService {

    /**
     * 注册当事人或代理人
     * @param reqDTO
     * @return DubboResult<CaseUserRegisterResDTO>
     */
    DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType);
    /**
     * @description 查询注册用户基础信息
     */
    CommonUserSearchResDTO searchCommonUser(Long userId);

    /**
     * @description: 是否实名认证
     * @param userId
     * @return: java.lang.Boolean
     */
    Boolean isRealName(Long userId);

    /**
     *
     * @param userName
     * @param idCard
     * @return 检查是否实名认证
     */
    boolean checkRealNameAuthentication(String userName, String idCard);

    /**
     * @description: 判断是否属于案件主持人
     * @param lawCaseId
     * @return: java.lang.Boolean
     */
    Boolean checkIsMediator(Long lawCaseId);

    /**
     * @description: 从jwt中取得用户的姓名
     * @return java.lang.String
     */
    String getUserNameByJWT();

    /**
     * Map entries are handed to one remote batch register call. A failed call raises an
     * illegal-parameter error carrying the remote message instead of returning null.
     */
    List<BatchUserRegisterResDTO> caseUserListRegister(Map<String,String> idCardMap);

    /**
     * 根据userId和userRole查询对应机构前缀
     * @param userId
     * @param userRole
     * @return
     */
    String getOrgPrefixByUserId(Long userId, String userRole);


	List<BatchUserRegisterResDTO> caseUserListRegister(List<String> phoneList);


	/**
	 * 案件涉及用户注册
	 *
	 * @param registerReqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserRegister(CaseUserRegisterReqDTO registerReqDTO);
	
	/**
     * 添加调解案件用户
     */
	void caseUserRegister(SaveCaseUserRequestDTO saveCaseUserRequestDTO);


	UserRoleInfoDTO getRoleInfoByUserId(Long id, Long orgId);


	
	/**
	 * 当前用户是否机构的管理员或创建者
	 * @param id 用户ID
	 * @param orgId 机构ID
	 * @return
	 */
	Boolean checkOrgMangeByJWT(Long id, Long orgId);
}
