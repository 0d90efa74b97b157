/*
 * REST endpoints under `/userGateway/assistEnforcement` that stamp the caller's identity from
 * `JWTContextUtil` onto the request DTO, forward it to `AssistEnforcementService`, and return the
 * service's `APIResult` unchanged. Because identity fields are set after binding, any value the
 * client sends in them is overwritten. `insert` sets creator id and name; `update` sets the user
 * id into both `updateUser` and `currentUser`; `detail`, `delete` and both page queries set
 * `currentUser` only; `getPersonList` passes the id directly. No body here is annotated `@Valid`.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;
import com.dravivan.odr.usergateway.service.AssistEnforcementService;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/assistEnforcement")
public class AssistEnforcementController {
    
    @Autowired
    private AssistEnforcementService assistEnforcementService;
    
    /**
     * 新增协助执行
     */
    @PostMapping("/insert")
    @ApiOperation(value = "新增协助执行", notes = "新增协助执行")
    public APIResult insert(@RequestBody AssistEnforcementDTO assistEnforcementDTO) {
        // Creator id and name always come from the JWT context, never from the request body.
        assistEnforcementDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        assistEnforcementDTO.setCreateUserName(JWTContextUtil.getCurrentUserName());
        return assistEnforcementService.insert(assistEnforcementDTO);
    }
    
    /**
     * 修改协助执行
     */
    @PostMapping("/update")
    @ApiOperation(value = "修改协助执行", notes = "修改协助执行")
    public APIResult update(@RequestBody AssistEnforcementDTO assistEnforcementDTO) {
        assistEnforcementDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        // The same user id goes into both `updateUser` and `currentUser`.
        assistEnforcementDTO.setCurrentUser(JWTContextUtil.getCurrentUserId());
        return assistEnforcementService.update(assistEnforcementDTO);
    }
    
    /**
     * 查询详情
     */
    @PostMapping("/detail")
    @ApiOperation(value = "查询详情", notes = "查询详情")
    public APIResult detail(@RequestBody AssistEnforcementDTO assistEnforcementDTO) {
        assistEnforcementDTO.setCurrentUser(JWTContextUtil.getCurrentUserId());
        return assistEnforcementService.detail(assistEnforcementDTO);
    }
    
    /**
     * 协助执行列表
     */
    @PostMapping("/sendPage")
    @ApiOperation(value = "协助执行列表", notes = "协助执行列表")
    public APIResult sendPage(@RequestBody AssistEnforcementParamDTO assistEnforcementParamDTO) {
        // The send and receive pages prepare the parameters identically; they differ only in which
        // service method is called.
        assistEnforcementParamDTO.setCurrentUser(JWTContextUtil.getCurrentUserId());
        return assistEnforcementService.sendPage(assistEnforcementParamDTO);
    }
    
    /**
     * 协助执行列表
     */
    @PostMapping("/receivePage")
    @ApiOperation(value = "协助执行列表", notes = "协助执行列表")
    public APIResult receivePage(@RequestBody AssistEnforcementParamDTO assistEnforcementParamDTO) {
        assistEnforcementParamDTO.setCurrentUser(JWTContextUtil.getCurrentUserId());
        return assistEnforcementService.receivePage(assistEnforcementParamDTO);
    }
    
    /**
     * 删除协助执行
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除协助执行", notes = "删除协助执行")
    public APIResult delete(@RequestBody AssistEnforcementDTO assistEnforcementDTO) {
        assistEnforcementDTO.setCurrentUser(JWTContextUtil.getCurrentUserId());
        return assistEnforcementService.delete(assistEnforcementDTO);
    }
    
    /**
     * 获取协助执行人员
     */
    @PostMapping("/getPersonList")
    @ApiOperation(value = "获取协助执行人员")
    public APIResult getPersonList() {
        // No request body is read; the person list depends only on the caller's id.
        String currentId = JWTContextUtil.getCurrentUserId();
        return assistEnforcementService.getPersonList(currentId);
    }
    
}
