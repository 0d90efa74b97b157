/*
 * Adapts the gateway's role-management requests to the remote role service. Each method copies the
 * needed fields from the gateway request DTO into the matching user-service request DTO and calls
 * RoleServiceApi. A failed DubboResult becomes an ILLEGAL_PARAMETER error carrying the service's
 * own message. On success, reads convert the returned data into gateway response DTOs, except
 * searchWorkUserRole, which returns the service's list directly, while writes return nothing. The
 * injected API client is the only state.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleDeleteRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RoleInfoResponseDTO;
import com.dravivan.odr.usergateway.service.RoleService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl implements RoleService {

    @Resource
    private RoleServiceApi roleServiceApi;

    @Override
    public void insertRole(RoleAddRequestDTO roleAddRequestDTO) {
        // Only name, code, type, auth and remark are copied; any other field on the gateway
        // request never reaches the role service.
        RoleAddReqDTO roleAddReqDTO = new RoleAddReqDTO();
        roleAddReqDTO.setRoleName(roleAddRequestDTO.getRoleName());
        roleAddReqDTO.setRoleCode(roleAddRequestDTO.getRoleCode());
        roleAddReqDTO.setRoleType(roleAddRequestDTO.getRoleType());
        roleAddReqDTO.setRoleAuth(roleAddRequestDTO.getRoleAuth());
        roleAddReqDTO.setRemark(roleAddRequestDTO.getRemark());
        DubboResult roleServiceApiResult = roleServiceApi.insertRole(roleAddReqDTO);
        // Any failed insert surfaces as ILLEGAL_PARAMETER whatever the cause, with the remote
        // message passed through as the error text.
        AssertUtils.assertTrue(roleServiceApiResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,roleServiceApiResult.getMessage());
    }

    @Override
    public void updateRole(RoleUpdateRequestDTO roleUpdateRequestDTO) {
        // Copies the same five fields as insertRole; nothing else, such as an id, is set on the
        // update request.
        RoleUpdateReqDTO roleUpdateReqDTO = new RoleUpdateReqDTO();
        roleUpdateReqDTO.setRoleName(roleUpdateRequestDTO.getRoleName());
        roleUpdateReqDTO.setRoleCode(roleUpdateRequestDTO.getRoleCode());
        roleUpdateReqDTO.setRoleType(roleUpdateRequestDTO.getRoleType());
        roleUpdateReqDTO.setRoleAuth(roleUpdateRequestDTO.getRoleAuth());
        roleUpdateReqDTO.setRemark(roleUpdateRequestDTO.getRemark());
        DubboResult roleServiceApiResult = roleServiceApi.updateRole(roleUpdateReqDTO);
        AssertUtils.assertTrue(roleServiceApiResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,roleServiceApiResult.getMessage());
    }

    @Override
    public PageInfo<RoleInfoResponseDTO> listRole(RoleListRequestDTO roleListRequestDTO) {
        // Only roleType and the two paging values are forwarded, so the remote service does all
        // filtering and paging.
        RoleListReqDTO roleListReqDTO = new RoleListReqDTO();
        roleListReqDTO.setRoleType(roleListRequestDTO.getRoleType());
        roleListReqDTO.setPageIndex(roleListRequestDTO.getPageIndex());
        roleListReqDTO.setPageSize(roleListRequestDTO.getPageSize());
        DubboResult<PageInfo<RoleInfoResDTO>> result =roleServiceApi.listRole(roleListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        PageInfo<RoleInfoResDTO> pageInfoResult= result.getData();
        List<RoleInfoResponseDTO> list=new ArrayList<>();
        // Each remote role is wrapped in a gateway RoleInfoResponseDTO in the same order, so the
        // page keeps the service's sorting.
        for(RoleInfoResDTO roleInfoResDTO:pageInfoResult.getList()){
            list.add(new RoleInfoResponseDTO(roleInfoResDTO));
        }
        // The page is rebuilt from the converted list with the remote total row count and page
        // index, so the paging figures match what the service reported.
        PageInfo<RoleInfoResponseDTO> pageInfo=new PageInfo<>(list, pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex());
        return pageInfo;
    }

    @Override
    public RoleInfoResponseDTO getRoleCode(RoleSearchRequestDTO roleSearchRequestDTO) {
        RoleSearchReqDTO roleSearchReqDTO = new RoleSearchReqDTO();
        roleSearchReqDTO.setRoleCode(roleSearchRequestDTO.getRoleCode());
        DubboResult<RoleInfoResDTO> result= roleServiceApi.getRoleCode(roleSearchReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        // The result data is converted only after the success check has passed; a failed lookup
        // raises the error instead.
        return new RoleInfoResponseDTO(result.getData());
    }

    @Override
    public void deleteRole(RoleDeleteRequestDTO roleDeleteRequestDTO) {
        RoleDeleteReqDTO roleDeleteReqDTO = new RoleDeleteReqDTO();
        // Deletion passes only the role code to the service.
        roleDeleteReqDTO.setRoleCode(roleDeleteRequestDTO.getRoleCode());
        DubboResult roleServiceApiResult = roleServiceApi.deleteRole(roleDeleteReqDTO);
        AssertUtils.assertTrue(roleServiceApiResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,roleServiceApiResult.getMessage());
    }

    @Override
    public List<RoleInfoDTO> searchWorkUserRole(RoleSearchRequestDTO roleSearchRequestDTO) {
        RoleSearchReqDTO roleSearchReqDTO = new RoleSearchReqDTO();
        // Filters by the role type enum alone, and the role list inside the result is returned
        // without conversion to gateway DTOs.
        roleSearchReqDTO.setRoleTypeEnum(roleSearchRequestDTO.getRoleTypeEnum());
        DubboResult<RoleInfoResListDTO> result = roleServiceApi.searchWorkUserRole(roleSearchReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,result.getMessage());
        return result.getData().getRoleInfoList();
    }

}
