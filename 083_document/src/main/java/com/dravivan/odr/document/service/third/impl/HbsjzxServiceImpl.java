/*
 * Pushes case materials and uploaded files to a remote data center, first getting an app token
 * through a two-step login. tdhCall numbers the records, keeps only supported file formats and
 * fills in size, page and word counts, then sends them with the "sendRjxx" command and stores the
 * reply on the push log row. pushFile wraps the file list and sends it with the "uploadRjFile"
 * command. Both push paths call getAppToken on every push, so each push makes two auth requests
 * before the data request; no token is kept between calls.
 */
package com.dravivan.odr.document.service.third.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.enums.AllFileTypeEnum;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.dao.mapper.PushMaterialsLogMapper;
import com.dravivan.odr.document.domain.dto.third.hbsjzx.ThirdGetTokenRequestDTO;
import com.dravivan.odr.document.domain.dto.third.hbsjzx.ThirdLoginApiResult;
import com.dravivan.odr.document.domain.dto.third.hbsjzx.ThirdLoginRequestDTO;
import com.dravivan.odr.document.dto.requestdto.MaterialDetailReqDTO;
import com.dravivan.odr.document.dto.requestdto.MaterialReqDTO;
import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;
import com.dravivan.odr.document.dto.third.tdh.request.MaterialsCallBackDto;
import com.dravivan.odr.document.dto.third.tdh.request.MaterialsDto;
import com.dravivan.odr.document.dto.third.tdh.request.MaterialsMoreDetailDto;
import com.dravivan.odr.document.dto.third.tdh.request.SyncPushMaterialRequestDTO;
import com.dravivan.odr.document.service.third.HbsjzxService;
import com.dravivan.odr.document.utils.AESUtilHubei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class HbsjzxServiceImpl implements HbsjzxService {

    /**
     * Sent as the username in the login, the token request and every push envelope, and combined
     * with clientSecret when the password is encrypted.
     */
    @Value("${thirdparty.auth.username}")
    private String username;

    @Value("${thirdparty.auth.client_secret}")
    private String clientSecret;

    @Value("${thirdparty.auth.state}")
    private String state;

    @Value("${thirdparty.auth.appCode}")
    private String appCode;

    @Value("${thirdparty.auth.password}")
    private String password;

    @Value("${thirdparty.third-login.url}")
    private String loginUrl;

    @Value("${thirdparty.sync.ajjbxx-url}")
    private String ajjbxxUrl;

    /**
     * Receives the raw push reply from tdhCall, keyed by the push record id.
     */
    @Resource
    private PushMaterialsLogMapper pushMaterialsLogMapper;

    /**
     * Passed into the all-materials callback body alongside the org id and case number.
     */
    private static final String YYDM_ID = "HLWTS";

    private static final String HB_SJZX_URL = "court-manage.example/peace/create/push";

    private static final String PREFIX = "/data/storage/";

    private static final String TEMP = "/tmp/";


    /**
     * Logs in with appCode and state to get an authCode from the login reply's data, then trades
     * that authCode for the token at ajjbxxUrl. Each step accepts only code "10000".
     */
    @Override
    public String getAppToken() {
        // AESUtilHubei gets the username-plus-secret string and the configured password; the
        // result goes out as the login password in place of the plain value.
        String encryptPassword = AESUtilHubei.encrypt(username + clientSecret, password);
        JSONObject thirdLoginDataRequestDTO = new JSONObject();
        thirdLoginDataRequestDTO.put("appCode", appCode);
        thirdLoginDataRequestDTO.put("state", state);
        ThirdLoginRequestDTO thirdLoginRequestDTO = ThirdLoginRequestDTO.builder()
                .service("appAuth")
                .command("login")
                .version("v1")
                .username(username).
                        password(encryptPassword).
                        data(thirdLoginDataRequestDTO)
                .build();
        Map<String, String> loginHeader = new HashMap<>();
        loginHeader.put("Content-Type", "application/json");
        log.info("request username is [{}], url is {}", username, loginUrl);
        String loginResponse = "";
        // A thrown request is only logged, which leaves the reply blank so the assertion below
        // fails it with ILLEGAL_PARAMETER and the login message.
        try {
            loginResponse = MyHttpClientUtils.sendHttpPost(loginUrl, JSONObject.toJSONString(thirdLoginRequestDTO), loginHeader);
        } catch (Exception e) {
            log.error("湖北高院统一认证平台登录失败{}", e.getMessage());
        }
        log.info("login is {}", loginResponse);
        AssertUtils.assertFalse(StringUtils.isBlank(loginResponse), APIResultCodeEnums.ILLEGAL_PARAMETER, "湖北高院统一认证平台登录失败");
        ThirdLoginApiResult loginApiResult = JSONObject.parseObject(loginResponse, ThirdLoginApiResult.class);
        AssertUtils.assertTrue("10000".equals(loginApiResult.getCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, loginApiResult.getMsg());
        log.info("loginApiResult is {}", loginApiResult);
        //获取token信息
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(loginApiResult.getData()));
        // The authCode read from the login data is the only link between the two requests; if it
        // is missing, null goes into the token request.
        String authCode = jsonObject.getString("authCode");
        JSONObject getTokenJsonObject = new JSONObject();
        getTokenJsonObject.put("authCode", authCode);
        getTokenJsonObject.put("appCode", appCode);
        ThirdGetTokenRequestDTO getToken = ThirdGetTokenRequestDTO.builder().
                service("appAuth").command("getToken").version("v1")
                .username(username).
                        data(getTokenJsonObject)
                .build();
        log.info("getTokenJsonObject is [{}]", JSONObject.toJSONString(getToken));
        String getTokenResponse = "";
        try {
            // This second step posts to the sync URL with sendHttpPost2, unlike the login, which
            // uses sendHttpPost against loginUrl.
            getTokenResponse = MyHttpClientUtils.sendHttpPost2(ajjbxxUrl, JSONObject.toJSONString(getToken), loginHeader);
        } catch (Exception e) {
            log.error("数据中心获取令牌失败{}", e.getMessage());
        }
        AssertUtils.assertFalse(StringUtils.isBlank(getTokenResponse), APIResultCodeEnums.ILLEGAL_PARAMETER, "数据中心获取令牌失败");
        ThirdLoginApiResult getTokenResult = JSONObject.parseObject(getTokenResponse, ThirdLoginApiResult.class);
        AssertUtils.assertTrue("10000".equals(getTokenResult.getCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, getTokenResult.getMsg());
        JSONObject tokenResult = JSONObject.parseObject(JSONObject.toJSONString(getTokenResult.getData()));
        String appToken = tokenResult.getString("token");
        // A successful reply with no token still fails here, so callers never get a blank token
        // back.
        AssertUtils.assertFalse(StringUtils.isBlank(appToken), APIResultCodeEnums.ILLEGAL_PARAMETER, "数据中心token为空");
        log.info("appToken obtained");
        return appToken;
    }

    @Override
    public void pushFile(List<MaterialDetailReqDTO> detailReqDTOS, Long orgId, Long ahdm, String ah, Integer materialId) {
        // A failed request raises DOCK_FAIL; a blank reply from the server passes without error. A
        // non-blank reply whose code is not "0" raises DOCK_FAIL, which is a different success
        // code from the auth calls.
        String response = this.pushFileInternal(MaterialReqDTO.builder().fileList(detailReqDTOS).build());
        if (StringUtils.isNotBlank(response)) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            String value = jsonObject.getString("code");
            AssertUtils.assertTrue("0".equals(value), ErrorCode.DOCK_FAIL, ErrorCode.DOCK_FAIL.toString());
        }
    }

    /**
     * The caller's orgId, ah and ahdm go into the callback body; materialId only picks the log row
     * that stores the reply.
     */
    @Override
    public void tdhCall(ArrayList<RecordAndMaterialResDTO> recordList, Long orgId, Long ahdm, String ah, Integer materialId) {
        List<MaterialsDto> materialList = new ArrayList<>();
        // Sequence numbers are given before filtering, so gaps can appear: with three records
        // where the second has an unsupported format, the ones sent keep xh "1" and "3".
        int xh = 1;
        for (RecordAndMaterialResDTO resDto : recordList) {
            log.info("参数存在空值:{}", JSON.toJSONString(resDto));
            MaterialsDto materialsDto = new MaterialsDto().getNewMaterialsDto(resDto);
            materialsDto.setXh(String.valueOf(xh));
            materialList.add(materialsDto);
            xh++;
        }
        log.error("参数存在空值:{},{},{},{}", String.valueOf(orgId), String.valueOf(ahdm), YYDM_ID, materialList.size());
        List<MaterialsDto> filterData = handleMaterials(materialList);
        // 调用通达海全部材料接口
        MaterialsCallBackDto materialsCallBackDto = new MaterialsCallBackDto().getNewMaterialsCallBackDto(orgId, ah, ahdm, YYDM_ID, filterData);
        String response = pushAllMaterialsInternal(materialsCallBackDto);
        log.info("tdhCallResponse:{},{}", response, String.valueOf(materialId));
        // pushAllMaterialsInternal does not throw on a failed request, so an empty string can be
        // written to the log row.
        pushMaterialsLogMapper.updateById(response, materialId);
    }

    /**
     * Keeps only materials whose wjgs matches an AllFileTypeEnum name exactly, case included, and
     * fills in the derived fields on those same objects.
     */
    private List<MaterialsDto> handleMaterials(List<MaterialsDto> materialList) {
        // 只保留支持的文件格式，并根据格式补充文件大小、页数、字数，清空链接
        List<String> wjgsList = Arrays.asList(AllFileTypeEnum.values()).stream().map(Enum::name).collect(Collectors.toList());
        // Filtering here also keeps the valueOf call in the switch from failing on an unknown
        // format.
        List<MaterialsDto> filterData = materialList.stream().filter(x -> wjgsList.contains(x.getWjgs())).collect(Collectors.toList());
        String wjdx = "0";
        for (MaterialsDto dto : filterData) {
            // Size, page and word counts are all read from httplj, so each case has to read them
            // before it clears the link.
            wjdx = FileUtil.getFileSize(dto.getHttplj());
            dto.setWjdx(wjdx);
            // 页数、字数、链接
            switch (AllFileTypeEnum.valueOf(dto.getWjgs())) {
                // Plain text counts as one page, with the word count taken from the file.
                case txt:
                    dto.setWjys("1");
                    dto.setWjzs(FileUtil.getTxtCount(dto.getHttplj()));
                    dto.setHttplj("");
                    break;
                case rtf:
                case doc:
                case docx:
                case wps:
                    dto.setWjys(FileUtil.getFilePage(dto.getHttplj()));
                    dto.setWjzs(FileUtil.getFileCount(dto.getHttplj()));
                    dto.setHttplj("");
                    break;
                // Spreadsheets get only the size; page and word counts stay unset.
                case xls:
                case xlsx:
                    dto.setHttplj("");
                    break;
                // PDFs and images also get a one-entry wj list with wjxh "1", the same size and
                // cllyid as wjid. Any enum constant not listed in this switch keeps its link and
                // gets only the size.
                case pdf:
                case jpg:
                case png:
                case bmp:
                case tif:
                case tiff:
                    dto.setHttplj("");
                    List<MaterialsMoreDetailDto> wj = new ArrayList<>();
                    MaterialsMoreDetailDto material = MaterialsMoreDetailDto.builder()
                            .wjxh("1")
                            .wjdx(wjdx)
                            .wjid(dto.getCllyid())
                            .wjgs(dto.getWjgs())
                            .httplj("")
                            .build();
                    wj.add(material);
                    dto.setWj(wj);
                    break;
                default:
            }
        }
        return filterData;
    }
    /**
     * Wraps the callback body as JSON data under service "spzx" and command "sendRjxx", with a
     * newly fetched token. A failed request is logged and returns an empty string instead of
     * raising an error.
     */
    public String pushAllMaterialsInternal(MaterialsCallBackDto materialsCallBackDto){
        String json = JSON.toJSONString(materialsCallBackDto);
        log.error("入参:{}",json);
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(materialsCallBackDto));
        String appToken = getAppToken();
        String response = "";
        SyncPushMaterialRequestDTO requestDTO = null;
        requestDTO = SyncPushMaterialRequestDTO.builder().service("spzx")
                .command("sendRjxx")
                .version("v1").username(username)
                .token(appToken)
                .data(jsonObject)
                .build();
        log.info("requestParam is {}", JSONObject.toJSONString(requestDTO));
        Map<String, String> caseHeaders = this.caseHeaders();
        try {
            response = MyHttpClientUtils.sendHttpPost(ajjbxxUrl, JSONObject.toJSONString(requestDTO), caseHeaders);
        } catch (Exception e) {
            log.error("通达海推送材料接口请求报错{}", e.getMessage());
        }
        return response;
    }
    /**
     * Same envelope as the all-materials push but with command "uploadRjFile". A failed request
     * raises DOCK_FAIL, so an empty return here can only be a blank reply from the server.
     */
    public String pushFileInternal(MaterialReqDTO materialReqDTO){
        String json = JSON.toJSONString(materialReqDTO);
        log.error("入参:{}",json);
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(materialReqDTO));
        String appToken = getAppToken();
        String response = "";
        SyncPushMaterialRequestDTO requestDTO = null;
        requestDTO = SyncPushMaterialRequestDTO.builder().service("spzx")
                .command("uploadRjFile")
                .version("v1").username(username)
                .token(appToken)
                .data(jsonObject)
                .build();
        log.info("requestParam is {}", JSONObject.toJSONString(requestDTO));
        Map<String, String> caseHeaders = this.caseHeaders();
        try {
            response = MyHttpClientUtils.sendHttpPost(ajjbxxUrl, JSONObject.toJSONString(requestDTO), caseHeaders);
            log.info("response is {}", response);
        } catch (Exception e) {
            log.error("push通达海推送材料接口请求报错{}", e.getMessage());
            AssertUtils.assertTrue(false, ErrorCode.DOCK_FAIL, ErrorCode.DOCK_FAIL.toString());
        }
        return response;
    }
    /**
     * Returns a new map on each call with a JSON content type that names UTF-8. The auth requests
     * send the content type without a charset.
     */
    public Map<String, String> caseHeaders(){
        Map<String, String> caseHeaders = new HashMap<>();
        caseHeaders.put("Content-Type", "application/json; charset=UTF-8");
        return caseHeaders;
    }

}
