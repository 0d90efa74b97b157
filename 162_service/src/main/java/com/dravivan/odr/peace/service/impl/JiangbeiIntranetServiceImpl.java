/*
 * Looks up data from two HTTP endpoints by appending an id to a configured base URL, sending a GET
 * and mapping the JSON reply into response DTOs. Both methods take the same path: a null body
 * gives an empty DTO, the "code" field is checked against "1000", and the "data" field is parsed
 * into a list. They differ on a bad code: the litigant lookup throws an assertion error that
 * reaches the caller, while the room and user lookup returns null. Any other exception is logged
 * and the DTO built so far is returned.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetRoomAndUserIdsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RoomAndUserIdsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.RoomMemberListResponseDTO;
import com.dravivan.odr.peace.service.JiangBeiIntranetService;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class JiangbeiIntranetServiceImpl implements JiangBeiIntranetService {
    private static final Logger log = LoggerFactory.getLogger(JiangbeiIntranetServiceImpl.class);

    /**
     * Both URL properties are used as prefixes: the id is appended directly, with no separator or
     * encoding added.
     */
    @Value("${jiangbei.getUsers}")
    private String getUsersUrl;
    @Value("${jiangbei.getLitigantInfo}")
    private String getLitigantInfoUrl;

    /**
     * @description 获取内网会议室的当事人信息
     */
    @Override
    public JiangBeiGetLitigantInfoResponseDTO getLitigantInfo(String roomId) {
        JiangBeiGetLitigantInfoResponseDTO responseDTO = new JiangBeiGetLitigantInfoResponseDTO();
        try {
            log.info("begin getLitigantInfo, request param is {}", roomId);
            // Java string concatenation turns a null roomId into the text "null" in the URL.
            String getUrl = getLitigantInfoUrl + roomId;
            log.info("begin getLitigantInfo, request url is {}", getUrl);
            String result = MyHttpClientUtils.sendHttpGet(getUrl);
            log.info("getLitigantInfo result is {}", result);
            // No response body gives an empty DTO, as does an error other than the code check
            // below; callers get null only when the reply has no data.
            if (result == null) {
                return responseDTO;
            }
            JSONObject jsonObject = JSONObject.parseObject(result);
            String code = null;
            // The code is compared as text, so a numeric 1000 and the string "1000" both pass the
            // check below.
            if (jsonObject.get("code") != null) {
                code = jsonObject.get("code").toString();
            }
            // A missing or different code throws here, and the catch for AssertionException
            // rethrows it so the generic catch does not swallow it.
            AssertUtils.assertTrue("1000".equals(code), ErrorCode.UNABLE_GET_LITIGANT_INFO, ErrorCode.UNABLE_GET_LITIGANT_INFO.desc());

            if (jsonObject.get("data") != null) {
                // This cast assumes data is a JSON object; any other shape fails, and is only
                // logged below.
                JSONObject data = (JSONObject) jsonObject.get("data");
                if (data.get("roomId") != null) {
                    responseDTO.setRoomId(data.get("roomId").toString());
                }
                // The list stays null when the field is absent, so the caller gets a null list
                // rather than an empty one.
                List<RoomMemberListResponseDTO> roomMemberList = null;
                if (data.get("roomMemberList") != null) {
                    // The value is turned back into JSON text and each element is bound to
                    // RoomMemberListResponseDTO.
                    roomMemberList = JSONObject.parseArray(data.get("roomMemberList").toString(), RoomMemberListResponseDTO.class);

                }
                responseDTO.setList(roomMemberList);
                return responseDTO;
            } else {
                return null;
            }
        } catch (AssertUtils.AssertionException e) {
            throw e;
        } catch (Exception e) {
            log.error("sendHttpPost error ", e);
        }
        // Reached only after a non-assertion exception, so the DTO may be partly filled, for
        // example with roomId set if the member list failed to parse.
        return responseDTO;
    }

    /**
     * @param caseNumber(案件调处情况编号)
     * @description 获取调解会议室号和所有用户信息
     */
    @Override
    public JiangBeiGetRoomAndUserIdsResponseDTO getCourtRoomIdsAndUserIds(String caseNumber) {
        JiangBeiGetRoomAndUserIdsResponseDTO responseDTO = new JiangBeiGetRoomAndUserIdsResponseDTO();
        try {
            String getUrl = getUsersUrl + caseNumber;
            log.info("begin getRoomAndUser, request url is {}", getUrl);
            String result = MyHttpClientUtils.sendHttpGet(getUrl);
            log.info("getRoomAndUser result is {}", result);
            if (result == null) {
                return responseDTO;
            }
            JSONObject jsonObject = JSONObject.parseObject(result);
            String code = null;
            if (jsonObject.get("code") != null) {
                code = jsonObject.get("code").toString();
            }
            // Unlike getLitigantInfo, a missing or non-1000 code returns null instead of throwing.
            if (!"1000".equals(code)) {
                return null;
            }
            if (jsonObject.get("data") != null) {
                // Data must be a JSON array; any other shape makes parseArray fail, and the catch
                // below returns an empty DTO.
                String data = jsonObject.get("data").toString();
                List<RoomAndUserIdsResponseDTO> list = JSONObject.parseArray(data, RoomAndUserIdsResponseDTO.class);
                responseDTO.setList(list);
                return responseDTO;
            } else {
                return null;
            }
        } catch (Exception e) {
            log.error("sendHttpPost error ", e);
        }
        return responseDTO;
    }
}
