/*
 * For a run of generated work-user mobile numbers, this controller logs each user in through
 * UserService and issues a login token with TokenGenerator. It then uses that token to post a
 * meeting-creation request over HTTP to this same server. The target URL is built from the
 * incoming request's local address, port and context path, so every call loops back to the
 * instance that received it. Each iteration stands alone, and the response maps each created room
 * id to the token used to create it.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.security.TokenGenerator;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.util.Base64Utils;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;

@RestController
@RequestMapping("/peace/yace")
public class YaCeController {
    private static final Logger log = LoggerFactory.getLogger(YaCeController.class);

    @Resource
    private UserService userService;
    @Resource
    private TokenGenerator tokenGenerator;
    @Resource
    private MediationMeetingService mediationMeetingService;


    /**
     * Path appended after the context path of the looped-back URL built in login.
     */
    public static final String URL="/peace/mediationMeetingMicro/createMediationMeetingMicro";

    @PostMapping("/createRoom")
    public Map<String,String> login(@RequestBody Map<String, String> mapDto, HttpServletRequest request) {
        String host=request.getLocalAddr().contains(":")?"["+request.getLocalAddr()+"]":request.getLocalAddr();
        String url=request.getScheme()+"://"+host+":"+request.getLocalPort()+request.getContextPath()+URL;
        log.info("&&&&&url:"+url);
        // "max" is a count of users and defaults to 100. A non-numeric value makes Integer.valueOf
        // throw, which fails the whole request.
        String maxStr=mapDto.get("max")!=null?mapDto.get("max"):"100";
       int max=Integer.valueOf(maxStr);
        // Shifts the count into the index range starting at 100. For example, max "5" gives
        // indexes 100 to 104, which are the phones "1860000100" to "1860000104".
        max+=100;
        CommonUserLoginByMobileRequestDTO requestDTO =null;
        Map<String, String> map = new HashMap<>();
        for(int index=100;index<max;index++){
            String mobliePhone="1860000"+index;
            requestDTO =new CommonUserLoginByMobileRequestDTO();
            requestDTO.setLoginType(UserLoginTypeEnum.WORK_USER_LOGIN_TYPE);
            requestDTO.setMobilePhone(mobliePhone);
            // The same constant is decoded twice, so every generated user logs in with one shared
            // password.
            requestDTO.setPassword(Base64Utils.decodeBase64String(
                    Base64Utils.decodeBase64String("T0RnNE9EZzRPRGc9") ));
            // Login and token generation run outside the try below, so an exception here aborts
            // the loop and discards rooms already collected.
            LoginInfoResDTO loginInfoResDTO = userService.userLogin(requestDTO.getMobilePhone(), null, requestDTO.getPassword(),
                    requestDTO.getLoginType(), requestDTO.getPublicKey(), request.getHeader("deviceId"));
            LoginTokenResponseDTO responseDTO = tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"), null);
            // The logged-in user's own details fill the single mediator entry, so each room is
            // created by the user whose token sends it.
            UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
            JSONObject requestMap = new JSONObject();
            requestMap.put("mediationRoomName", "压测"+index);
            requestMap.put("authFlag", 1);
            requestMap.put("causeCode","1575");
            requestMap.put("causeName","海事担保合同纠纷");
            requestMap.put("orderTime",System.currentTimeMillis() + "");
            JSONObject mediatorMap = new JSONObject();
            mediatorMap.put("meetingUserType", MeetingUserTypeEnum.CLERK);
            mediatorMap.put("mobilePhone", userInfo.getMobilePhone());
            mediatorMap.put("userId", userInfo.getUserId());
            mediatorMap.put("userName", userInfo.getUserName());
            // The mediator's temporary id follows the loop index, while the litigant's is always
            // "0".
            mediatorMap.put("userTempId", index+ "");
            List<JSONObject> mediatorList = new ArrayList<>();
            mediatorList.add(mediatorMap);
            requestMap.put("mediatorList", mediatorList);
            JSONObject litigantMap = new JSONObject();
            litigantMap.put("meetingUserType", MeetingUserTypeEnum.APPLICANT);
            // The litigant phone is also derived from the index, for example "1231231100" for
            // index 100.
            litigantMap.put("mobilePhone", "1231231" + index);
            litigantMap.put("userName","原告");
            litigantMap.put("userTempId", "0");
            List<JSONObject> litigantList = new ArrayList<>();
            litigantList.add(litigantMap);
            requestMap.put("litigantList", litigantList);
            // 设置请求信息
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.setContentType(MediaType.APPLICATION_JSON);
            httpHeaders.add("appName", "weitingshen");
            // The freshly issued token authenticates the looped-back call as the user logged in
            // for this iteration.
            httpHeaders.add("JWTToken",responseDTO.getAuthToken());
            httpHeaders.add("cType","PC");
            log.info("打印入参："+requestMap);
            HttpEntity httpEntity = new HttpEntity(requestMap, httpHeaders);
            // A new RestTemplate is built for every iteration.
            RestTemplate restTemplate = new RestTemplate();
            JSONObject body = new JSONObject();
            try {
                // If the body is null or lacks "data", the resulting exception is caught below and
                // this room is simply left out of the map.
                body = restTemplate.postForEntity(url,  httpEntity, JSONObject.class).getBody();
                log.info("打印出参："+body);
                JSONObject data = (JSONObject) JSONObject.toJSON(body.get("data"));
                // A repeated roomId overwrites the earlier entry, so the map can hold fewer
                // entries than max.
                map.put(data.getString("roomId"), responseDTO.getAuthToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Holds one entry per room created successfully, mapping roomId to the auth token that
        // created it.
        return map;
    }
}
