/*
 * Builds document-service requests from a mediation meeting's room and participant data, forwards
 * them to the document Dubbo service and converts the replies for the client. Most public methods
 * go through a private builder that loads the room's user list by bizId through
 * MediationMeetingService, then call the matching docRecordDubboService operation. The send and
 * suspect-report paths also make a signing short URL: the doc id and current user id are encoded
 * into a short code, the full sign URL is stored in a Redis hash under that code, and the short
 * form is returned. The current user and app name are read from thread context (JWTContextUtil,
 * AppNameContextHolder), so these methods need a request context.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.peace.common.constants.MeetingUserTypeConst;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.PeaceRedisKeyEnums;
import com.dravivan.odr.peace.common.utils.DocXmlUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.backend.document.DocRecordDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.backend.user.UserBackendService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;
import com.dravivan.odr.peace.service.convert.DocPersonalConvert;
import com.dravivan.odr.peace.service.convert.DocRecordConvert;
import com.dravivan.odr.peace.service.util.TokenGeneratorParse;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
public class ClerkRecordServiceImpl implements ClerkRecordService {

    /**
     * Holds the SHORT_URL hash that maps each short code to its long signing URL, written by both
     * launch-sign builders.
     */
    @Resource
    private RedisService redisService;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private DocRecordDubboService docRecordDubboService;

    @Resource
    private MediationRoomDubboService mediationRoomDubboService;

    @Resource
    private MediationMeetingService mediationMeetingService;

    @Resource
    private UserBackendService userBackendService;

    @Resource
    private RoomMediationApi roomMediationApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    /**
     * Inserted between the API base URL and the short code to form the returned short link.
     */
    @Value("${peace.qrCodeUrlPrefix}")
    private String qrCodeUrlPrefix;

    /**
     * The long signing URL is the API base, then this prefix, the app name, "/", the suffix and
     * the doc id, in that order.
     */
    @Value(value = "${peace.accessSignUrlPrefix}")
    private String accessSignUrlPrefix;

    @Value(value = "${peace.accessSignUrlSuffix}")
    private String accessSignUrlSuffix;

    /**
     * Used only by createSuspectReport, which reads the creator from an explicit JWT string
     * instead of the thread context.
     */
    @Resource
    TokenGeneratorParse tokenGeneratorParse;

    /**
     * 查看笔录信息
     */
    @Override
    public ClerkRecordGetResponseDTO viewClerkRecord(ClerkRecordGetRequestDTO requestDTO) {
        // The builder returns null when no room user info exists for bizId, and this method then
        // returns null to the caller.
        DocRecordGetReqDTO reqDTO = buildDocRecordGetReqDTO(requestDTO);

        if (reqDTO == null) {
            return null;
        }

        DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
        Long bizId = requestDTO.getBizId();
        //工作人员与当事人分别查看笔录
        if (mediationRoomDubboService.checkIsWorker(bizId)) {
            // Whether the caller counts as a worker is checked against bizId; workers get the
            // mediator view of the record and everyone else the client view.
            resDTO = docRecordDubboService.viewClerkRecordForMediator(reqDTO);
            //如果是weitingshen应用，且请求中没有docId,显示单位名称
            if (AppNameContextHolder.getAppName().contains("weitingshen") && null == requestDTO.getDocId()) {
                // The organization shown is taken from the first role relation of the current JWT
                // user.
                SearchServicePersonResDTO servicePerson = userBackendService.searchServicePerson(Long.valueOf(JWTContextUtil.getCurrentUserId()));
                List<UserRoleInfoDTO> userRoleRelationList = servicePerson.getUserRoleRelationList();
                UserRoleInfoDTO userRoleInfoDTO = userRoleRelationList.get(0);
                resDTO.setOrgId(userRoleInfoDTO.getOrganizationId());
                resDTO.setOrgName(userRoleInfoDTO.getOrganizationName());
            }
        } else {
            resDTO = docRecordDubboService.viewClerkRecordForClient(reqDTO);
        }
        // 如果是weitingshen应用，且笔录没有docId，显示纠纷类型、案件编号
        if (AppNameContextHolder.getAppName().contains("weitingshen") && Objects.isNull(resDTO.getDocId())) {
            // When the app name contains "weitingshen" and the returned record has no docId, the
            // dispute type is filled from the room's cause name and the biz number from the room
            // name.
            MediationMeetingRoomInfoResDTO roomInfo = mediationRoomDubboService.getMediationMeetingRoomInfo(bizId);
            resDTO.setDisputeType(roomInfo.getCauseName());
            resDTO.setBizNo(roomInfo.getName());
        }
        ClerkRecordGetResponseDTO result = DocRecordConvert.convertClerkRecordGetResponseDTO(resDTO);
        //笔录接口获取案件类型
        String caseType = "MSYS";
        // The case type starts as "MSYS" and is replaced by the CASE_TYPE key of the meeting's
        // expandAttribute JSON when that attribute exists; if the JSON lacks the key, the result
        // is null.
        DubboResult<CaseMeetingRoomInfoResDTO> meetingInfo = mediationRoomApi.selectCaseMeetingInfo(bizId);
        if (meetingInfo != null && meetingInfo.getData() != null && meetingInfo.getData().getExpandAttribute() != null) {
            JSONObject json = JSONObject.parseObject(meetingInfo.getData().getExpandAttribute());
            caseType = (String) json.get(ColumnEnums.CASE_TYPE.desc());
            log.info("笔录接口获取的案件类型为：{}", caseType);
        }
        result.setCaseType(caseType);

        return result;
    }

    /**
     * 保存笔录信息
     *
     */
    @Override
    public ClerkRecordSaveResponseDTO saveClerkRecord(ClerkRecordSaveRequestDTO requestDTO) {
        // The builder adds the room's participants, meeting id and MEDIATION biz type to the
        // converted request.
        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);
        DocIdResDTO resDTO = docRecordDubboService.saveClerkRecord(reqDTO);
        return DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
    }

    /**
     * 保存笔录信息
     *
     */
    @Override
    public ClerkRecordSaveResponseDTO saveClerkRecordMicro(ClerkRecordSaveRequestDTO requestDTO) {

        // A blank userInfo fails here with ILLEGAL_PARAMETER, so no room lookup or save is
        // attempted.
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getUserInfo()), ErrorCode.ILLEGAL_PARAMETER,
                "{common.parameterIsNull}");

        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);
        DocIdResDTO resDTO = docRecordDubboService.saveClerkRecordMicro(reqDTO);
        return DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
    }

    @Override
    public ClerkRecordSaveResponseDTO sendClerkRecord(ClerkRecordSaveRequestDTO requestDTO) {
        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);
        DocIdResDTO resDTO = docRecordDubboService.sendClerkRecord(reqDTO);
        ClerkRecordSaveResponseDTO responseDTO = DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
        // The signing link is built from the docId the document service returns, so it is only
        // made after the send call completes.
        responseDTO.setLaunchSign(buildLaunchSign(resDTO.getDocId()));
        return responseDTO;
    }

    @Override
    public ClerkRecordSaveResponseDTO createSuspectReport(SuspectReportRequestDTO requestDTO, String jwttoken) {
        DocRecordSaveReqDTO reqDTO = buildDocSuspectRecordSaveReqDTO(requestDTO);
        // The creator id and name come from the jwttoken argument, while buildLaunchSign below
        // still takes the user id in the link from the thread's JWT context.
        reqDTO.setCreateUserId(tokenGeneratorParse.getUserIdByJWTToken(jwttoken));
        reqDTO.setCreateUser(tokenGeneratorParse.getUserNameByJWTToken(jwttoken));
        DocIdResDTO resDTO = docRecordDubboService.sendSuspectReportRecordMicro(reqDTO);
        ClerkRecordSaveResponseDTO responseDTO = DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
        responseDTO.setLaunchSign(buildLaunchSign(resDTO.getDocId()));
        return responseDTO;
    }

    @Override
    public DocIdResDTO createElectronicReport(SuspectReportRequestDTO requestDTO) {
        // This builder does no room lookup; the request carries only meeting id, receipt biz type
        // and the addUser flag.
        DocRecordSaveReqDTO reqDTO = buildDocElectronicRecordSaveReqDTO(requestDTO);
        log.info("createElectronicReport.reqDTO is:{}",reqDTO);
         return docRecordDubboService.sendElectronicReportRecordMicro(reqDTO);
    }

    @Override
    public void electronicLaunchSign(ElectronicDeliveryResDTO resDTO) {
        // The link is set on the passed DTO in place; nothing is returned.
        resDTO.setLaunchSign(buildElectronicLaunchSign(resDTO.getDocId()));
    }

    /**
     * 微信端发送笔录
     *
     */
    @Override
    public ClerkRecordSaveResponseDTO sendClerkRecordMicro(
            ClerkRecordSaveRequestDTO requestDTO) {
        //校验字符串
        requestDTO.setContent(DocXmlUtil.checkUnicodeString(requestDTO.getContent()));

        // The content has already been passed through DocXmlUtil.checkUnicodeString above, so the
        // cleaned text is what gets sent.
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getUserInfo()), ErrorCode.ILLEGAL_PARAMETER,
                "{common.parameterIsNull}");

        DocRecordSaveReqDTO reqDTO = buildDocRecordSaveReqDTO(requestDTO);
        // As in sendClerkRecord, the link is derived from the returned docId.
        DocIdResDTO resDTO = docRecordDubboService.sendClerkRecordMicro(reqDTO);
        ClerkRecordSaveResponseDTO responseDTO = DocRecordConvert.convertClerkRecordSaveResponseDTO(resDTO);
        responseDTO.setLaunchSign(buildLaunchSign(resDTO.getDocId()));
        return responseDTO;
    }

    /**
     * The short code is encode(docId) followed directly by encode(userId), with no separator. For
     * example, if those encode to "aB" and "x9", the code is "aBx9" and the result is apiUrl +
     * qrCodeUrlPrefix + "aBx9". The long URL, for docId 42 and user 7, ends in accessSignUrlSuffix
     * + "42&userId=7".
     */
    private String buildLaunchSign(Long docId) {
        String apiUrl = dictionaryService.getDictionaryValue("PEACE_API_URL");
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String shortQrCodeUrl = ShortUrlUtils.encode(docId) + ShortUrlUtils.encode(userId);
        String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);
        String appName = AppNameContextHolder.getAppName();
        log.info("buildLaunchSign appName is {}", appName);
        String longUrl =
                apiUrl.concat(accessSignUrlPrefix).concat(appName).concat("/").concat(accessSignUrlSuffix).concat(docId.toString()) + "&userId=" + userId;
        // The same doc and user always give the same code, so a repeat call overwrites the stored
        // long URL rather than adding an entry.
        redisService.hSet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
        return shortUrl;
    }

    /**
     * Same as buildLaunchSign except that the long URL ends with "&source=ELECTRONIC_DOC". It
     * writes to the same hash under the same code, so for one doc and user the last call of either
     * builder decides the stored URL.
     */
    private String buildElectronicLaunchSign(Long docId) {
        String apiUrl = dictionaryService.getDictionaryValue("PEACE_API_URL");
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String shortQrCodeUrl = ShortUrlUtils.encode(docId) + ShortUrlUtils.encode(userId);
        String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);
        String appName = AppNameContextHolder.getAppName();
        log.info("buildLaunchSign appName is {}", appName);
        String longUrl =
                apiUrl.concat(accessSignUrlPrefix).concat(appName).concat("/").concat(accessSignUrlSuffix).concat(docId.toString()) + "&userId=" + userId + "&source=ELECTRONIC_DOC";
        redisService.hSet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
        return shortUrl;
    }

    /**
     * 构建请求体
     *
     */
    private DocRecordGetReqDTO buildDocRecordGetReqDTO(ClerkRecordGetRequestDTO requestDTO) {
        // Returns null when the meeting service finds no room user info for bizId; viewClerkRecord
        // relies on this.
        DocRecordGetReqDTO reqDTO = DocRecordConvert.convertDocRecordGetReqDTO(requestDTO);
        //查询出调解室用户信息
        Long bizId = requestDTO.getBizId();
        MediationMeetingRoomUserInfoResDTO roomUserInfo =
                mediationMeetingService.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));
        if (roomUserInfo == null) {
            return null;
        }

        String bizType = roomUserInfo.getMediationMeetingType();
        String meetingOrderType = roomUserInfo.getMediationMeetingType();
        List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
        String meetingOrderAddress = null;
        String disputeType = null;
        String roomId = roomUserInfo.getRoomId();
        // Only the first comma-separated part of the room id is used as the video id, so "r1,r2"
        // gives "r1"; a blank or null roomId is passed through unchanged.
        String meetingVideoId = StringUtils.isNotBlank(roomId) ? roomId.split(",")[0] : roomId;

        //如果带了roomId信息则查询
        if (requestDTO.getRoomId() != null) {
            //查询当前私聊室的人员
            reqDTO.setRoomId(requestDTO.getRoomId());
            // With a private-chat room id, only meeting users who are also members of that chat
            // room are kept. If the chat room has no members, neither the participant list nor the
            // join ids are set.
            DubboResult<ArrayList<MemberResDTO>> pirvateMemberDubbo =
                    roomMediationApi.getRoomMembers(requestDTO.getRoomId());
            if (!CollectionUtils.isEmpty(pirvateMemberDubbo.getData())) {
                ArrayList<MemberResDTO> pirvateMembers = pirvateMemberDubbo.getData();
                List<String> userIds = pirvateMembers.stream().map(MemberResDTO::getMemberId)
                        .collect(Collectors.toList());
                // Example: chat members "5" and "9" against meeting users 5 and 7 give a
                // participant list with user 5 only. The join ids are still "5,9", because they
                // come from the chat members.
                List<DocPersonalReqDTO> docPersonalLst = userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO)
                        .filter(s -> s.getUserId() != null && userIds.contains(s.getUserId().toString())).collect(Collectors.toList());
                reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
                reqDTO.setDocPersonalLst(docPersonalLst);
            }
        } else {
            //用于保存笔录的users获取
            List<String> userIds =
                    userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId)
                            .map(s -> String.valueOf(s)).collect(Collectors.toList());
            // Without a room id, every meeting user is included both in the participant list and
            // in the join ids.
            List<DocPersonalReqDTO> docPersonalLst =
                    userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO)
                            .collect(Collectors.toList());

            reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
            reqDTO.setDocPersonalLst(docPersonalLst);
        }

        // The biz type is always MEDIATION here, whatever the meeting type read above.
        bizType = ObjectTypeEnum.MEDIATION.name(); //强制替换为MEDIATION
        //日程类型
        reqDTO.setBizType(bizType);
        //调解类型
        reqDTO.setMeetingOrderType(meetingOrderType);
        // Order address and dispute type are always sent as null from this builder.
        reqDTO.setMeetingOrderAddress(meetingOrderAddress);
        reqDTO.setDisputeType(disputeType);
        reqDTO.setMeetingVideoId(meetingVideoId);
        return reqDTO;
    }

    /**
     * 构建请求体
     *
     */
    private DocRecordSaveReqDTO buildDocRecordSaveReqDTO(ClerkRecordSaveRequestDTO requestDTO) {
        // Unlike the get builder, the room lookup result is used without a null check.
        DocRecordSaveReqDTO reqDTO = DocRecordConvert.convertDocRecordSaveReqDTO(requestDTO);

        //查询出调解室用户信息
        Long bizId = requestDTO.getBizId();
        MediationMeetingRoomUserInfoResDTO roomUserInfo =
                mediationMeetingService.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));

        //用于保存笔录的users获取
        List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
        String meetingOrderType = roomUserInfo.getMediationMeetingType();
        // The user ids become strings through String.valueOf, so a null id is written as "null" in
        // the joined list.
        List<String> userIds =
                userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId)
                        .map(s -> String.valueOf(s)).collect(Collectors.toList());
        List<DocPersonalReqDTO> docPersonalLst =
                userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO)
                        .collect(Collectors.toList());
        String bizType = roomUserInfo.getMediationMeetingType();

        // 强制替换为 MEDIATION
        bizType = ObjectTypeEnum.MEDIATION.name();
        //日程类型
        reqDTO.setBizType(bizType);
        //调解ID
        if (null != requestDTO.getMeetId()) {
            // An explicit meetId takes priority; otherwise bizId is used as the meeting id.
            reqDTO.setMeetingId(requestDTO.getMeetId());
        } else {
            reqDTO.setMeetingId(bizId);
        }
        System.out.println(meetingOrderType);
        //调解类型
        reqDTO.setMeetingOrderType(meetingOrderType);
        //参与用户信息
        reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
        // The meeting order is always 0 for records built here.
        reqDTO.setMeetingOrder(0);
        reqDTO.setDocPersonalLst(docPersonalLst);
        reqDTO.setRoomId(requestDTO.getRoomId());
        System.out.println("-------" + requestDTO.getRoomId());
        // A file name is set only when a room id is present. It can be the empty string if that
        // chat room returns no members.
        if (!StringUtils.isEmpty(requestDTO.getRoomId())) {
            //设置私聊室笔录的文件名
            reqDTO.setFileName(buildDocRecordName(requestDTO.getRoomId()));
        }

        return reqDTO;
    }

    /**
     * 构建请求体
     *
     */
    private DocRecordSaveReqDTO buildDocSuspectRecordSaveReqDTO(SuspectReportRequestDTO requestDTO) {
        // Mirrors buildDocRecordSaveReqDTO but sets the SEND_SUSPECTREPORT biz type and sets no
        // room id or file name.
        DocRecordSaveReqDTO reqDTO = DocRecordConvert.convertDocSuspectRecordSaveReqDTO(requestDTO);
        log.info("requestDTO: " + JSONObject.toJSONString(requestDTO));
        //查询出调解室用户信息
        Long bizId = requestDTO.getBizId();
        MediationMeetingRoomUserInfoResDTO roomUserInfo =
                mediationMeetingService.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));

        //用于保存笔录的users获取
        List<MediationRoomUserInfoResDTO> userInfoLst = roomUserInfo.getList();
        String meetingOrderType = roomUserInfo.getMediationMeetingType();
        List<String> userIds =
                userInfoLst.stream().map(MediationRoomUserInfoResDTO::getUserId)
                        .map(s -> String.valueOf(s)).collect(Collectors.toList());
        List<DocPersonalReqDTO> docPersonalLst =
                userInfoLst.stream().map(DocPersonalConvert::convertDocPersonalReqDTO)
                        .collect(Collectors.toList());
        String bizType = roomUserInfo.getMediationMeetingType();

        // 强制替换为 SEND_SUSPECTREPORT
        bizType = ObjectTypeEnum.SEND_SUSPECTREPORT.name();
        //日程类型
        reqDTO.setBizType(bizType);
        //调解ID
        if (null != requestDTO.getMeetId()) {
            // The meeting id falls back to bizId when no meetId is given, as in the save builder.
            reqDTO.setMeetingId(requestDTO.getMeetId());
        } else {
            reqDTO.setMeetingId(bizId);
        }
        System.out.println(meetingOrderType);
        //调解类型
        reqDTO.setMeetingOrderType(meetingOrderType);
        //参与用户信息
        reqDTO.setMeetingJoinUserIds(String.join(",", userIds));
        reqDTO.setMeetingOrder(0);
        reqDTO.setDocPersonalLst(docPersonalLst);

        return reqDTO;
    }

    /**
     * Builds the request for an electronic receipt from the meetId and addUser flag only, with the
     * SEND_ELECTRONIC_RECEIPT biz type and no participant data.
     */
    private DocRecordSaveReqDTO buildDocElectronicRecordSaveReqDTO(SuspectReportRequestDTO requestDTO) {
        DocRecordSaveReqDTO reqDTO = new DocRecordSaveReqDTO();
        reqDTO.setMeetingId(requestDTO.getMeetId());
        reqDTO.setBizType(ObjectTypeEnum.SEND_ELECTRONIC_RECEIPT.name());
        reqDTO.setMeetingId(requestDTO.getMeetId());
        reqDTO.setAddUser(requestDTO.isAddUser());
        return reqDTO;
    }

    private String buildDocRecordName(String roomId) {
        DubboResult<ArrayList<MemberResDTO>> pirvateMemberDubbo = roomMediationApi.getRoomMembers(roomId);
        // An empty or missing member list yields an empty file name.
        if (CollectionUtils.isEmpty(pirvateMemberDubbo.getData())) {
            return "";
        }
        ArrayList<MemberResDTO> memberList = pirvateMemberDubbo.getData();
        String mediatorName = "";
        String litigant = "";
        // Each staff member overwrites the mediator part and each other member the litigant part,
        // so the last of each wins. For example, staff A then B and litigant C give B's identity
        // and name on the mediator side and C's on the litigant side.
        for (MemberResDTO member : memberList) {
            if (MeetingUserTypeConst.getUserTypeIsStaff(member.getMemberType())) {
                mediatorName = MeetingUserTypeConst.getUserIdentity(member.getMemberType()) + member.getMemberName();
            } else {
                litigant = MeetingUserTypeConst.getUserIdentity(member.getMemberType()) + member.getMemberName();
            }
        }
        // If the room has no staff member, or no litigant, that side of the name is left empty.
        return mediatorName + "与" + litigant + "的私聊笔录";
    }
}
