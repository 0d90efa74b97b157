/*
 * Declares the ordinary-user contract: insert, search, update and page through users, plus New
 * variants of search and list that take the same request DTOs and return the same result types.
 * Every parameter is marked @Valid, which requests cascaded Bean Validation wherever a validator
 * runs.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;

import javax.validation.Valid;

/**
 * Each New method shares its request and response types with the older one, so a field added to
 * those DTOs reaches both, and any difference in behaviour is the provider's.
 */
@Valid
public interface OrdinaryUserServiceApi {

    /**
     * 新增用户
     *
     * @param requestDTO 新增用户请求参数
     */
    DubboResult insertOrdinaryUser(@Valid OrdinaryUserAddReqDTO requestDTO);

    /**
     * 查询用户信息
     *
     * @param requestDTO 查询用户请求参数
     * @return 用户信息
     */
    DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUser(@Valid OrdinaryUserSearchReqDTO requestDTO);

    /**
     * 更新用户信息
     *
     * @param requestDTO 更新用户请求参数
     */
    DubboResult updateOrdinaryUser(@Valid OrdinaryUserUpdateReqDTO requestDTO);

    /**
     * 用户列表，分页；
     *
     * @param requestDTO 查询用户列表信息请求参数
     */
    DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUser(@Valid OrdinaryUserListReqDTO requestDTO);
    
    /**
     * 查询用户信息
     *
     * @param requestDTO 查询用户请求参数
     * @return 用户信息
     */
    DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUserNew(@Valid OrdinaryUserSearchReqDTO requestDTO);

    /**
     * 用户列表，分页；
     *
     * @param requestDTO 查询用户列表信息请求参数
     */
    DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUserNew(@Valid OrdinaryUserListReqDTO requestDTO);
}
