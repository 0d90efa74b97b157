/*
 * Serves the /peace/mediationRoom endpoints for mediation rooms: creating rooms, adding users,
 * listing room users and persons, updating a person's type, and closing a room. All other
 * endpoints hand the @Valid request body, or its id, straight to MediationRoomService and answer
 * with APIResult.success. Closing works differently. It asks MediationMeetingRoomApi whether the
 * current JWT user has records for the room and whether any START record still has a running
 * meeting. Only then does it close the room through the service, and for two Appname header values
 * it afterwards publishes a document-creation message and a docking message to DocRecordApi.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.DocRecordApi;
import com.dravivan.odr.document.dto.DockingDocMqDTO;
import com.dravivan.odr.document.enums.DockingSysEnum;
import com.dravivan.odr.peace.domain.dto.CreateDocMqDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonCloseIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomPersonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoResponseDTO;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;
import com.dravivan.odr.peace.service.producer.impl.CreateProducerImpl;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 调解室controller
 */
@RequestMapping(value = "/peace/mediationRoom")
@RestController
@Api(value = "调解室controller", tags = { "调解室controller" })
public class MediationRoomController {

    @Resource
    private MediationRoomService      mediationRoomService;

    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    @Resource
    private UserService userService;

    @Resource
    private ClerkRecordService        clerkRecordService;

    @Resource
    private CreateProducerImpl createProducerImpl;

    @Resource
    private DocRecordApi docRecordApi;

    // Target URL put into every docking message sent when a room is closed, read from the
    // thirdparty.sync.ajjbxx-url property.
    @Value("${thirdparty.sync.ajjbxx-url}")
    private String ajjbxxUrl;

