/*
 * Exposes POST endpoints under /userGateway/ordinaryUser for ordinary users: adding one, looking
 * one up, listing them with paging, and listing the cases a petition agent has represented. Each
 * handler validates its body with @Valid and passes it straight to the injected
 * OrdinaryUserService. Whatever the service returns is sent back as the response. The "New"
 * endpoints take the same request DTOs as the older lookup and list and return the same response
 * types, but call separate service methods.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListPetitionAgentMediationReqequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrdinaryUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrdinaryUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.OrdinaryUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Without a class-level comment, this controller is described only by its Swagger tag.
 */
@RestController
@Api(value = "普通用户", tags = "普通用户")
@RequestMapping(value = "/userGateway/ordinaryUser")
public class OrdinaryUserController {

    /**
     * This is the only dependency; every handler calls one of its methods.
     */
    @Resource
    private OrdinaryUserService ordinaryUserService;

    /**
     * 添加普通用户
     * 
     * @param ordinaryUserAddRequestDTO
     */
    @RequestMapping(value = "insertOrdinaryUser", method = RequestMethod.POST)
    @ApiOperation(value = "添加普通用户", notes = "添加普通用户")
    public void insertOrdinaryUser(@RequestBody @Valid OrdinaryUserAddRequestDTO ordinaryUserAddRequestDTO) {
        // The handler returns void, so success gives no result body, and any service exception
        // propagates to the caller.
        ordinaryUserService.insertOrdinaryUser(ordinaryUserAddRequestDTO);
    }

    /**
     * 查询普通用户
     * 
     * @param ordinaryUserSearchRequestDTO
     */
    @RequestMapping(value = "searchOrdinaryUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询普通用户详情", notes = "查询普通用户详情")
    public OrdinaryUserInfoResponseDTO searchOrdinaryUser(
            @RequestBody @Valid OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO) {

        // The single-user lookup returns the service's response DTO unchanged.
        return ordinaryUserService.searchOrdinaryUser(ordinaryUserSearchRequestDTO);
    }

    /**
     * 查询普通用户列表
     *
     * @param ordinaryUserListRequestDTO
     */
    @RequestMapping(value = "listOrdinaryUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询普通用户列表", notes = "查询普通用户列表")
    public PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUser(
            @RequestBody @Valid OrdinaryUserListRequestDTO ordinaryUserListRequestDTO) {

        // Paging data travels in PageInfo exactly as the service builds it; this layer does not
        // adjust it.
        return ordinaryUserService.listOrdinaryUser(ordinaryUserListRequestDTO);
    }
    
    /**
     * @Description 查看信访代理人- 代理案件记录 
     * @param listPetitionAgentMediationReqequestDTO
     * @return
     */
    @RequestMapping(value = "listPetitionAgentMediation", method = RequestMethod.POST)
    @ApiOperation(value = "查看信访代理人- 代理案件记录", notes = "查看信访代理人- 代理案件记录")
    public PageInfo<ListPetitionAgentMediationResDTO>  listPetitionAgentMediation(@RequestBody @Valid ListPetitionAgentMediationReqequestDTO listPetitionAgentMediationReqequestDTO) {
    	// The response DTO type comes from the referee module's package, while the request DTO is
    	// local to this gateway.
    	return ordinaryUserService.listPetitionAgentMediation(listPetitionAgentMediationReqequestDTO);
    }

    /**
     * 查询普通用户-新版
     *
     * @param ordinaryUserSearchRequestDTO
     */
    @RequestMapping(value = "searchOrdinaryUserNew", method = RequestMethod.POST)
    @ApiOperation(value = "查询普通用户-新版", notes = "查询普通用户-新版")
    public OrdinaryUserInfoResponseDTO searchOrdinaryUserNew(
            @RequestBody @Valid OrdinaryUserSearchRequestDTO ordinaryUserSearchRequestDTO) {

        // This takes the same request type as searchOrdinaryUser but calls searchOrdinaryUserNew,
        // so both lookups stay available.
        return ordinaryUserService.searchOrdinaryUserNew(ordinaryUserSearchRequestDTO);
    }

    /**
     * 普通用户列表-新版
     *
     * @param ordinaryUserListRequestDTO
     */
    @RequestMapping(value = "listOrdinaryUserNew", method = RequestMethod.POST)
    @ApiOperation(value = "普通用户列表-新版", notes = "普通用户列表-新版")
    public PageInfo<OrdinaryUserInfoResponseDTO> listOrdinaryUserNew(
            @RequestBody @Valid OrdinaryUserListRequestDTO ordinaryUserListRequestDTO) {

        // Paged counterpart of listOrdinaryUser, routed to the service's listOrdinaryUserNew
        // method with the same request and response types.
        return ordinaryUserService.listOrdinaryUserNew(ordinaryUserListRequestDTO);
    }

}
