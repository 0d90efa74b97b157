/*
 * Sends room event notices (entering, closing, leaving, media switching and member addition) to a
 * remote IM middle layer through ImMiddleClient, and keeps the room's member list and broadcast in
 * step with the reply. Each notice builds an ImMiddleRequestDTO from the configured service type
 * and box number, converts the room's short string id to a numeric id, calls the client, and
 * counts only result code 1000 as success. When the properties' open status is false,
 * closeRoomNotice, switchMediaNotice and addMemberNotice return true without a remote call. In
 * that case leaveRoomNotice still clears temporary members and broadcasts, and intoRoomNotice uses
 * APIResult.success() in place of the remote reply.
 */
package com.dravivan.odr.gateway.basic.util;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.gateway.basic.config.RTCConfig;
import com.dravivan.odr.gateway.basic.dto.thirdparty.request.ImMiddleRequestDTO;
import com.dravivan.odr.gateway.basic.dto.thirdparty.request.MembersRequestDTO;
import com.dravivan.odr.gateway.basic.enums.MediaType;
import com.dravivan.odr.gateway.basic.helper.Room;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.properties.ImMiddleProperties;
import com.dravivan.odr.gateway.basic.service.feignclient.ImMiddleClient;
import com.dravivan.odr.gateway.basic.tencent.WebRTCSigApi;
import com.dravivan.odr.gateway.basic.tencent.new20190719.TLSSigAPIv2Api;
import com.dravivan.odr.gateway.basic.utils.TencentLiveUtils;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * @Description imMiddle 调用util
 */
@Component
public class ImMiddleUtils {

    private static final Logger log = LoggerFactory.getLogger(ImMiddleUtils.class);

    /**
     * Supplies the service type and box number for every request, and the open switch read by
     * isMiddleLayerOff.
     */
    @Resource
    private ImMiddleProperties imMiddleProperties;

    /**
     * Supplies the SDK app id, account type, role and biz id used when building the enter-room
     * request and the temporary member's stream id.
     */
    @Resource
    private RTCConfig rtcConfig;

    @Resource
    private WebRTCSigApi webRTCSigApi;

    /**
     * Generates the user signature and private map key for the temporary member created in
     * intoRoomNotice.
     */
    @Resource
    private TLSSigAPIv2Api tlsSigAPIv2Api;

    @Resource
    private ImMiddleClient imMiddleClient;

    /**
     * @Description 进房通知
     */
    public boolean intoRoomNotice(Room room, RoomResDTO roomResDTO) {
        // isMiddleLayerOff() is true when the IM middle layer is switched off. In that case the
        // remote call is skipped, the result counts as success, and the temporary member is still
        // added and broadcast.
        boolean flag = false;
        RoomResDTO roomRes = room.getRoomDTO();
        // The middle layer receives this numeric id, but the stream id below is built from the
        // short string id.
        long realRoomId = ShortUrlUtils.decode(room.getRoomId());
        // A new temporary member id on each call, so repeated calls each add a separate temporary
        // member.
        String tempMemberId = UUIDUtils.uuidWithoutSeparator();
        String userSig = tlsSigAPIv2Api.genUserSig(tempMemberId, 300L);
        // Both signatures are bound to the temporary member id, and the private map key is also
        // bound to the numeric room id.
        String roomSig = tlsSigAPIv2Api.genPrivateMapKey(tempMemberId, 300L, realRoomId, 1111L);

        List<MemberResDTO> members = roomResDTO.getMembers();
        // Copies each member into a request DTO by matching property names.
        List<MembersRequestDTO> memberList = members.stream().map(m -> {
            MembersRequestDTO membersReq = new MembersRequestDTO();
            BeanUtils.copyProperties(m, membersReq);
            return membersReq;
        }).collect(Collectors.toList());

        ImMiddleRequestDTO requestDTO = new ImMiddleRequestDTO(imMiddleProperties.getServiceType(),
                imMiddleProperties.getBoxNumber());
        requestDTO.setSdkAppId(String.valueOf(rtcConfig.getSdkAppId()));
        requestDTO.setAccountType(rtcConfig.getAccountType());
        requestDTO.setRole(rtcConfig.getRole());
        requestDTO.setRoomId(String.valueOf(realRoomId));
        requestDTO.setUserId(tempMemberId);
        requestDTO.setUserSig(userSig);
        requestDTO.setPrivateMapKey(roomSig);
        requestDTO.setMemberList(memberList);

        APIResult result = isMiddleLayerOff() ? APIResult.success() : imMiddleClient.intoRoomNotice(requestDTO);
        // Only code 1000 adds the temporary member, marked with tempMember so that cleanTempMember
        // in leaveRoomNotice can remove it later.
        if (1000 == result.getCode()) {
            MemberResDTO member = new MemberResDTO();
            member.setMemberId(tempMemberId);
            member.setTempMember(true);
            String streamId = TencentLiveUtils.generateTLSSigAPIv2ApivMemberStreamId(rtcConfig.getSdkAppId(), rtcConfig.getBizId(), room.getRoomId(), tempMemberId);
            member.setStreamId(streamId);
            // Adds to the list held by the roomResDTO argument, so that list must accept
            // additions.
            members.add(member);
            flag = true;
        }
        // The room is broadcast whether or not the notice succeeded. On failure the broadcast
        // carries the argument's members without the temporary one, and false is returned.
        roomRes.setMembers(members);
        room.broadcastRoomInfo(roomRes);
        return flag;
    }

