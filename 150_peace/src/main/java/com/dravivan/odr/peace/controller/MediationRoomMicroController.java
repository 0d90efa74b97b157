/*
 * Serves the /peace/mediationRoomMicro endpoints for case spaces and online hearings: viewing and
 * updating details, creating a space, adding and updating members, listing members and call
 * quality, resending verification SMS and listing hearing records. Each handler delegates to
 * MediationRoomService, SendSMAgainService or MediationMeetingUserService and wraps the result in
 * APIResult. Several handlers first call userService.authentication with the room id, so that call
 * runs before the service work. Two push endpoints use the same AES key through AESUtilDaoJiao.
 * One encrypts a request DTO into the payload form that the other decrypts, unwraps and passes to
 * tdhPushMediationRoomMicro.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.annotation.ExtrAccessAnnotation;
import com.dravivan.odr.peace.common.utils.AESUtilDaoJiao;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMediationRoomUserMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SendSMAgainRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.TdhPushMediationRoomMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AddMediationRoomMeetingResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationDetailResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoNewRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationRoomUserInfoResponseDTO;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.MediationMeetingUserService;
import com.dravivan.odr.peace.service.MediationRoomService;
import com.dravivan.odr.peace.service.SendSMAgainService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.referee.dto.responsedto.AddMediationRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserVideoQualityRespDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description : 微法庭调解室controller
 */
@RequestMapping(value = "/peace/mediationRoomMicro")
@RestController
@Api(value = "微法庭调解室controller", tags = { "微法庭调解室controller" })
public class MediationRoomMicroController {
    // Used only by the /pushMediationRoomMicro1 handler, to log the payload in plain and encrypted
    // form.
    private static final Logger log = LoggerFactory.getLogger(MediationRoomMicroController.class);

    @Resource
    private MediationRoomService      mediationRoomService;

    @Resource
    private SendSMAgainService sendSMAgainService;

    @Resource
    private UserService userService;

    @Resource
    private MediationMeetingUserService mediationMeetingUserService;

    @Resource
    private MediationMeetingService mediationMeetingService;

