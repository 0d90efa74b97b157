package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorPersonResDTO;

import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;
/**
 * 用户相关Api
 * 扩展出的接口, 这里列出了调解庭需要的数据
 */
public interface UserServiceExtendApi {

	/**
	 * 获取人员列表
	 * 
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public DubboResult<PageInfo<RecommendMediatorPersonResDTO>> recommendMediatorPersonListPage(
			Integer pageNum, Integer pageSize);

	/**
	 * 根据userId获取登录用户信息
	 * @param userId
	 * @return
	 */
	LoginUserInfo getLoginUserInfoByUserId(Long userId);

	/**
	 * 根据userId和角色code查询对应的角色信息
	 * @param userId
	 * @param judicialAssign
	 * @return
	 */
	DubboResult<UserRoleInfoDTO> getRoleInfoByUserIdAndRoleCode(Long userId, RoleTypeEnum judicialAssign);

	/**
	 * 审核用户信息列表
	 * id、角色、账户名(身份证)、姓名、用户来源(实名-注册,非实名-录入)、状态(普通账号)、审核情况(专项账号)
	 * @param auditUserInfoReqDTO
	 * @return
	 */
	DubboResult<PageInfo<CheckUserSearchResDTO>> searchCheckUser(AuditUserInfoReqDTO auditUserInfoReqDTO);
}
