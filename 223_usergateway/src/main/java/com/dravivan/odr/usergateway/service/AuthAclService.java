/*
 * Permission management is declared here: paged search, add, update, delete, tree retrieval and
 * single-record lookup. The write operations return the framework APIResult instead of void, so
 * their outcome comes back as a value. The read operations return user-API ACL DTOs.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.api.auth.dto.AuthAclTreeDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclTreeQueryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthAclAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthAclDelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthAclListQueryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AuthAclQueryRequestDTO;

/**
 * Add and update take the same AuthAclAddRequestDTO, so the method chosen decides the operation.
 * getAuthAclTree takes the user-API AuthAclTreeQueryRequestDTO directly, whereas every other
 * method takes a gateway request DTO.
 */
public interface AuthAclService {

    /**
     * 根据条件分页查询权限记录
     * @param authAclListQueryRequestDTO
     * @return
     */
    PageInfo<AuthAclInfoDTO> queryAuthAcl(AuthAclListQueryRequestDTO authAclListQueryRequestDTO);

    /**
     * 权限新增
     * @param authAclAddRequestDTO
     * @return
     */
    APIResult addAuthAcl(AuthAclAddRequestDTO authAclAddRequestDTO);
    
    /**
     * 权限修改
     * @param authAclAddRequestDTO
     * @return
     */
    APIResult updateAuthAcl(AuthAclAddRequestDTO authAclAddRequestDTO);

    /**
     * 删除权限
     * @param authAclAddRequestDTO
     * @return
     */
    APIResult delAuthAcl(AuthAclDelRequestDTO authAclAddRequestDTO);
    
    /**
     * 获取权限树
     * @param authAclTreeQueryRequestDTO
     * @return
     */
    AuthAclTreeDTO getAuthAclTree(AuthAclTreeQueryRequestDTO authAclTreeQueryRequestDTO);

    /**
     * 权限详情查询
     * @param authAclQueryRequestDTO
     * @return
     */
    AuthAclInfoDTO getAuthAclInfo(AuthAclQueryRequestDTO authAclQueryRequestDTO);
}