    /**
     * @Description 关房通知
     */
    public boolean closeRoomNotice(Room room) {
        // Switched off, closing needs no local state change, so it only reports success.
        if (isMiddleLayerOff()) return true;
        long realRoomId = ShortUrlUtils.decode(room.getRoomId());
        ImMiddleRequestDTO requestDTO = new ImMiddleRequestDTO(imMiddleProperties.getServiceType(),
                imMiddleProperties.getBoxNumber());
        requestDTO.setRoomId(String.valueOf(realRoomId));
        APIResult result = imMiddleClient.closeRoomNotice(requestDTO);
        return (1000 == result.getCode());
    }

    /**
     * @Description 退房通知
     */
    public boolean leaveRoomNotice(Room room, RoomResDTO roomRes) {
        // Switched off, this does the same local cleanup and broadcast as a successful remote
        // call, so the temporary member added on entry does not stay in the room.
        if (isMiddleLayerOff()) {
            room.cleanTempMember();
            room.broadcastRoomInfo(roomRes);
            return true;
        }
        long realRoomId = ShortUrlUtils.decode(room.getRoomId());
        ImMiddleRequestDTO requestDTO = new ImMiddleRequestDTO(imMiddleProperties.getServiceType(),
                imMiddleProperties.getBoxNumber());
        requestDTO.setRoomId(String.valueOf(realRoomId));
        APIResult result = imMiddleClient.leaveRoomNotice(requestDTO);
        // On any other code, temporary members stay and nothing is broadcast, so the caller must
        // deal with the false result.
        if (1000 == result.getCode()){
            room.cleanTempMember();
            room.broadcastRoomInfo(roomRes);
            return true;
        }
        return false;
    }

    /**
     * @Description 切换媒体通知
     */
    public boolean switchMediaNotice(String roomId, String memberId, MediaType mediaType, boolean status) {
        if (isMiddleLayerOff()) return true;
        long realRoomId = ShortUrlUtils.decode(roomId);
        ImMiddleRequestDTO requestDTO = new ImMiddleRequestDTO(imMiddleProperties.getServiceType(),
                imMiddleProperties.getBoxNumber());
        requestDTO.setRoomId(String.valueOf(realRoomId));
        // The media type, the member and the on/off status travel together, so the middle layer
        // knows which medium of which member changed.
        requestDTO.setMediaType(mediaType);
        requestDTO.setUserId(memberId);
        requestDTO.setFlag(status);
        log.info("imMiddleClient switchMediaNotice入参={}", requestDTO);
        APIResult result = imMiddleClient.switchMediaNotice(requestDTO);
        return (1000 == result.getCode());
    }

