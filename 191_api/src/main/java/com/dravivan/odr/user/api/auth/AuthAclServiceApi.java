package com.dravivan.odr.user.api.auth;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.api.auth.dto.AuthAclTreeDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclListReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclQueryReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclTreeQueryRequestDTO;

/**
 * 功能说明: 权限获取
 */
public interface AuthAclServiceApi {

	/**
	 * 功能描述:添加权限
	 *
	 * @param dto
	 * @return
	 */
	DubboResult insertAuthAcl(AuthAclAddReqDTO dto);

	/**
	 * 功能描述:获取权限信息
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<AuthAclInfoDTO> getAuthAcl(AuthAclQueryReqDTO dto);

	/**
	 * 功能描述:查询权限列表
	 *
	 * @param dto
	 * @return
	 */
	DubboResult<PageInfo<AuthAclInfoDTO>> listAuthAcl(AuthAclListReqDTO dto);

	/**
	 * 功能描述:根据权限ID修改权限信息
	 *
	 * @param dto
	 * @return
	 */
	DubboResult updateAuthAcl(AuthAclAddReqDTO dto);

	/**
	 * 功能描述:根据权限ID删除权限
	 *
	 * @param dto
	 * @return
	 */
	DubboResult deleteAuthAcl(AuthAclQueryReqDTO dto);

	/**
	 * 描述:分配权限角色的时候去获取权限树
	 *
	 * @return
	 */
	DubboResult<PageInfo<AuthAclInfoDTO>> listAuthAclToRole();

	/**
	 * 描述:获取某个权限树
	 *
	 * @return
	 */
	DubboResult<AuthAclTreeDTO> getAuthAclTree(AuthAclTreeQueryRequestDTO dto);

}
