/*
 * Declares the entry points for third-party systems: room lookup by case number, RTC room details
 * for general and litigant requests, room member and online-member lists, and live-play URLs. It
 * also covers joining a room, starting mixed-flow recording, matching a user id after a redirect,
 * sending recording locations back, and obtaining tokens and certificates. The remaining entry
 * point returns a count of cases pending scheduling. The room-keyed member calls share
 * ThirdPatryCommonRoomIdRequestDTO as their request shape.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.basic.chat.api.dto.response.OnLineMemberInfoResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyGetUserIdEequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyJoinRoomRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyLitigantRtcInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyRTCInfoResquestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPartyThirdCaseIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPatryCommonRoomIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ThirdPendScheduleCaseNumRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyGetRoomIdResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyGetUserIdResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyPlayUrlResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyRTCInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ThirdPartyRoomMemberResponseDTO;
import com.dravivan.odr.peace.im.api.dto.request.RecordLiveRequestDTO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * obtainCertificate and obtainCertificateWeChat both take a code plus the HttpServletRequest, but
 * one returns a plain String and the other a LoginTokenResponseDTO. sendBackRecordDoc takes no
 * arguments and returns nothing, so what it sends back is decided entirely by the implementation.
 */
public interface ThirdPartyService {

  /**
   * 第三方-获取房间号
   *
   * @param ah 案号
   * @return 房间号
   */
  ThirdPartyGetRoomIdResponseDTO thirdPartyGetRoomId(String ah);

  /**
   * 第三方-进入不同RTC房间
   *
   * @return
   */
  ThirdPartyRTCInfoResponseDTO thirdPartyRTCInfo(
      ThirdPartyRTCInfoResquestDTO thirdPartyRTCInfoResquestDTO);


  /**
   * Returns the same ThirdPartyRTCInfoResponseDTO as thirdPartyRTCInfo but takes a
   * litigant-specific request, so both paths fill one response shape.
   */
  ThirdPartyRTCInfoResponseDTO thirdPartyLitigantRtcInfo(
      ThirdPartyLitigantRtcInfoRequestDTO thirdPartyLitigantRtcInfoRequestDTO);


  /**
   * Its parameter is the common room-id request type, and it returns the same member response type
   * as thirdPartyGetRoomMembers.
   */
  ThirdPartyRoomMemberResponseDTO thirdPartygetUsers(
      ThirdPatryCommonRoomIdRequestDTO thirdPartyLitigantRtcInfoRequestDTO);

  /**
   * Has the same request and response types as thirdPartygetUsers, so the signatures alone do not
   * tell the two apart.
   */
  ThirdPartyRoomMemberResponseDTO thirdPartyGetRoomMembers(
      ThirdPatryCommonRoomIdRequestDTO thirdPatryCommonRoomIdRequestDTO);

  /**
   * 第三方-获取直播地址
   *
   * @param thirdPartyThirdCaseIdRequestDTO 三方案件ID
   * @return 直播地址
   */
  ThirdPartyPlayUrlResponseDTO thirdPartyLiveUrl(
      ThirdPartyThirdCaseIdRequestDTO thirdPartyThirdCaseIdRequestDTO);

    /**
     * 第三方-获取房间在线人员
     */
  List<OnLineMemberInfoResDTO> getOnLineMember(
      ThirdPatryCommonRoomIdRequestDTO roomMembers);

  /**
   * @param thirdPartyJoinRoomRequestDTO 参数（userId-用户ID， imRoomId-房间号，wherefrom-来自哪个流程）
   */
  void joinRoom(
      ThirdPartyJoinRoomRequestDTO thirdPartyJoinRoomRequestDTO);

  /**
   * 第三方开启录屏
   *
   * @param recordLiveRequestDTO 参数（如上）
   * @return null
   */
  String startMixedFlow(RecordLiveRequestDTO recordLiveRequestDTO);

  /**
   * 第三方跳转后，匹配用户userId

   * @return
   */
  ThirdPartyGetUserIdResponseDTO thirdPartyGetUserId(ThirdPartyGetUserIdEequestDTO thirdPartyGetUserIdEequestDTO);

  /**
   * 将视频存放的地址回传给第三方
   */
  public void sendBackRecordDoc();

  /**
   * 根据id获取token信息
   */
  String getToken(String id);

  /** 获取证书 */
  String obtainCertificate(String code, HttpServletRequest request);


  /**
   * 获取证书
   * @param code
   * @return
   */
  LoginTokenResponseDTO obtainCertificateWeChat(String code,HttpServletRequest request);

  /**
   * 海南国商对接庭审待排期案件数量
   */
  Integer pendScheduleCaseNum(ThirdPendScheduleCaseNumRequestDTO dto);
}
