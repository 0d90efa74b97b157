/*
 * Takes requests from an external platform that identifies itself with an appid header and a
 * secret known to both sides. saveCase looks up that app's secret and AES-decrypts the body's data
 * field with it. It then maps the body's type code to a ThirdPartyInterfaceEnums value and hands
 * the plaintext to one of five handlers, which parse it with Jackson and call CaseService or
 * PullFeiSuApi. upload instead checks a SHA-256 signature and a timestamp sent in headers, then
 * stores the raw file through FileStorageApi and returns its fileId. Both endpoints set the app
 * name context to "jsodr" before doing anything else.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FeisuRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.feisu.PullFeiSuApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.DocumentMaterialRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.EvidenceMaterialRequestDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.util.SHAUtil;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import javax.annotation.Resource;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/mastiff/feisuPull")
@RestController
public class FeiSuPullController {

    private static final Logger log = LoggerFactory.getLogger(FeiSuPullController.class);

    /**
     * Supplies each caller's configuration by appid; its appSecret is the AES key in saveCase and
     * part of the signed text in upload.
     */
    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;
    /**
     * Receives uploaded file bytes and returns the fileId handed back to the caller.
     */
    @Resource
    private FileStorageApi storageApi;
    @Resource
    private CaseService caseService;
    /**
     * Remote API that stores evidence material, used for both evidence and document pushes.
     */
    @Resource
    private PullFeiSuApi pullFeiSuApi;

    /**
     * The body carries a type code and an encrypted data string. Decryption happens before the
     * type is resolved, so the type only decides which DTO the same plaintext is parsed into and
     * which service gets it.
     */
    @ApiOperation(value = "非诉平台-保存、修改案件信息", notes = "非诉平台-保存、修改案件信息")
    @PostMapping("/saveCase")
    public APIResult saveCase(@RequestBody FeisuRequestDTO feisuRequestDTO,
                              @RequestHeader("appid") String appId) {
        // Done first, ahead of the config lookup and every save that follows in this request.
        AppNameContextHolder.setAppName("jsodr");//指定数据源
        log.info("非诉-保存/修改案件信息:appId:{}", appId);
        // 根据appid去拿到appsecret进行解密
        DubboResult<ThirdPartyConfigResDTO> configResult = thirdPartyConfigApi.getConfigByAppId(appId);
        AssertUtils.assertTrue(configResult.isSuccess(), ErrorCode.RESULT_IS_NULL, "无法找到对应的appid");
        ThirdPartyConfigResDTO data = configResult.getData();
        String appSecret = data.getAppSecret();
        // The plaintext is a JSON string that each handler below parses into its own request DTO.
        String decrypt = AESUtil.decrypt(feisuRequestDTO.getData(), appSecret);
        // A Jackson 1.x (codehaus) mapper created per request and passed to whichever handler is
        // chosen.
        ObjectMapper mapper = new ObjectMapper();
        //获取接口类型
        ThirdPartyInterfaceEnums code = ThirdPartyInterfaceEnums.getEnumsByCode(feisuRequestDTO.getType());
        // An unknown type code yields null here; rejecting it before the switch also keeps the
        // switch from being given null, which would throw in Java.
        AssertUtils.assertNotNull(code, ErrorCode.RESULT_IS_NULL, "参数错误");
        switch (code) {
            case PULL_CASE_PERSON_CALL_BACK://保存或修改人员信息回馈
                return saveCasePersonner(mapper, decrypt);
            case DELETE_PERSONNEL://删除人员
                return deletePersonnel(mapper, decrypt);
            case PULL_EDIT_CASE://修改案件信息
                return pullEditCase(mapper, decrypt);
            case PULL_EVIDENCE_MATERIAL://上传证据材料
                return pullEvidenceMaterial(mapper, decrypt);
            case PULL_DOCUMENT://上传证据附件
                return pullDocumentMaterial(mapper, decrypt);
            // Reached by enum values that exist but are not one of the five pull operations
            // handled here.
            default:
                return APIResult.failed(ErrorCode.RESULT_IS_NULL, "不支持该类型的type");
        }
    }

    /**
     * The file arrives as a plain multipart part, not encrypted; the caller proves it knows the
     * appSecret through the signature header instead.
     */
    @RequestMapping(value = "upload", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "上传文件", response = String.class)
    public APIResult upload(@ApiParam(required = true, value = "文件") MultipartFile file,
                            @RequestHeader("appid") String appId,
                            @RequestHeader(value = "timestamp", required = false) String timestamp,
                            @RequestHeader(value = "signature", required = false) String signature)
            throws Exception {

        AppNameContextHolder.setAppName("jsodr");//指定数据源

        log.info("非诉平台上传文件:appId:{}", appId);
        DubboResult<ThirdPartyConfigResDTO> configDto = thirdPartyConfigApi.getConfigByAppId(appId);

        // Requires both a successful call and non-null data, because getAppSecret is read from
        // that data on the next lines.
        AssertUtils.assertTrue(configDto.isSuccess() && null != configDto.getData(), ErrorCode.RESULT_IS_NULL, "无法找到对应的appid");
        //验证签名 SHA256(timestamp + appid + appsecret)，时间戳三分钟过期
        String newSign = SHAUtil.getSHA256Str(timestamp + appId + configDto.getData().getAppSecret());
        // MessageDigest.isEqual compares the two byte arrays without stopping at the first
        // difference. String.valueOf turns a missing signature into the text "null", so the
        // comparison still runs and simply fails.
        AssertUtils.assertTrue(MessageDigest.isEqual(newSign.getBytes(StandardCharsets.UTF_8), String.valueOf(signature).getBytes(StandardCharsets.UTF_8)),
                SendThirdpartyErrorEnum.SIGN_ERROR, SendThirdpartyErrorEnum.SIGN_ERROR.getDesc());
        // Integer division truncates toward zero, so a gap of 239,999 ms gives 3 and is accepted,
        // while 240,000 ms gives 4 and is rejected. A timestamp 239,999 ms in the future gives -3
        // and also passes, so the window is just under four minutes either way.
        Long s = (System.currentTimeMillis() - Long.valueOf(timestamp)) / 60000;
        AssertUtils.assertTrue(s <= 3L && s >= -3L, SendThirdpartyErrorEnum.SIGN_ERROR, "时间戳已过期");

        String filename = file.getOriginalFilename();
        byte[] bytes = file.getBytes();

        // The whole file is read into memory and stored under the name the client gave it.
        FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
        DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
        String fileId = dubboResult.getData().getFileId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileId", fileId);
        // ObjectResult only shapes this log line; the response itself is built with APIResult.
        log.info("非诉平台上传文件返回结果:ObjectResult:{}", ObjectResult.success(jsonObject));

        return APIResult.success(jsonObject);
    }

    //非诉保存人员接口回调
    private APIResult saveCasePersonner(ObjectMapper mapper, String decrypt) {
        SaveCaseUserResponseDTO result = null;
        try {
            SaveCaseUserRequestDTO dto = mapper.readValue(decrypt, SaveCaseUserRequestDTO.class);
            List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
            list.add(dto);
            //调解请求申请人必填信息
            if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
                CheckUserInfoUtils.checkApplicantRequired(list);
            }
            //调解申请的被请求人必填信息
            if (CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
                CheckUserInfoUtils.checkRespondentRequired(list);
            }
            result = this.caseService.saveOrEditCaseUser(dto);
        } catch (Exception e) {
            // Any exception, including one raised by the required-field checks, is passed on under
            // SAVE_CASE_USER_FAIL and keeps its own message.
            AssertUtils.assertTrue(false, ErrorCode.SAVE_CASE_USER_FAIL, e.getMessage());
        }
        return APIResult.success(result);
    }

    //非诉数据同步删除人员信息
    public APIResult deletePersonnel(ObjectMapper mapper, String decrypt) {
        try {
            DeleteCaseUserRequestDTO dto = mapper.readValue(decrypt, DeleteCaseUserRequestDTO.class);
            this.caseService.deleteCasePersonnel(dto);
        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, e.getMessage());
        }
        return APIResult.success();
    }

    /**
     * Unlike the person handlers, a failure here is reported with a fixed message, so the
     * exception's own text does not reach the caller.
     */
    private APIResult pullEditCase(ObjectMapper mapper, String decrypt) {
        try {
            EditCaseDisputeRequestDTO dto = mapper.readValue(decrypt, EditCaseDisputeRequestDTO.class);
            this.caseService.editCaseDisputeInfo(dto);
        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.SAVE_CASE_FAIL, "保存案件失败");
        }
        return APIResult.success();
    }

    /**
     * An unsuccessful DubboResult and a thrown exception end with the same UNEXCEPTED code and
     * message. On success, the data returned by the remote save becomes the response body.
     */
    private APIResult pullEvidenceMaterial(ObjectMapper mapper, String decrypt) {
        DubboResult dubboResult = null;
        try {
            EvidenceMaterialRequestDTO evidenceMaterialRequestDTO = mapper.readValue(decrypt, EvidenceMaterialRequestDTO.class);
            dubboResult = this.pullFeiSuApi.saveEvidenceMaterial(evidenceMaterialRequestDTO);
            AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "证据材料上传失败");

        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "证据材料上传失败");
        }
        return APIResult.success(dubboResult.getData());
    }

    /**
     * Copies five fields (id, categoryMiddle, fileBytes, sign, fileName) into a new
     * EvidenceMaterialRequestDTO; any of its other fields stay at their defaults. Failures are
     * reported the same way as in pullEvidenceMaterial.
     */
    private APIResult pullDocumentMaterial(ObjectMapper mapper, String decrypt) {
        DubboResult dubboResult = null;
        try {
            DocumentMaterialRequestDTO documentMaterialRequestDTO = mapper.readValue(decrypt, DocumentMaterialRequestDTO.class);
            EvidenceMaterialRequestDTO evidenceMaterialRequestDTO = new EvidenceMaterialRequestDTO();
            // 附件信息转为证据材料请求后统一保存
            evidenceMaterialRequestDTO.setId(documentMaterialRequestDTO.getId());
            evidenceMaterialRequestDTO.setCategoryMiddle(documentMaterialRequestDTO.getCategoryMiddle());
            evidenceMaterialRequestDTO.setFileBytes(documentMaterialRequestDTO.getFileBytes());
            evidenceMaterialRequestDTO.setSign(documentMaterialRequestDTO.getSign());
            evidenceMaterialRequestDTO.setFileName(documentMaterialRequestDTO.getFileName());
            dubboResult = this.pullFeiSuApi.saveEvidenceMaterial(evidenceMaterialRequestDTO);
            AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "证据材料上传失败");
        } catch (Exception e) {
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "证据材料上传失败");
        }
        return APIResult.success(dubboResult.getData());
    }
}
