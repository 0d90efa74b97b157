/*
 * Exposes POST test endpoints that wrap a helper's SM4 ECB encrypt and decrypt and SM4 MAC
 * generate and verify calls, plus one endpoint that encrypts stored rows in bulk. Each text field
 * goes into a JSONObject keyed by its own plaintext, so the encrypted map that comes back can be
 * read by those same plaintext keys. The bulk path runs over three record kinds. For each record
 * it encrypts the fields and computes a MAC over their plaintext joined together. It then sends
 * the ciphertexts, the IV and the MAC to a remote update call. The ECB key code and the MAC key
 * code come from configuration and are shared by every request built here.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.utils.SM4ECBAndMACUtils;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4ECBDecrptyRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4ECBEncryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4MACDecryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto.SM4MACEncryptRequestDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4ECBDecryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4ECBEncryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4MACDecryptResponseDTO;
import com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto.SM4MACEncryptResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.TestSm4EncryptRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.TestSm4MacRequestDTO;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.referee.api.MediationMeetingRoomApi;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResponseDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleRelationResDTO;

import io.swagger.annotations.ApiOperation;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/peace/hainanSm4")
public class TestHainanSM4Controller {

    private static final Logger log = LoggerFactory.getLogger(TestHainanSM4Controller.class);

    /**
     * Key code placed on every ECB encrypt and decrypt request this controller builds. It is
     * injected from configuration, so startup needs the property to be present.
     */
    @Value(value = "${hainanodr.sm4.sm4keycode}")
    private String sm4KeyCode;

    /**
     * Key code placed on every MAC request, whether generating or verifying. It is kept separate
     * from the ECB key code and is also injected from configuration.
     */
    @Value(value = "${hainanodr.sm4.mackeycode}")
    private String mackeycode;

    /**
     * Supplies the user and user-role relation records that the bulk encryption reads.
     */
    @Resource
    private UserService userService;

    @Resource
    private MediationMeetingService mediationMeetingService;

    /**
     * Supplies the room records for bulk encryption and receives their encrypted updates.
     */
    @Resource
    private MediationMeetingRoomApi mediationMeetingRoomApi;

    /**
     * Receives the encrypted updates for user records and user-role relation records.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Builds one ECB request from whichever text fields the caller filled in and returns the
     * helper's response as the result payload.
     */
    @RequestMapping(value = "/sm4Encrypt", method = RequestMethod.POST)
    @ApiOperation(value = "测试海南互联网开庭ODR密评SM4加密", notes = "测试海南互联网开庭ODR密评SM4加密")
    public APIResult testSm4Encrypt(@RequestBody TestSm4EncryptRequestDTO dto) {
        SM4ECBEncryptRequestDTO sm4ECBEncryptRequestDTO = new SM4ECBEncryptRequestDTO();
        sm4ECBEncryptRequestDTO.setKeyCode(sm4KeyCode);
        // The same algorithm parameter string is used by every ECB request in this class, so the
        // test endpoints exercise the same path as the bulk encryption.
        sm4ECBEncryptRequestDTO.setAlgorithmParam("SM4/ECB/PKCS7Padding");
        JSONObject jsonObject = new JSONObject();
        if (StringUtils.isNotBlank(dto.getName())) {
            // Both key and value are the field's plaintext, with the value as Base64 of its UTF-8
            // bytes; for name "ab" the entry is "ab" mapped to "YWI=". If two fields hold the same
            // text, the later put replaces the earlier one, leaving a single entry.
            jsonObject.put(dto.getName(), Base64.getEncoder().encodeToString(dto.getName().getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getOrgName())) {
            jsonObject.put(dto.getOrgName(), Base64.getEncoder().encodeToString(dto.getOrgName().getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getCauseName())) {
            jsonObject.put(dto.getCauseName(), Base64.getEncoder().encodeToString(dto.getCauseName().getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getIdCard())) {
            jsonObject.put(dto.getIdCard(), Base64.getEncoder().encodeToString(dto.getIdCard().getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getMobilePhone())) {
            jsonObject.put(dto.getMobilePhone(), Base64.getEncoder().encodeToString(dto.getMobilePhone().getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getRoleCode())) {
            jsonObject.put(dto.getRoleCode(), Base64.getEncoder().encodeToString(dto.getRoleCode().getBytes(StandardCharsets.UTF_8)));
        }
        // The user id is turned into text with String.valueOf before it is used as both the key
        // and the encoded value.
        if (StringUtils.isNotBlank(String.valueOf(dto.getUserId()))) {
            jsonObject.put(String.valueOf(dto.getUserId()), Base64.getEncoder().encodeToString(String.valueOf(dto.getUserId()).getBytes(StandardCharsets.UTF_8)));
        }
        if (StringUtils.isNotBlank(dto.getUserName())) {
            jsonObject.put(dto.getUserName(), Base64.getEncoder().encodeToString(dto.getUserName().getBytes(StandardCharsets.UTF_8)));
        }
        sm4ECBEncryptRequestDTO.setData(jsonObject);
        log.info("测试加密请求参数为:{}", JSONObject.toJSONString(sm4ECBEncryptRequestDTO));
        // Any exception is logged at info level and the method still falls through to a success
        // result with no payload. Callers therefore see failure only as a missing payload.
        try {
            SM4ECBEncryptResponseDTO sm4ECBEncryptResponseDTO = SM4ECBAndMACUtils.sm4ECBEncrypt(sm4ECBEncryptRequestDTO);
            return APIResult.success(sm4ECBEncryptResponseDTO);
        } catch (Exception e) {
            log.info("测试海南互联网开庭ODR密评SM4加密报错{}", e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * Mirrors the encrypt endpoint. Each plaintext field becomes the key for the ciphertext the
     * caller supplies next to it, so the decrypted map can be matched back to each field.
     */
    @RequestMapping(value = "/sm4Decrypt", method = RequestMethod.POST)
    @ApiOperation(value = "测试海南互联网开庭ODR密评SM4解密", notes = "测试海南互联网开庭ODR密评SM4解密")
    public APIResult testSm4Decrypt(@RequestBody TestSm4EncryptRequestDTO dto) {

        SM4ECBDecrptyRequestDTO sm4ECBDecrptyRequestDTO = new SM4ECBDecrptyRequestDTO();
        sm4ECBDecrptyRequestDTO.setKeyCode(sm4KeyCode);
        sm4ECBDecrptyRequestDTO.setAlgorithmParam("SM4/ECB/PKCS7Padding");
        // No IV is supplied for decryption, so only the key code and the algorithm parameter drive
        // it.
        sm4ECBDecrptyRequestDTO.setIv("");
        JSONObject jsonObject = new JSONObject();
        if (StringUtils.isNotBlank(dto.getCauseName())) {
            jsonObject.put(dto.getCauseName(), dto.getCauseNameEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getIdCard())) {
            jsonObject.put(dto.getIdCard(), dto.getIdCardEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getMobilePhone())) {
            jsonObject.put(dto.getMobilePhone(), dto.getMobilePhoneEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getName())) {
            jsonObject.put(dto.getName(), dto.getNameEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getOrgName())) {
            jsonObject.put(dto.getOrgName(), dto.getOrgNameEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getRoleCode())) {
            jsonObject.put(dto.getRoleCode(), dto.getRoleCodeEncrypt());
        }
        // The user id is checked only for null rather than blankness, because it is not a string
        // until String.valueOf converts it for the key.
        if (Objects.nonNull(dto.getUserId())) {
            jsonObject.put(String.valueOf(dto.getUserId()), dto.getUserIdEncrypt());
        }
        if (StringUtils.isNotBlank(dto.getUserName())) {
            jsonObject.put(dto.getUserName(), dto.getUserNameEncrypt());
        }
        sm4ECBDecrptyRequestDTO.setEncData(jsonObject);
        log.info("测试解密请求参数为：{}", JSONObject.toJSONString(sm4ECBDecrptyRequestDTO));
        try {
            SM4ECBDecryptResponseDTO sm4ECBDecryptResponseDTO = SM4ECBAndMACUtils.sm4ECBDecrypt(sm4ECBDecrptyRequestDTO);
            return APIResult.success(sm4ECBDecryptResponseDTO);
        } catch (Exception e) {
            log.info("测试海南互联网开庭ODR密评SM4解密报错{}", e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * Asks the helper for a MAC over the caller's Base64 data using the MAC key code. Failures end
     * in an empty success result, the same way as the ECB endpoints.
     */
    @RequestMapping(value = "/macEncrypt", method = RequestMethod.POST)
    @ApiOperation(value = "测试海南互联网开庭ODR密评获取mac值", notes = "测试海南互联网开庭ODR密评获取mac值")
    public APIResult testMacEncrypt(@RequestBody TestSm4MacRequestDTO dto) {
        SM4MACEncryptRequestDTO sm4MACEncryptRequestDTO = new SM4MACEncryptRequestDTO();
        sm4MACEncryptRequestDTO.setKeyCode(mackeycode);
        sm4MACEncryptRequestDTO.setAlgorithmParam("SM4_MAC");
        sm4MACEncryptRequestDTO.setData(dto.getDataBase64());
        try {
            SM4MACEncryptResponseDTO sm4MACEncryptResponseDTO = SM4ECBAndMACUtils.sm4MACEncrypt(sm4MACEncryptRequestDTO);
            return APIResult.success(sm4MACEncryptResponseDTO);
        } catch (Exception e) {
            log.info("测试海南互联网开庭ODR密评获取mac值报错{}", e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * Verifies a MAC by passing the caller's IV, MAC and Base64 data along with the MAC key code,
     * and returns the helper's verification response unchanged.
     */
    @RequestMapping(value = "/macVerify", method = RequestMethod.POST)
    @ApiOperation(value = "测试海南互联网开庭ODR密评验证mac值", notes = "测试海南互联网开庭ODR密评验证mac值")
    public APIResult testMacVerify(@RequestBody TestSm4MacRequestDTO dto) {
        SM4MACDecryptRequestDTO sm4MACDecryptRequestDTO = new SM4MACDecryptRequestDTO();
        sm4MACDecryptRequestDTO.setKeyCode(mackeycode);
        sm4MACDecryptRequestDTO.setAlgorithmParam("SM4_MAC");
        sm4MACDecryptRequestDTO.setIv(dto.getIv());
        sm4MACDecryptRequestDTO.setMac(dto.getMac());
        sm4MACDecryptRequestDTO.setData(dto.getDataBase64());
        try {
            SM4MACDecryptResponseDTO sm4MACDecryptResponseDTO = SM4ECBAndMACUtils.sm4MACDecrypt(sm4MACDecryptRequestDTO);
            return APIResult.success(sm4MACDecryptResponseDTO);
        } catch (Exception e) {
            log.info("测试海南互联网开庭ODR密评验证mac值报错{}", e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * 存量数据SM4加密
     */
    @RequestMapping(value = "/exDataEncrypt", method = RequestMethod.POST)
    @ApiOperation(value = "存量数据SM4加密", notes = "存量数据SM4加密")
    public APIResult exDataEncrypt() {
        // The three passes run in turn: users, then user-role relations, then rooms. They share no
        // state, so a failing record in one pass does not stop the later passes. The endpoint
        // returns success whatever happened.
        ub();
        urr();
        mmr();
        return APIResult.success();
    }

    //庭审室
    private void mmr() {
        // Fetches every room to encrypt over the remote API. The loop reads the result's data list
        // directly.
        DubboResult<ArrayList<MediationMeetingRoomResponseDTO>> results = mediationMeetingRoomApi.getAllMediationMeetingRoomForEncrypt();
        for (MediationMeetingRoomResponseDTO mmr : results.getData()) {
            SM4ECBEncryptRequestDTO sm4ECBEncryptRequestDTO = new SM4ECBEncryptRequestDTO();
            sm4ECBEncryptRequestDTO.setKeyCode(sm4KeyCode);
            sm4ECBEncryptRequestDTO.setAlgorithmParam("SM4/ECB/PKCS7Padding");
            JSONObject reqJsonObject = new JSONObject();
            if (StringUtils.isNotBlank(mmr.getName())) {
                reqJsonObject.put(mmr.getName(), Base64.getEncoder().encodeToString(mmr.getName().getBytes(StandardCharsets.UTF_8)));
            }
            if (StringUtils.isNotBlank(mmr.getOrgName())) {
                reqJsonObject.put(mmr.getOrgName(), Base64.getEncoder().encodeToString(mmr.getOrgName().getBytes(StandardCharsets.UTF_8)));
            }
            if (StringUtils.isNotBlank(mmr.getCauseName())) {
                reqJsonObject.put(mmr.getCauseName(), Base64.getEncoder().encodeToString(mmr.getCauseName().getBytes(StandardCharsets.UTF_8)));
            }
            sm4ECBEncryptRequestDTO.setData(reqJsonObject);
            log.info("测试加密请求参数为:{}", JSONObject.toJSONString(sm4ECBEncryptRequestDTO));
            // Starts from a default-constructed response, so if encryption throws, the null check
            // below decides whether this room is skipped.
            SM4ECBEncryptResponseDTO sm4ECBEncryptResponseDTO = new SM4ECBEncryptResponseDTO();
            try {
                sm4ECBEncryptResponseDTO = SM4ECBAndMACUtils.sm4ECBEncrypt(sm4ECBEncryptRequestDTO);
            } catch (Exception e) {
                log.error("测试海南互联网开庭ODR密评SM4加密报错{}", e.getMessage());
            }
            if (sm4ECBEncryptResponseDTO == null || sm4ECBEncryptResponseDTO.getData() == null) {
                continue;
            }
            // Ciphertexts come back keyed by the same plaintext that was put in the request, so
            // each field's lookup uses its original value as the key.
            Map<String, Object> map = toMap(sm4ECBEncryptResponseDTO.getData().getEncData());
            // Objects.toString with a null default keeps a field null when it was blank and never
            // sent. For example, a room with org name null gets a null encOrgName in the update.
            String encName = Objects.toString(map.get(mmr.getName()), null);
            String encOrgName = Objects.toString(map.get(mmr.getOrgName()), null);
            String encCauseName = Objects.toString(map.get(mmr.getCauseName()), null);
            String id = String.valueOf(mmr.getId());

            SM4MACEncryptRequestDTO sm4MACEncryptRequestDTO = new SM4MACEncryptRequestDTO();
            sm4MACEncryptRequestDTO.setKeyCode(mackeycode);
            sm4MACEncryptRequestDTO.setAlgorithmParam("SM4_MAC");
            // The MAC covers the plaintext of name, org name and cause name joined with no
            // separator, with null treated as empty. Name "A", org null and cause "C" give the
            // data "AC".
            sm4MACEncryptRequestDTO.setData(Objects.toString(mmr.getName(), "").concat(Objects.toString(mmr.getOrgName(), "")).concat(Objects.toString(mmr.getCauseName(), "")));
            SM4MACEncryptResponseDTO sm4MACEncryptResponseDTO = new SM4MACEncryptResponseDTO();

            try {
                sm4MACEncryptResponseDTO = SM4ECBAndMACUtils.sm4MACEncrypt(sm4MACEncryptRequestDTO);
            } catch (Exception e) {
                log.error("测试海南互联网开庭ODR密评获取mac值报错{}", e.getMessage());
            }
            if (sm4MACEncryptResponseDTO == null || sm4MACEncryptResponseDTO.getData() == null) {
                continue;
            }
            String mac = sm4MACEncryptResponseDTO.getData().getMac();
            // The IV comes from the ECB response, not the MAC response. It is stored alongside the
            // MAC so the row keeps both values from this run.
            String iv = sm4ECBEncryptResponseDTO.getData().getIv();


            try {
                // An update failure is printed and logged, and the loop moves on to the next room
                // without retrying.
                mediationMeetingRoomApi.updEncryptForMrr(id, encName, encOrgName, encCauseName, iv, mac);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("updEncryptForMrr报错{}",e.getMessage());
            }

        }
    }

    //用户关联
    private void urr() {
        // Loads every user-role relation to encrypt. Each relation yields an encrypted user id and
        // role code.
        List<UserRoleRelationResDTO> allUserRoleForEncrypt = userService.getAllUserRoleForEncrypt();
        for (UserRoleRelationResDTO urr : allUserRoleForEncrypt) {
            SM4ECBEncryptRequestDTO sm4ECBEncryptRequestDTO = new SM4ECBEncryptRequestDTO();
            sm4ECBEncryptRequestDTO.setKeyCode(sm4KeyCode);
            sm4ECBEncryptRequestDTO.setAlgorithmParam("SM4/ECB/PKCS7Padding");
            JSONObject reqJsonObject = new JSONObject();
            // The user id is turned into text once and used as both the JSON key and the value to
            // encode, so the lookup below must use the same String.valueOf form.
            String uid = String.valueOf(urr.getUserId());
            if (StringUtils.isNotBlank(uid)) {
                reqJsonObject.put(uid, Base64.getEncoder().encodeToString(uid.getBytes(StandardCharsets.UTF_8)));
            }
            if (StringUtils.isNotBlank(urr.getRoleCode())) {
                reqJsonObject.put(urr.getRoleCode(), Base64.getEncoder().encodeToString(urr.getRoleCode().getBytes(StandardCharsets.UTF_8)));
            }
            sm4ECBEncryptRequestDTO.setData(reqJsonObject);
            log.info("测试加密请求参数为:{}", JSONObject.toJSONString(sm4ECBEncryptRequestDTO));
            SM4ECBEncryptResponseDTO sm4ECBEncryptResponseDTO = new SM4ECBEncryptResponseDTO();
            try {
                sm4ECBEncryptResponseDTO = SM4ECBAndMACUtils.sm4ECBEncrypt(sm4ECBEncryptRequestDTO);
            } catch (Exception e) {
                log.error("测试海南互联网开庭ODR密评SM4加密报错{}", e.getMessage());
            }
            if (sm4ECBEncryptResponseDTO == null || sm4ECBEncryptResponseDTO.getData() == null) {
                continue;
            }
            Map<String, Object> map = toMap(sm4ECBEncryptResponseDTO.getData().getEncData());
            // The encrypted user id is read with toString directly, unlike the role code, which
            // defaults to null when absent.
            String encUid = map.get(String.valueOf(urr.getUserId())).toString();
            String encRoleCode = Objects.toString(map.get(urr.getRoleCode()), null);
            // The row is updated by its relation id, not by the user id that was encrypted.
            String id = String.valueOf(urr.getUserRoleRelationId());


            SM4MACEncryptRequestDTO sm4MACEncryptRequestDTO = new SM4MACEncryptRequestDTO();
            sm4MACEncryptRequestDTO.setKeyCode(mackeycode);
            sm4MACEncryptRequestDTO.setAlgorithmParam("SM4_MAC");
            // The MAC data is the user id text followed by the role code, with a null role code
            // treated as empty. User id 7 with role "R" gives "7R".
            sm4MACEncryptRequestDTO.setData(String.valueOf(urr.getUserId()).concat(Objects.toString(urr.getRoleCode(), "")));

            SM4MACEncryptResponseDTO sm4MACEncryptResponseDTO = new SM4MACEncryptResponseDTO();
            try {
                sm4MACEncryptResponseDTO = SM4ECBAndMACUtils.sm4MACEncrypt(sm4MACEncryptRequestDTO);
            } catch (Exception e) {
                log.info("测试海南互联网开庭ODR密评获取mac值报错{}", e.getMessage());
            }
            if (sm4MACEncryptResponseDTO == null || sm4MACEncryptResponseDTO.getData() == null) {
                continue;
            }
            String mac = sm4MACEncryptResponseDTO.getData().getMac();
            String iv = sm4ECBEncryptResponseDTO.getData().getIv();


            try {
                // The relation's ciphertexts, the ECB IV and the MAC go out in one update.
                // Failures are logged and the next relation is processed.
                userServiceApi.updEncryptForUrr(id, encUid, encRoleCode, iv, mac);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("updEncryptForUrr报错{}",e.getMessage());
            }


        }
    }

    //用户表
    private void ub() {
        // Loads every user record to encrypt. User name, ID card and mobile phone are the fields
        // sent for each user.
        List<CommonUserSearchResDTO> allUserForEncrypt = userService.getAllUserForEncrypt();
        for (CommonUserSearchResDTO ub : allUserForEncrypt) {
            SM4ECBEncryptRequestDTO sm4ECBEncryptRequestDTO = new SM4ECBEncryptRequestDTO();
            sm4ECBEncryptRequestDTO.setKeyCode(sm4KeyCode);
            sm4ECBEncryptRequestDTO.setAlgorithmParam("SM4/ECB/PKCS7Padding");
            JSONObject reqJsonObject = new JSONObject();
            if (StringUtils.isNotBlank(ub.getUserName())) {
                reqJsonObject.put(ub.getUserName(), Base64.getEncoder().encodeToString(ub.getUserName().getBytes(StandardCharsets.UTF_8)));
            }
            if (StringUtils.isNotBlank(ub.getIdCard())) {
                reqJsonObject.put(ub.getIdCard(), Base64.getEncoder().encodeToString(ub.getIdCard().getBytes(StandardCharsets.UTF_8)));
            }
            if (StringUtils.isNotBlank(ub.getMobilePhone())) {
                reqJsonObject.put(ub.getMobilePhone(), Base64.getEncoder().encodeToString(ub.getMobilePhone().getBytes(StandardCharsets.UTF_8)));
            }
            sm4ECBEncryptRequestDTO.setData(reqJsonObject);
            // Only the user id is logged here, not the request, so the plaintext personal fields
            // stay out of the log in this pass.
            log.info("测试加密用户ID为:{}", ub.getUserId());
            SM4ECBEncryptResponseDTO sm4ECBEncryptResponseDTO = new SM4ECBEncryptResponseDTO();
            try {
                sm4ECBEncryptResponseDTO = SM4ECBAndMACUtils.sm4ECBEncrypt(sm4ECBEncryptRequestDTO);
            } catch (Exception e) {
                log.error("测试海南互联网开庭ODR密评SM4加密报错{}", e.getMessage());
            }
            if (sm4ECBEncryptResponseDTO == null || sm4ECBEncryptResponseDTO.getData() == null) {
                continue;
            }
            // The ciphertext map is looked up by each plaintext field. Any field that was blank
            // was never sent, so it reads back as null.
            Map<String, Object> map = toMap(sm4ECBEncryptResponseDTO.getData().getEncData());
            String encUserName = Objects.toString(map.get(ub.getUserName()), null);
            String encIdCard = Objects.toString(map.get(ub.getIdCard()), null);
            String encMobile = Objects.toString(map.get(ub.getMobilePhone()), null);
            // The user id becomes the row identifier passed to the update call.
            String id = String.valueOf(ub.getUserId());


            SM4MACEncryptRequestDTO sm4MACEncryptRequestDTO = new SM4MACEncryptRequestDTO();
            sm4MACEncryptRequestDTO.setKeyCode(mackeycode);
            sm4MACEncryptRequestDTO.setAlgorithmParam("SM4_MAC");
            // The MAC covers user name, ID card and mobile phone joined in that order, with null
            // treated as empty. Changing the order would change the stored MAC.
            sm4MACEncryptRequestDTO.setData(Objects.toString(ub.getUserName(), "").concat(Objects.toString(ub.getIdCard(), "")).concat(Objects.toString(ub.getMobilePhone(), "")));
            SM4MACEncryptResponseDTO sm4MACEncryptResponseDTO = new SM4MACEncryptResponseDTO();
            try {
                sm4MACEncryptResponseDTO = SM4ECBAndMACUtils.sm4MACEncrypt(sm4MACEncryptRequestDTO);
            } catch (Exception e) {
                log.info("测试海南互联网开庭ODR密评获取mac值报错{}", e.getMessage());
            }
            if (sm4MACEncryptResponseDTO == null || sm4MACEncryptResponseDTO.getData() == null) {
                continue;
            }
            String mac = sm4MACEncryptResponseDTO.getData().getMac();
            String iv = sm4ECBEncryptResponseDTO.getData().getIv();

            try {
                // Sends the three ciphertexts, the IV and the MAC for this user. An exception is
                // printed and logged, and the loop continues.
                userServiceApi.updEncryptForUb(id, encUserName, encIdCard, encMobile, iv, mac);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("updEncryptForUb报错{}", e.getMessage());
            }

        }


    }


    /**
     * Json对象转换为Map
     *
     * @param jsonObj JSONObject对象
     * @return Map对象
     */
    public static Map<String, Object> toMap(JSONObject jsonObj) {
        // Copies each top-level entry of the JSONObject into a new HashMap, keeping the same value
        // objects without any deep copy. An empty object gives an empty map, and a null argument
        // throws NullPointerException at keySet.
        Map<String, Object> map = new HashMap<>();

        for (String key : jsonObj.keySet()) {
            map.put(key, jsonObj.get(key));
        }

        return map;
    }

}
