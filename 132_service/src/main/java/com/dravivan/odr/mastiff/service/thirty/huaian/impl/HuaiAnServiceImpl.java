/*
 * Builds a link to an external case detail page for the logged-in user. It looks up the user's
 * mobile phone from the user id held in the JWT context and fetches the mediation case by id. It
 * then encrypts and URL-encodes the phone, and joins it with the configured base URL and the
 * case's cite case id.
 */
package com.dravivan.odr.mastiff.service.thirty.huaian.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.AESUtilDaoJiao;
import com.dravivan.odr.mastiff.service.thirty.huaian.HuaiAnService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class HuaiAnServiceImpl implements HuaiAnService {

    /**
     * Prefix of every returned link; the path appended to it begins with a slash.
     */
    @Value("${thirdparty.huaian.url}")
    private String huaiAnUrl;

    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private MediationCaseApi mediationCaseApi;

    @Override
    public String getCaseDetailPage(Long caseId, CTypeEnums cType) {

        DubboResult<UserInfoDTO> dubboResult = userServiceApi.searchUserInfoByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(caseId);
        MediationCaseBaseDTO data = mediation.getData();
        String phone = AESUtilDaoJiao.encrypt(dubboResult.getData().getMobilePhone(), "YOUR_AES_KEY");
        try {
            // The encrypted text may hold characters that are reserved in a query string, so it is
            // encoded before it is appended.
            phone = URLEncoder.encode(phone, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
        }
        // The path uses the case's cite case id, not the caseId passed in.
        return huaiAnUrl + "/userCenter/caseDetail/" + data.getCiteCaseId() + "/SUCCESS?contentNum=first&phone=" + phone;
    }
}
