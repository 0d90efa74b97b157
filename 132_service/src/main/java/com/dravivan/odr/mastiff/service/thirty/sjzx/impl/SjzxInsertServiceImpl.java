/*
 * Receives case data pushed by an external data centre, checks an encrypted auth code, decodes the
 * payload and stores it through the remote SjzxInsertApi. saveYtInfo does the auth check and
 * decoding, then picks one private handler by the request type. Each handler parses the decoded
 * JSON and rejects it unless its sjzxLawcaseId matches the case id taken from the auth code. It
 * then calls the matching insert method and turns the DubboResult into an ObjectResult. Any
 * exception inside a handler becomes an error result rather than propagating.
 */
package com.dravivan.odr.mastiff.service.thirty.sjzx.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.BaseUtil;
import com.dravivan.odr.mastiff.common.utils.SjzxAESUtil;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjzxRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.sjzx.SjzxInsertService;
import com.dravivan.odr.mastiff.service.utils.UploadFileUtils;
import com.dravivan.odr.referee.api.SjzxInsertApi;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxAppraisalInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxLawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxPartyReqDTO;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Base64Utils;
import org.springframework.util.StringUtils;

@Service
public class SjzxInsertServiceImpl implements SjzxInsertService {

  private static final Logger log = LoggerFactory.getLogger(SjzxInsertServiceImpl.class);

  /**
   * Remote API that persists each record kind; every handler sends its DTO here and reads back an
   * Integer count.
   */
  @Resource
  private SjzxInsertApi insertApi;

  /**
   * Used only by the evidence handler to upload the decoded file before the record is inserted.
   */
  @Resource
  private UploadFileUtils uploadFileUtils;

