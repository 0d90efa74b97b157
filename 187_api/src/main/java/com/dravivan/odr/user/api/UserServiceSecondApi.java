package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserCertificatesTypeEnum;
import com.dravivan.odr.user.api.dto.UserCertificateInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 用户信息API
 * 
 * 
 */
@Valid
public interface UserServiceSecondApi {

	/**
	 * <p>
	 * 返回是否人脸核实
	 * </p>
	 * 
	 * @return
	 */
	DubboResult<Boolean> ifFacialVerify();

	/**
	 * 批量注册用户
	 * 
	 * @param createUserNameAndPassword
	 * @return
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> createUserNameAndPassword);
	
	/**
	 * 根据用户ID获取对应的E签宝账号
	 * @param id
	 * @return
	 */
	DubboResult<String> getESignAccountId(@Valid @NotNull Long id);

	/**
	 * 根据userId批量更新角色状态
	 * @param userId
	 * @param roleId
	 * @param status
	 */
	DubboResult updateUserRoleStatus(List<Long> userId, Long roleId,String status);

	/**
	 * 根据身份证号查询对应用户信息
	 * @param idCard
	 * @param roleType
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByIdCard(String idCard, PersonTypeEnum roleType);

	/**
	 * 批量查询用户信息
	 * @param userIds
	 * @return
	 */
	DubboResult<ArrayList<CommonUserSearchResDTO>> searchUserByIds(List<Long> userIds);

	/**
	 * 根据用户ID获取对应的证书列表
	 * @param id
	 * @param certificatesType
	 * @return
	 */
	DubboResult<ArrayList<UserCertificateInfoDTO>> searchUserCertificates(Long id,
			UserCertificatesTypeEnum certificatesType);
}