    /**
     * @Description 添加成员通知
     */
    public boolean addMemberNotice(RoomMember roomMember, RoomResDTO roomResDTO) {
        if (isMiddleLayerOff()) return true;
        long realRoomId = ShortUrlUtils.decode(roomMember.getRoomId());
        List<MemberResDTO> members = roomResDTO.getMembers();
        // Finds the member by memberId in the room snapshot. The member must already be in
        // roomResDTO, or false is returned before any remote call.
        MemberResDTO member = members.stream().filter(m -> m.getMemberId().equals(roomMember.getMemberId())).findFirst().orElse(null);
        log.info("imMiddleClient addMemberNotice roomMember = {}, roomResDTO = {}, member = {}", roomMember, roomResDTO, member);
        if (null == member) return false;
        // The request carries a one-element list with only the id, name and type, unlike
        // intoRoomNotice, which copies every matching property of all members.
        List<MembersRequestDTO> memberList = Lists.newArrayList();
        ImMiddleRequestDTO requestDTO = new ImMiddleRequestDTO(imMiddleProperties.getServiceType(),
                imMiddleProperties.getBoxNumber());
        requestDTO.setRoomId(String.valueOf(realRoomId));
        requestDTO.setMemberList(memberList);
        MembersRequestDTO m = new MembersRequestDTO();
        m.setMemberId(member.getMemberId());
        m.setMemberName(member.getMemberName());
        m.setMemberType(member.getMemberType());
        memberList.add(m);
        log.info("imMiddleClient addMemberNotice 入参 req = {}", requestDTO);
        APIResult result = imMiddleClient.addMemberNotice(requestDTO);
        log.info("imMiddleClient addMemberNotice 出参 = {}", result);
        return (1000 == result.getCode());
    }

    /**
     * @Description 校验是否未开启IMMiddle
     */
    private boolean isMiddleLayerOff() {
        // Inverts the configured open status, so an open status of true means notices go to the
        // remote client.
        return !imMiddleProperties.isOpenStatus();
    }

    /**
     * A standalone entry point that builds its own WebRTCSigApi, outside Spring injection, and
     * prints a signature set for one sample room and a new temporary id.
     */
    public static void main(String[] args) {
        // 房间号
        String encodeRoomId = "aacmf6";
        long realRoomId = ShortUrlUtils.decode(encodeRoomId);
        // 用户临时id
        String tempMemberId = UUIDUtils.uuidWithoutSeparator();
        File privateKeyFile = new File("/Users/developer/code/workspace/court-odr-gateway-basic/basicGateway-web/src/main/resources/tencent/dev/private_key");
        // Each key is read with a single read call into an array sized to the file's length.
        byte[] privateKey = new byte[(int) privateKeyFile.length()];
        File publicKeyFile = new File("/Users/developer/code/workspace/court-odr-gateway-basic/basicGateway-web/src/main/resources/tencent/dev/public_key");
        byte[] publicKey = new byte[(int) publicKeyFile.length()];
        try {
            FileInputStream privateKeyIn = new FileInputStream(privateKeyFile);
            privateKeyIn.read(privateKey);
            privateKeyIn.close();
            FileInputStream publicKeyIn = new FileInputStream(publicKeyFile);
            publicKeyIn.read(publicKey);
            publicKeyIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebRTCSigApi webRTCSigApi = new WebRTCSigApi();
        webRTCSigApi.setSdkAppid(1400000000);
        webRTCSigApi.setPrivateKey(new String(privateKey));
        webRTCSigApi.setPublicKey(new String(publicKey));
        // Uses WebRTCSigApi's user signature and private map encryption, not the TLSSigAPIv2Api
        // methods that intoRoomNotice uses.
        String userSig = webRTCSigApi.genUserSig(tempMemberId, 300);
        String roomSig = webRTCSigApi.genPrivMapEncrypt(tempMemberId, realRoomId, 300);
        System.out.println("===========privMapEncrypt===========:\n" + roomSig);
        System.out.println("===========userSig===========:\n" + userSig );
        System.out.println("===========realRoomId===========:\n" + realRoomId );
        System.out.println("===========tempUserId===========:\n" + tempMemberId );
        System.out.println("===========sdkId===========:\n" + 1400000000);
    }

}