  /**
   * The auth code must decrypt to at least three parts: case id, issue time in milliseconds and
   * the length of the encoded data string. The request is refused if the id is empty, the code is
   * over five minutes old or the length differs. Only after that is the data decoded and
   * dispatched.
   */
  @Override
  public ObjectResult saveYtInfo(SjzxRequestDTO sjzxRequestDTO) {
    String authCode = sjzxRequestDTO.getAuthCode();
    log.info("保存数据中心推送的数据---authCode:{},type:{}", authCode,sjzxRequestDTO.getType());
    // Starts empty so the catch block can log it even when decryption fails before the id is
    // known.
    String sjzxCaseId = "";

    try {
      String[] authArr = SjzxAESUtil.authCodeDecrypt(authCode);
      sjzxCaseId = authArr[0];
      // Age of the code, for example issued at 1,000,000 and checked at 1,400,000 gives 400,000
      // ms, which exceeds the 300,000 ms limit and is refused.
      long expireMillis = System.currentTimeMillis() - Long.parseLong(authArr[1]);
      // The length check binds the code to this exact payload, so data swapped in under a valid
      // code of another length fails. A missing data string or a non-numeric part throws and ends
      // in the catch below.
      if (StringUtils.isEmpty(sjzxCaseId) || expireMillis > 5 * 60 * 1000 || Integer.valueOf(authArr[2]) != sjzxRequestDTO.getData().length()) {
        log.info("安全参数无效！sjzxCaseId:{},expireMillis{},authCode:{}",sjzxCaseId,expireMillis,authCode);
        return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"安全参数无效！");
      }
    } catch (Exception e) {
      log.info("安全验证异常！sjzxCaseId:{},authCode:{}",sjzxCaseId,authCode,e);
      return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"安全验证异常！message:"+e.getMessage());
    }
    // The payload is decoded only after validation, and the case id from the auth code travels
    // with it so each handler can cross-check the record.
    String decrypt = BaseUtil.decode(sjzxRequestDTO.getData());
    // Type values are matched exactly and are case sensitive; an unknown value falls through to
    // the error below.
    switch (sjzxRequestDTO.getType()) {
      case "sjzxLawcase":
        return sjzxLawcase(decrypt,sjzxCaseId);
      case "sjzxEvidence":
        return sjzxEvidence(decrypt,sjzxCaseId);
      case "sjzxParty":
        return sjzxParty(decrypt,sjzxCaseId);
       case "sjzxLawcaseJdxx":
         return sjzxAppraisalInfo(decrypt,sjzxCaseId);
    }
    return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"不支持该类型的方法");
  }

    /**
     * Handles the appraisal-info type: maps the whole JSON onto the DTO, checks the case id and
     * inserts it.
     */
    private ObjectResult sjzxAppraisalInfo(String decrypt,String sjzxCaseId) {
        try {
            log.info("鉴定信息入参结果:{}", decrypt);
            SjzxAppraisalInfoReqDTO sjzxAppraisalInfoReqDTO = JSONObject.toJavaObject(
                    JSONObject.parseObject(decrypt), SjzxAppraisalInfoReqDTO.class);
            // A record whose case id differs from the one in the auth code is refused. A missing
            // id throws here and is reported through the catch.
            if(!sjzxAppraisalInfoReqDTO.getSjzxLawcaseId().equals(sjzxCaseId)) {
                log.info("案件参数验证失败sjzxLawcaseAppraisalInfo-----sjzxCaseId：{}",sjzxCaseId);
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"非法数据！");
            }
            DubboResult<Integer> dubboResult = insertApi.insertAppraisalInfo(sjzxAppraisalInfoReqDTO);
            // Success needs both a successful call and a non-zero count; a count of 0 is treated
            // as a failed save and returns the remote message.
            if (dubboResult.isSuccess()) {
                if (dubboResult.getData() == 0) {
                    log.info("鉴定信息入参保存失败-----{}",dubboResult.getMessage());
                    return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
                } else {
                    return ObjectResult.success("success");
                }
            } else {
                log.info("鉴定信息入参保存失败-----{}",dubboResult.getMessage());
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.info("鉴定信息入参异常-----sjzxLawcase-----",e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"鉴定信息导入失败,["+sjzxCaseId+"]"+e.getMessage());
        }
    }

    /**
     * Handles the case record itself, with the same parse, id check and result mapping as the
     * appraisal handler.
     */
    private ObjectResult sjzxLawcase(String decrypt,String sjzxCaseId) {
        try {
            log.info("诉中/诉前案件入参结果:{}", decrypt);
            SjzxLawCaseReqDTO sjzxLawCase = JSONObject.toJavaObject(
                    JSONObject.parseObject(decrypt), SjzxLawCaseReqDTO.class);
            if(!sjzxLawCase.getSjzxLawcaseId().equals(sjzxCaseId)) {
                log.info("案件参数验证失败sjzxLawcase-----sjzxCaseId：{}",sjzxCaseId);
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"非法数据！");
            }
            DubboResult<Integer> dubboResult = insertApi.insertLawCase(sjzxLawCase);
            if (dubboResult.isSuccess()) {
                if (dubboResult.getData() == 0) {
                    log.info("诉中/诉前案件入参保存失败-----{}",dubboResult.getMessage());
                    return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
                } else {
                    return ObjectResult.success("success");
                }
            } else {
                log.info("诉中/诉前案件入参保存失败-----{}",dubboResult.getMessage());
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
            }
        } catch (Exception e) {
            log.info("诉中/诉前案件入参异常-----sjzxLawcase-----",e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"诉中/诉前案件导入失败,["+sjzxCaseId+"]"+e.getMessage());
        }
    }

    /**
     * Handles one evidence file. It reads fields one by one from the JSON instead of mapping the
     * whole object, because fileFlow arrives as Base64 text and has to become bytes.
     */
    private ObjectResult sjzxEvidence(String decrypt,String sjzxCaseId) {
        try {
            JSONObject jsonObject= JSON.parseObject(decrypt);
            // The id is checked on the raw JSON before any decoding or upload, so a mismatched
            // record is never uploaded.
            if(!jsonObject.getString("sjzxLawcaseId").equals(sjzxCaseId)) {
                log.info("案件参数验证失败sjzxEvidence-----sjzxCaseId：{}",sjzxCaseId);
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"非法数据！");
            }
            SjzxEvidenceReqDTO sjzxEvidenceReqDTO = new SjzxEvidenceReqDTO();
            sjzxEvidenceReqDTO.setSjzxLawcaseId(jsonObject.getString("sjzxLawcaseId"));
            sjzxEvidenceReqDTO.setSjzxEvidenceId(jsonObject.getString("sjzxEvidenceId"));
            sjzxEvidenceReqDTO.setBatchNo(jsonObject.getString("batchNo"));
            sjzxEvidenceReqDTO.setOsspath(jsonObject.getString("osspath"));
            sjzxEvidenceReqDTO.setOssname(jsonObject.getString("ossname"));
            sjzxEvidenceReqDTO.setEvidenceName(jsonObject.getString("evidenceName"));
            sjzxEvidenceReqDTO.setEvidenceType(jsonObject.getString("evidenceType"));
            sjzxEvidenceReqDTO.setEvidenceObj(jsonObject.getString("evidenceObj"));
            sjzxEvidenceReqDTO.setFileStream(jsonObject.getString("fileStream"));
            sjzxEvidenceReqDTO.setType(jsonObject.getInteger("type"));
            // fileFlow is standard Base64, so 4 characters decode to 3 bytes; the resulting length
            // is logged below.
            byte[] fileFlows = Base64Utils.decodeFromString(jsonObject.getString("fileFlow"));
            sjzxEvidenceReqDTO.setFileFlow(fileFlows);
            log.info("诉中/诉前附件入参-文件流长度:{}",fileFlows.length);
            // The upload runs first, on the same DTO object that is then logged and passed to
            // insertEvidence.
            uploadFileUtils.upload(sjzxEvidenceReqDTO);
            log.info("诉中/诉前附件入参-字段信息:{}",sjzxEvidenceReqDTO.queryEvidenceParamStr());
            DubboResult<Integer> dubboResult = insertApi.insertEvidence(sjzxEvidenceReqDTO);
            // Either failure case, a failed call or a count of 0, is logged at error level and
            // returns the remote message.
            if(!dubboResult.isSuccess() || dubboResult.getData() == 0) {
                log.error("诉中/诉前附件入参，文件信息保存失败，caseNo:{}，msg:{}", sjzxCaseId, dubboResult.getMessage());
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(), dubboResult.getMessage());
            }
            return ObjectResult.success("success");
        } catch (Exception e) {
            log.info("诉中/诉前附件入参异常-----sjzxEvidence-----caseNo:{}", sjzxCaseId,e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"诉中/诉前附件导入失败,["+sjzxCaseId+"]"+e.getMessage());
        }
    }

    /**
     * Handles party records, with the same parse, id check and success rule as the other handlers.
     * Unlike them, it does not log a failed save.
     */
    private ObjectResult sjzxParty(String decrypt,String sjzxCaseId) {
        try {
            log.info("诉中/诉前人员入参结果:{}", decrypt);
            SjzxPartyReqDTO sjzxPartyReqDTO = JSONObject.toJavaObject(
                    JSONObject.parseObject(decrypt), SjzxPartyReqDTO.class);
            if(!sjzxPartyReqDTO.getSjzxLawcaseId().equals(sjzxCaseId)) {
                log.info("案件参数验证失败sjzxParty-----sjzxCaseId：{}",sjzxCaseId);
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"非法数据！");
            }
            DubboResult<Integer> dubboResult = insertApi.insertParty(sjzxPartyReqDTO);
            if (dubboResult.isSuccess()) {
                if (dubboResult.getData() == 0) {
                    return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
                } else {
                    return ObjectResult.success("success");
                }
            } else{
                return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),dubboResult.getMessage());
            }
        } catch (Exception e) {
            // The error text includes the case id, so the caller can tell which case's party
            // import failed.
            log.info("诉中/诉前人员入参异常-----sjzxParty-----",e);
            return ObjectResult.error(SendThirdpartyErrorEnum.SERVER_ERROR.getCode(),"诉中/诉前人员导入失败,["+sjzxCaseId+"]"+e.getMessage());
        }

    }
}