    @ApiOperation(value = "新建调解室", notes = "新建调解室")
    @RequestMapping(value = "/addMediationRoom", method = RequestMethod.POST)
    public APIResult addMediationRoom(@RequestBody @Valid AddMediationRoomRequestDTO roomRequestDTO) {
        mediationRoomService.addMediationRoom(roomRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "添加调解室用户", notes = "添加调解室用户")
    @RequestMapping(value = "/addMediationRoomUser", method = RequestMethod.POST)
    public APIResult addMediationRoomUser(@RequestBody @Valid AddMediationRoomUserRequestDTO roomUserRequestDTO) {
        mediationRoomService.addMediationRoomUser(roomUserRequestDTO);
        return APIResult.success();
    }

    // Both refusals come back as success results whose message starts with NO$, and completion
    // comes back with OK$, so callers must inspect the message prefix rather than the result code.
    // Only a failed meeting-list call raises an error, through AssertUtils.
    @ApiOperation(value = "关闭调解室", notes = "关闭调解室")
    @RequestMapping(value = "/closeMediationRoom", method = RequestMethod.POST)
    public APIResult closeMediationRoom(@RequestBody @Valid CommonCloseIdRequestDTO commonIdRequestDTO, HttpServletRequest request) {
        //查询该用户身份
        String userId = JWTContextUtil.getCurrentUserId();
        // The room id is used as a String for the owner check, as parentId for the running-meeting
        // query, and as objectId in both outgoing messages.
        Long bizRoomId =commonIdRequestDTO.getId();

        MediationMeetingRoomListReqDTO mediationMeetingRoomListReqDTO = new MediationMeetingRoomListReqDTO();
        // queryType returns the room records tied to this user and room id. An empty list is taken
        // to mean the user did not create the room, and nothing is closed.
        List<CaseRoomInfoResDTO> roomInfos = mediationMeetingRoomApi.queryType(userId, String.valueOf(bizRoomId));
        if (roomInfos.size()<1){
            return APIResult.success("NO$您不是该案件的创建人，不能结束该案件");
        }else {
            // For every record whose status is START, this asks for the user's RUNNING meetings
            // under the room, and a single running meeting is enough to refuse. Long.valueOf needs
            // the JWT user id to be numeric, otherwise NumberFormatException is thrown. The same
            // request object is refilled with identical values on each pass.
            for(CaseRoomInfoResDTO caseRoomInfoResDTO : roomInfos){
                if(caseRoomInfoResDTO.getRoomStatus().equals("START")){
                    mediationMeetingRoomListReqDTO.setMediationStatus("RUNNING");
                    mediationMeetingRoomListReqDTO.setParentId(commonIdRequestDTO.getId());
                    mediationMeetingRoomListReqDTO.setUserId(Long.valueOf(userId));
                    DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> resulta = mediationMeetingRoomApi.getMediationMeetingRoomList(mediationMeetingRoomListReqDTO);
                    // A failed remote call becomes an UNEXCEPTED error carrying the remote
                    // message, so getData() is only read after a successful call.
                    AssertUtils.assertTrue(resulta.isSuccess(), APIResultCodeEnums.UNEXCEPTED,resulta.getMessage());
                    if (resulta.getData().size()>0){
                        return APIResult.success("NO$庭审进行中，不可结束");
                    }
                }
            }
        }

        // Reached only when the user has records for the room and no START record has a running
        // meeting. For example, one START record with zero running meetings plus one record in
        // another status lets the close go ahead.
        mediationRoomService.closeMediationRoom(commonIdRequestDTO.getId());


        // 带签名时发送生成文书消息
        if(StringUtils.isNotBlank(commonIdRequestDTO.getSign())){
            // Document generation needs both a non-blank sign and one of the two Appname values.
            // The message carries the caller's Appname and Jwttoken headers, the current time and
            // the room id.
            if ("weitingshenhubei".equals(request.getHeader("Appname")) || "weitingshenhubeizz".equals(request.getHeader("Appname"))){
                CreateDocMqDTO createDocMqDTO = new CreateDocMqDTO();
                createDocMqDTO.setAppName(request.getHeader("Appname"));
                createDocMqDTO.setJwtToken(request.getHeader("Jwttoken"));
                createDocMqDTO.setCreateTime(new Date());
                createDocMqDTO.setObjectId(bizRoomId);
                createProducerImpl.createDoc(createDocMqDTO);
            }
        }

        //法综对接触发
        if ("weitingshenhubei".equals(request.getHeader("Appname")) || "weitingshenhubeizz".equals(request.getHeader("Appname"))){
            // This runs for the same two Appname values whether or not a sign was sent. The app
            // name is stored in AppNameContextHolder before DocRecordApi is called, and the
            // message is a POST to ajjbxxUrl tagged with SEND_All_MATERIALS_TDH_NEW.
            AppNameContextHolder.setAppName(request.getHeader("Appname"));
            DockingDocMqDTO docMqDTO = new DockingDocMqDTO();
            docMqDTO.setAppName(request.getHeader("Appname"));
            docMqDTO.setCreateTime(new Date());
            docMqDTO.setObjectId(bizRoomId);
            docMqDTO.setMethod("POST");
            docMqDTO.setThirdName("湖北数据中心");
            docMqDTO.setUrl( ajjbxxUrl );
            docMqDTO.setSign( DockingSysEnum.SEND_All_MATERIALS_TDH_NEW.name() );
            docRecordApi.sendAllMaterialsTdhNew(docMqDTO);
        }
        return APIResult.success("OK$案件结束成功");
    }

    @ApiOperation(value = "获取调解室用户信息列表", notes = "获取调解室用户信息列表", response = MediationRoomUserInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationRoomUserInfoList", method = RequestMethod.POST)
    public APIResult getMediationRoomUserInfoList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // The service's list is returned as the result data in the order the service produced it.
        List<MediationRoomUserInfoResponseDTO> list = mediationRoomService.getMediationRoomUserInfoList(commonIdRequestDTO.getId());
        return APIResult.success(list);
    }

    @ApiOperation(value = "获取调解室人员", notes = "获取调解室人员型")
    @RequestMapping(value = "/getMediationRoomPerson", method = RequestMethod.POST)
    public APIResult getMediationRoomPerson(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        return APIResult.success(mediationRoomService.getMediationRoomPerson(commonIdRequestDTO.getId()));
    }

    @ApiOperation(value = "更新调解室人员类型", notes = "更新调解室人员类型")
    @RequestMapping(value = "/updateMediationRoomPersonType", method = RequestMethod.POST)
    public APIResult updateMediationRoomPersonType(@RequestBody @Valid UpdateMediationRoomPersonRequestDTO updateMediationRoomPersonRequestDTO){
        mediationRoomService.updateMediationRoomPersonType(updateMediationRoomPersonRequestDTO);
        return APIResult.success();
    }
}
