/*
 * Accepts an uploaded document, sends it Base64-encoded to an OCR service, decrypts the reply and
 * turns it into a typed result. getDisabledAllowance checks the extension and lets keywords in the
 * filename override the requested ocrApiType and documentType. It then posts a JSON request to the
 * configured url and picks a parse method by ocrApiType, and for generalTextApi also by
 * documentType. Each parser reads the top-level "result" object and maps it onto an outer DTO. It
 * then walks into the "textInfos" node for the document-specific fields. Types without a parser
 * fall back to returning the plain "text" string.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.util.JsonUtil;
import com.dravivan.odr.mastiff.util.RSAUtil;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultFlzyzgResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultIDCardResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultLszyzResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultTjsqsResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultTjxysResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.CalcResultYyzzResDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.FlzyzgDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.IdCardDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.LszyzDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.MediationAgreementDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.MediationApplicationDTO;
import com.dravivan.odr.referee.dto.responsedto.ocr.TjxysUserDTO;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value = "/mastiff/ocr")
public class OcrController {

    private static final Logger log = LoggerFactory.getLogger(OcrController.class);

    /**
     * Endpoint of the OCR service, injected from the ocr.url property; the request built in
     * getDisabledAllowance is POSTed here.
     */
    @Value("${ocr.url}")
    private String url;

    @SneakyThrows
    @ApiOperation(value = "orc识别", notes = "orc识别")
    @RequestMapping(value = "/analyse", method = RequestMethod.POST)
    public APIResult getDisabledAllowance(@ApiParam(required = true, value = "文件") MultipartFile file,
                                          @ApiParam(required = false, value = "side") @RequestParam(value = "side", required = false, defaultValue = "front") String side,
                                          @ApiParam(required = false, value = "orcApiType") @RequestParam(value = "ocrApiType", required = false, defaultValue = "generalTextApi") String ocrApiType,
                                          @ApiParam(required = false, value = "调解类型") @RequestParam(value = "documentType", required = false, defaultValue = "other") String documentType) {

        String filename = file.getOriginalFilename();
        //判断文件格式
        String fileType = filename.substring(filename.lastIndexOf(".") + 1);
        // The extension is whatever follows the last dot, and the check is case-sensitive.
        // "scan.PNG" gives "PNG" and is rejected. A name with no dot yields the whole name,
        // because lastIndexOf returns -1 and substring then starts at 0.
        String[] fileTypes = new String[]{"png", "jpg", "jpeg", "doc", "docx", "txt", "pdf"};
        List<String> strings = Arrays.asList(fileTypes);
        if (!strings.contains(fileType)){
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "文件格式不正确");
        }

        // Filename keywords override the request parameters and are checked in this order, so a
        // later match wins. A name containing both 身份 and 申请 ends as generalTextApi with
        // documentType tjsqs.
        if (filename.contains("身份")) {
            ocrApiType = "idCardApi";
            documentType = "other";
        }

        if (filename.contains("协议")) {
            ocrApiType = "generalTextApi";
            documentType = "tjxys";
        }

        if (filename.contains("申请")) {
            ocrApiType = "generalTextApi";
            documentType = "tjsqs";
        }


        JSONObject json = new JSONObject();

        // The file goes inline as Base64 text in the filePath field rather than as a path on disk.
        String fileStream = Base64.encodeBase64String(file.getBytes());
        json.put("uuid", "111");
        json.put("type", 2);
        json.put("filePath", fileStream);
        json.put("fileType", fileType);
        json.put("documentType", documentType);
        json.put("ocrApiType", ocrApiType);
        // side is sent only for the ID-card API; for other types its "front" default is dropped
        // from the request.
        if ("idCardApi".equals(ocrApiType)) {
            json.put("side", side);
        }
        json.put("extractFlag", 1);
        json.put("coordinateFlag", 0);

        // The service reply is decrypted with RSAUtil.privateDecrypt before any JSON parsing, so
        // every parser below receives the decrypted text.
        String data = MyHttpClientUtils.sendHttpPost(url, json.toJSONString());
        //对返回的密文进行注意，私钥解密
        String privateKey = "YOUR_RSA_PRIVATE_KEY";
        String result = RSAUtil.privateDecrypt(data, privateKey);
        log.info("---------------------------------------------------");
        log.info(result);
        log.info("---------------------------------------------------");
        // Each recognised ocrApiType returns from its own branch. generalTextApi then splits on
        // documentType, and its fallback case, like an unrecognised ocrApiType, returns only
        // result.text as a string.
        if ("idCardApi".equals(ocrApiType)) {

            CalcResultIDCardResDTO calcResult = parseIdCard(result);
            return APIResult.success(calcResult);
        }
        if ("generalTextApi".equals(ocrApiType)) {
            if ("tjxys".equals(documentType)) {
                CalcResultTjxysResDTO calcResult = parseTjxys(result);
                return APIResult.success(calcResult);
            } else if ("tjsqs".equals(documentType)) {
                CalcResultTjsqsResDTO calcResult = parseTjsqs(result);
                return APIResult.success(calcResult);
            } else {
                // Plain-text path, which expects {"result":{"text":...}}; if either key is absent,
                // the following toString call throws.
                JSONObject resultJson = JSONObject.parseObject(result.toString());
                Object resultValue = resultJson.get("result");
                System.out.println(resultValue);
                JSONObject userInfo = JSONObject.parseObject(resultValue.toString());
                Object text = userInfo.get("text");
                return APIResult.success(text.toString());
            }
        }

        if ("businessLicenseTextApi".equals(ocrApiType)) {

            CalcResultYyzzResDTO calcResult = parseBusinessLicenseTextApi(result);
            return APIResult.success(calcResult);
        }

        if ("certificateRecoginizeApi".equals(ocrApiType)) {

            CalcResultFlzyzgResDTO calcResult = parseCertificateRecoginizeApi(result);
            return APIResult.success(calcResult);
        }

        if ("lawyerCertificateRecoginizeApi".equals(ocrApiType)) {

            CalcResultLszyzResDTO calcResult = parseLawyerCertificateRecoginizeApi(result);
            return APIResult.success(calcResult);
        }

        // Reached for any ocrApiType not matched above, for example a client-sent value outside
        // the branches. It uses the same extraction as the generalTextApi fallback.
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object resultValue = resultJson.get("result");
        System.out.println(resultValue);
        JSONObject userInfo = JSONObject.parseObject(resultValue.toString());
        Object text = userInfo.get("text");

        return APIResult.success(text.toString());
    }

    /**
     * 身份证解析
     *
     * @param text
     * @return
     */
    CalcResultIDCardResDTO parseIdCard(String text) {
        // The result node is read twice. First it is mapped whole onto CalcResultIDCardResDTO.
        // Then it is walked as raw JSON to textInfos.result, which is mapped onto IdCardDTO and
        // set as textInfos, replacing what the first mapping put there. No
        // JsonUtil.convertUnderlineToCamelCase pass is applied here, so the DTOs see the keys
        // exactly as the service sent them.
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object result = jsonObject.get("result");
        System.out.println(result);
        CalcResultIDCardResDTO calcResultResDTO = JSONObject.parseObject(result.toString(), CalcResultIDCardResDTO.class);

        System.out.println(calcResultResDTO);

        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        System.out.println(infos);
        JSONObject userInfo = JSONObject.parseObject(infos.toString());
        Object userResult = userInfo.get("result");

        System.out.println("-----------------------------------------");
        System.out.println(userResult);

        IdCardDTO idCardDTO = JSONObject.parseObject(userResult.toString(), IdCardDTO.class);
        System.out.println(idCardDTO);
        calcResultResDTO.setTextInfos(idCardDTO);
        return calcResultResDTO;
    }

    /**
     * 调解协议
     *
     * @param text
     * @return
     */
    CalcResultTjxysResDTO parseTjxys(String text) {

        // The result node first goes through JsonUtil.convertUnderlineToCamelCase. Both the outer
        // DTO mapping and the textInfos walk use that converted text, so the DTO fields bind to
        // the keys as they are after conversion.
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object object = jsonObject.get("result");
        Object result = JsonUtil.convertUnderlineToCamelCase(object.toString());
        CalcResultTjxysResDTO calcResultTjxysResDTO = JSONObject.parseObject(result.toString(), CalcResultTjxysResDTO.class);
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        JSONObject userInfo = JSONObject.parseObject(infos.toString());

        MediationAgreementDTO mediationAgreementDTO = JSONObject.parseObject(userInfo.toString(), MediationAgreementDTO.class);

        // dsrInfo must be present in textInfos as a JSON array; if the key is absent, userList is
        // null and toString throws.
        Object userList = userInfo.get("dsrInfo");
        List<TjxysUserDTO> tjxysUserDTOS = JSONArray.parseArray(userList.toString(), TjxysUserDTO.class);
        mediationAgreementDTO.setDsrInfo(tjxysUserDTOS);

        return calcResultTjxysResDTO;

    }

    /**
     * 调解申请书
     *
     * @param text
     * @return
     */
    CalcResultTjsqsResDTO parseTjsqs(String text) {

        // Same conversion and textInfos walk as parseTjxys, but textInfos is mapped onto
        // MediationApplicationDTO.
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object object = jsonObject.get("result");
        Object result = JsonUtil.convertUnderlineToCamelCase(object.toString());
        CalcResultTjsqsResDTO calcResultTjxysResDTO = JSONObject.parseObject(result.toString(), CalcResultTjsqsResDTO.class);
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        JSONObject userInfo = JSONObject.parseObject(infos.toString());

        MediationApplicationDTO mediationAgreementDTO = JSONObject.parseObject(userInfo.toString(), MediationApplicationDTO.class);
        String dsrsqsx = mediationAgreementDTO.getDsrsqsx();

        // dsrsqsx arrives as JSON array text and is flattened to one comma-joined string. ["a
        // b","c"] serialises back as ["a b","c"], then loses its quotes and opening bracket. Next
        // all whitespace goes, so "a b" becomes "ab", and finally the closing bracket and literal
        // backslash-n pairs, leaving "ab,c". Null or empty values are left as they are; a value
        // that is not an array makes parseArray throw.
        if(!StringUtils.isEmpty(dsrsqsx)){
            JSONArray objects = JSONArray.parseArray(dsrsqsx);
            String data = objects.toString().replace("\"","").replace("[", "").replaceAll("\\s+","").replace("]", "").replace("\\n", "").trim();
            mediationAgreementDTO.setDsrsqsx(data);
        }

        // As in parseTjxys, dsrInfo must be present as a JSON array.
        Object userList = userInfo.get("dsrInfo");
        List<TjxysUserDTO> tjxysUserDTOS = JSONArray.parseArray(userList.toString(), TjxysUserDTO.class);
        mediationAgreementDTO.setDsrInfo(tjxysUserDTOS);


        // The cleaned application DTO, with its dsrInfo list, replaces the textInfos set by the
        // outer mapping.
        calcResultTjxysResDTO.setTextInfos(mediationAgreementDTO);

        return calcResultTjxysResDTO;

    }

    /**
     * 营业执照
     *
     * @param text
     * @return
     */
    CalcResultYyzzResDTO parseBusinessLicenseTextApi(String text) {
        // Here textInfos.result is a JSON array, kept as a list of untyped HashMaps and stored
        // through setResult rather than setTextInfos. No key conversion is applied, so the map
        // keys are exactly those the service returned.
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object result = jsonObject.get("result");
        CalcResultYyzzResDTO calcResultTjxysResDTO = JSONObject.parseObject(result.toString(), CalcResultYyzzResDTO.class);
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        JSONObject userInfo = JSONObject.parseObject(infos.toString());
        Object userResult = userInfo.get("result");
        List<HashMap> hashMaps = JSONArray.parseArray(userResult.toString(), HashMap.class);
        calcResultTjxysResDTO.setResult(hashMaps);
        return calcResultTjxysResDTO;
    }


    /**
     * 法律执业证
     *
     * @param text
     * @return
     */
    CalcResultFlzyzgResDTO parseCertificateRecoginizeApi(String text) {
        // Same three-level walk as parseIdCard (result, then textInfos, then textInfos.result),
        // but on the converted JSON, with the inner object mapped onto FlzyzgDTO.
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object object = jsonObject.get("result");
        Object result = JsonUtil.convertUnderlineToCamelCase(object.toString());
        CalcResultFlzyzgResDTO calcResultResDTO = JSONObject.parseObject(result.toString(), CalcResultFlzyzgResDTO.class);
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        JSONObject userInfo = JSONObject.parseObject(infos.toString());
        Object userResult = userInfo.get("result");
        FlzyzgDTO flzyzgDTO = JSONObject.parseObject(userResult.toString(), FlzyzgDTO.class);
        calcResultResDTO.setTextInfos(flzyzgDTO);
        return calcResultResDTO;
    }

    /**
     * 律师执业证
     * @param text
     * @return
     */
    CalcResultLszyzResDTO parseLawyerCertificateRecoginizeApi(String text){
        // Same walk as parseCertificateRecoginizeApi; only the target types differ
        // (CalcResultLszyzResDTO and LszyzDTO).
        JSONObject jsonObject = JSONObject.parseObject(text);
        Object object = jsonObject.get("result");
        Object result = JsonUtil.convertUnderlineToCamelCase(object.toString());
        CalcResultLszyzResDTO calcResultResDTO = JSONObject.parseObject(result.toString(), CalcResultLszyzResDTO.class);
        JSONObject resultJson = JSONObject.parseObject(result.toString());
        Object infos = resultJson.get("textInfos");
        JSONObject userInfo = JSONObject.parseObject(infos.toString());
        Object userResult = userInfo.get("result");
        LszyzDTO flzyzgDTO = JSONObject.parseObject(userResult.toString(), LszyzDTO.class);
        calcResultResDTO.setTextInfos(flzyzgDTO);
        return calcResultResDTO;
    }


}
