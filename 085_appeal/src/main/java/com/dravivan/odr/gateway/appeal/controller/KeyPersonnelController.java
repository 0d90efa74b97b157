/*
 * Routes key-personnel requests under /appealGateway/keyPersonnel to KeyPersonnelService:
 * create-or-edit, detail, delete, paged list, log list, related appeal cases by ID card, and an
 * export. Each JSON endpoint forwards its request body and wraps the service result in a
 * successful APIResult. Only create-or-edit touches the request first, stamping it with the caller
 * taken from the JWT context. The export returns nothing and lets the service write the report
 * straight into the servlet response.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryAppealIdCardListReqDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryAppealIdCardListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelLogListResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetKeyPersonnelDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.KeyPersonnelRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelLogListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.KeyPersonnelResponseDTO;
import com.dravivan.odr.gateway.appeal.service.KeyPersonnelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重点人员控制
 */
@RestController
@Api(value = "重点人员控制", tags = "重点人员控制")
@RequestMapping("/appealGateway/keyPersonnel")
public class KeyPersonnelController {

    @Resource
    private KeyPersonnelService keyPersonnelService;

    @ApiOperation(value = "新增及编辑重点人员", notes = "新增及编辑重点人员", response = Long.class)
    @RequestMapping(value = "/insertAndEditKeyPersonnel", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult insertAndEditKeyPersonnel(@RequestBody KeyPersonnelRequestDTO requestDTO) {
        // User ID and creator name come from the JWT of the current request and overwrite any
        // values in the body, so the stored owner and creator reflect the logged-in caller rather
        // than what the client sent. The ID is converted with Long.valueOf before it is set.
        requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        requestDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        return APIResult.success(keyPersonnelService.insertAndEditKeyPersonnel(requestDTO));
    }

    @ApiOperation(value = "重点人员详情", notes = "重点人员详情", response = KeyPersonnelResponseDTO.class)
    @RequestMapping(value = "/getKeyPersonnelDetail", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getKeyPersonnelDetail(@RequestBody GetKeyPersonnelDetailRequestDTO requestDTO) {
        return APIResult.success(keyPersonnelService.getKeyPersonnelDetail(requestDTO));
    }

    /**
     * Delete needs only the record ID carried by CommonIdRequestDTO, and the service's return
     * value is sent back as the payload.
     */
    @ApiOperation(value = "重点人员删除", notes = "重点人员删除", response = Long.class)
    @RequestMapping(value = "/keyPersonnelDelete", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult keyPersonnelDelete(@RequestBody CommonIdRequestDTO requestDTO) {
        return APIResult.success(keyPersonnelService.keyPersonnelDelete(requestDTO));
    }

    @ApiOperation(value = "重点人员列表", notes = "重点人员列表", response = QueryKeyPersonnelListResDTO.class)
    @RequestMapping(value = "/queryKeyPersonnelList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult queryKeyPersonnelList(@RequestBody QueryKeyPersonnelListRequestDTO requestDTO) {
        return APIResult.success(keyPersonnelService.queryKeyPersonnelList(requestDTO));
    }

    @ApiOperation(value = "重点人员日志列表", notes = "重点人员日志列表", response = QueryKeyPersonnelLogListResDTO.class)
    @RequestMapping(value = "/queryKeyPersonnelLogList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult queryKeyPersonnelLogList(@RequestBody QueryKeyPersonnelLogListRequestDTO requestDTO) {
        return APIResult.success(keyPersonnelService.queryKeyPersonnelLogList(requestDTO));
    }

    /**
     * This request type comes from the shared appeal API package rather than the gateway's own
     * DTOs, and it is passed through unchanged.
     */
    @ApiOperation(value = "重点人员涉及案件", notes = "重点人员涉及案件", response = QueryAppealIdCardListResDTO.class)
    @RequestMapping(value = "/queryAppealIdCardList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult queryAppealIdCardList(@RequestBody QueryAppealIdCardListReqDTO appealIdCardListReq) {
        return APIResult.success(keyPersonnelService.queryAppealIdCardList(appealIdCardListReq));
    }

    /**
     * Returns void because the service writes the report into the HttpServletResponse itself, so
     * there is no APIResult envelope. It takes the same request type as queryKeyPersonnelList, so
     * clients can send the same filter body. Any exception from the service propagates out of this
     * method.
     */
    @ApiOperation(value = "重点人员列表导出", notes = "重点人员列表导出")
    @RequestMapping(value = "/exportKeyPersonnelReport", method = {RequestMethod.POST})
    public void exportKeyPersonnelReport(@RequestBody QueryKeyPersonnelListRequestDTO requestDTO,
                                         HttpServletResponse response) throws Exception {
        keyPersonnelService.exportKeyPersonnelReport(requestDTO, response);
    }
}
