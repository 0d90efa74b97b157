/*
 * Builds a signed authorization request for the GongDao integration. The base URL, client id and
 * client secret come from dictionary entries. The parameters are assembled into a map and signed
 * with the secret by SignatureUtil. The signature is returned together with the exact timestamp
 * that was signed.
 */
package com.dravivan.odr.usergateway.service.third.gongdao.impl;

import com.alibaba.akan.utils.SignatureUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.GetGongDaoSignatureResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.third.gongdao.GongDaoService;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class GongDaoServiceImpl implements GongDaoService {

    private static final Logger log = LoggerFactory.getLogger(GongDaoServiceImpl.class);

    @Resource
    private DictionaryService dictionaryService;

    @Override
    public GetGongDaoSignatureResponseDTO getSignature(String redirectUri, String state) {
        String url = dictionaryService.getDictionaryValue("odrUrl");
        List<DictionaryInfoDTO> thirdGongdaoList = dictionaryService.searchDictionaryByParentCode("THIRD_GONGDAO");

        // Entries are grouped by code, so if a code repeats, the first entry in list order is used
        // below. Both gd_client_id and gd_client_secret must be present, or the get(0) chain
        // fails.
        Map<String, List<DictionaryInfoDTO>> listMap = thirdGongdaoList.stream().collect(Collectors.groupingBy(DictionaryInfoDTO::getCode));

        String clientId = listMap.get("gd_client_id").get(0).getValue();
        String clientSecret = listMap.get("gd_client_secret").get(0).getValue();

        Map<String, String> param = Maps.newHashMap();
        param.put("client_id", clientId);
        // The odrUrl value is prefixed as is: a base value A and a redirectUri /b give A/b.
        param.put("redirect_uri", url + redirectUri);
        param.put("response_type", "code");
        param.put("scope", "userinfo");
        // A blank state falls back to ODR.
        if (StringUtils.isBlank(state)) {
            param.put("state", "ODR");
        } else {
            param.put("state", state);
        }

        // The same millis string goes into the signed map and the response, so the caller can
        // resend a value that matches the signature.
        String timestamp = String.valueOf(System.currentTimeMillis());
        param.put("timestamp", timestamp);

        String signature = SignatureUtil.getSignature(param, clientSecret);

        return new GetGongDaoSignatureResponseDTO(signature, timestamp);
    }
}