    @ApiOperation(value = "查看案件空间/在线庭审详情", notes = "查看案件空间/在线庭审详情", response = AddMediationRoomMeetingResponseDTO.class)
    @RequestMapping(value = "/getMediationDetail", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getMediationMeetingDetail(@RequestBody @Valid UpdateMediationMeetingMicroRequestDTO microRequestDTO) {
        // Reads with the same request type that updateMediation writes with. The service resolves
        // the detail from it, and the detail is returned as data.
        MediationDetailResponseDTO resDTO = mediationRoomService.getMediationMeetingDetail(microRequestDTO);
        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "修改案件空间/在线庭审", notes = "修改案件空间/在线庭审", response = AddMediationRoomMeetingResponseDTO.class)
    @RequestMapping(value = "/updateMediation", method = RequestMethod.POST)
    @ResponseBody
    public APIResult updateMediationMeeting(@RequestBody @Valid UpdateMediationMeetingMicroRequestDTO microRequestDTO) {
        mediationRoomService.updateMediationMeetingMicro(microRequestDTO);
        return APIResult.success();
    }


    @ApiOperation(value = "新建案件空间", notes = "新建案件空间")
    @RequestMapping(value = "/addMediationRoomMicro", method = RequestMethod.POST)
    public APIResult addMediationRoomMicro(@RequestBody @Valid AddMediationRoomMicroRequestDTO mediationRoomMicroRequestDTO) {
        // The AddMediationRoomResDTO that the service returns for the new space is passed back to
        // the caller as data.
        AddMediationRoomResDTO resDTO = mediationRoomService.addMediationRoomMicro(mediationRoomMicroRequestDTO);
        return APIResult.success(resDTO);
    }

    // Produces the encrypted form that the /pushMediationRoomMicro endpoint expects. The DTO is
    // serialized to JSON with fastjson and logged both in clear and encrypted. The encrypted
    // string is returned as data, ready to be sent as that endpoint's data field. Nothing is
    // stored and no service is called.
    @ApiOperation(value = "通达海推送案件空间", notes = "通达海推送案件空间")
    @RequestMapping(value = "/pushMediationRoomMicro1", method = RequestMethod.POST)
    public APIResult pushMediationRoomMicro(@RequestBody @Valid TdhPushMediationRoomMicroRequestDTO mediationRoomMicroRequestDTO) {
        log.info("=============================================================");
        log.info("-------" + JSON.toJSONString(mediationRoomMicroRequestDTO));
        log.info("=============================================================");
        log.info("-------" + AESUtilDaoJiao.encrypt(JSON.toJSONString(mediationRoomMicroRequestDTO), "AES_KEY_PLACEHOLDER"));
        log.info("=============================================================");
        return APIResult.success(AESUtilDaoJiao.encrypt(JSON.toJSONString(mediationRoomMicroRequestDTO), "AES_KEY_PLACEHOLDER"));
    }

    // Shares its Java name with the handler above; the two are told apart by their routes and
    // parameter lists. The body is a raw JSONObject without @Valid, so the decrypted DTO gets no
    // bean validation here.
    @ApiOperation(value = "通达海推送案件空间", notes = "通达海推送案件空间")
    @RequestMapping(value = "/pushMediationRoomMicro", method = RequestMethod.POST)
    @ExtrAccessAnnotation(verifySign = false)
    @ResponseBody
    public APIResult pushMediationRoomMicro(@RequestBody JSONObject requestBody, HttpServletRequest request) {
        String data = requestBody.getString("data");

        // Expects data to be an AES-encrypted JSON object string made with the same key as the
        // /pushMediationRoomMicro1 output. A missing data field passes null to decrypt.
        String data2 = AESUtilDaoJiao.decrypt(data, "AES_KEY_PLACEHOLDER");

        // Unwraps the decrypted text by serializing it as a JSON string, deleting every backslash
        // and dropping the outer quotes. For example, decrypted {"a":"b"} becomes "{\"a\":\"b\"}",
        // then "{"a":"b"}", then {"a":"b"}. Backslashes inside field values are removed by the
        // same replace.
        String data3 = JSON.toJSONString(data2);

        String data4 = data3.replace("\\", "");

        String data5 = data4.substring(1, data4.length() - 1);

        // fastjson maps the object's keys onto TdhPushMediationRoomMicroRequestDTO. The service
        // builds the space from it, and its AddMediationRoomResDTO is returned.
        TdhPushMediationRoomMicroRequestDTO mediationRoomMicroRequestDTO = JSONObject.parseObject(data5, TdhPushMediationRoomMicroRequestDTO.class);

        AddMediationRoomResDTO resDTO = mediationRoomService.tdhPushMediationRoomMicro(mediationRoomMicroRequestDTO);
        return APIResult.success(resDTO);
    }

    @ApiOperation(value = "添加案件空间用户", notes = "添加案件空间用户")
    @RequestMapping(value = "/addMediationRoomUserMicro", method = RequestMethod.POST)
    public APIResult addMediationRoomUserMicro(@RequestBody @Valid AddMediationRoomUserMicroRequestDTO mediationRoomMicroRequestDTO) {
        // Authentication runs on the target room id first, so an exception from it stops the
        // request before any user is added.
        userService.authentication(mediationRoomMicroRequestDTO.getMediationRoomId());
        mediationRoomService.addMediationRoomUserMicro(mediationRoomMicroRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "获取调解室用户信息列表", notes = "获取调解室用户信息列表", response = MediationRoomUserInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationRoomMicroUserInfoList", method = RequestMethod.POST)
    public APIResult getMediationRoomMicroUserInfoList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // Checked against the same room id whose users are then listed.
        userService.authentication(commonIdRequestDTO.getId());
        List<MediationRoomUserInfoResponseDTO> list = mediationRoomService.getMediationRoomUserInfoList(commonIdRequestDTO.getId());
        return APIResult.success(list);
    }

    @ApiOperation(value = "获取调解室人员", notes = "获取调解室人员型")
    @RequestMapping(value = "/getMediationRoomMicroPerson", method = RequestMethod.POST)
    public APIResult getMediationRoomMicroPerson(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        return APIResult.success(mediationRoomService.getMediationRoomPerson(commonIdRequestDTO.getId()));
    }


    @ApiOperation(value = "获取会议成员", notes = "获取会议成员", response = MediationRoomUserInfoRespDTO.class)
    @RequestMapping(value = "/getMediationRoomUserInfoAllList", method = RequestMethod.POST)
    public APIResult getMediationRoomUserInfoAllList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // The service list is sorted in place by the comparator implemented on
        // MediationRoomUserInfoRespDTO, so the service must return a modifiable list. The fresh
        // DTO instance serves only as that comparator.
        List<MediationRoomUserInfoRespDTO> list = mediationRoomService.getMediationRoomUserInfoAllList(commonIdRequestDTO);
        Collections.sort(list, new MediationRoomUserInfoRespDTO());
        return APIResult.success(list);
    }

    @ApiOperation(value = "获取视频会议各成员通话质量", notes = "获取视频会议各成员通话质量", response = MediationRoomUserInfoNewRespDTO.class)
    @RequestMapping(value = "/getUserVideoQuality", method = RequestMethod.POST)
    public APIResult getUserVideoQuality(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // Quality entries are returned in the service's order, with no sorting applied.
        List<MediationRoomUserVideoQualityRespDTO> list = mediationRoomService.getUserVideoQuality(commonIdRequestDTO);
        return APIResult.success(list);
    }


    @ApiOperation(value = "获取会议成员2", notes = "获取会议成员2", response = MediationRoomUserInfoNewRespDTO.class)
    @RequestMapping(value = "/getMediationRoomUserInfoAllListNew", method = RequestMethod.POST)
    public APIResult getMediationRoomUserInfoAllListNew(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // Follows the same steps as getMediationRoomUserInfoAllList, but is preceded by
        // authentication on the room id. Its order comes from MediationRoomUserInfoNewRespDTO's
        // comparator.
        userService.authentication(commonIdRequestDTO.getId());
        List<MediationRoomUserInfoNewRespDTO> list = mediationRoomService.getMediationRoomUserInfoAllListNew(commonIdRequestDTO);
        Collections.sort(list, new MediationRoomUserInfoNewRespDTO());
        return APIResult.success(list);
    }


    @ApiOperation(value = "重发案件空间验证码", notes = "重发案件空间验证码", response = SendSMAgainRequestDTO.class)
    @RequestMapping(value = "/sendSMAgain", method = RequestMethod.POST)
    public APIResult sendSMAgain(@RequestBody @Valid SendSMAgainRequestDTO sendSMAgainRequestDTO) {
        // Authentication uses the request's bizRoomId, and the SMS service's result is returned as
        // data.
        userService.authentication(sendSMAgainRequestDTO.getBizRoomId());
        return APIResult.success(sendSMAgainService.sendMediationRoomSMS(sendSMAgainRequestDTO));
    }

    @ApiOperation(value = "获取案件空间开庭记录", notes = "获取案件空间开庭记录", response = SendSMAgainRequestDTO.class)
    @RequestMapping(value = "/getMediationRoomMeetingList", method = RequestMethod.POST)
    public APIResult getMediationRoomMeetingList(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
        // Hearing records are fetched with the request's id and returned as the service produced
        // them.
        return APIResult.success(mediationRoomService.getMediationRoomMeetingList(commonIdRequestDTO));
    }

    @ApiOperation(value = "修改案件人员", notes = "修改案件人员")
    @RequestMapping(value = "/updateMediationRoomUser", method = RequestMethod.POST)
    public APIResult updateMediationRoomUser(@RequestBody @Valid UpdateMediationRoomUserRequestDTO updateMediationRoomUserRequestDTO) {
        // The service builds the whole APIResult, so this endpoint's success or error shape is
        // decided there rather than by APIResult.success.
        return mediationMeetingUserService.updateMediationRoomUser(updateMediationRoomUserRequestDTO);
    }

}
