/*
 * Wraps two remote user-service APIs. One fetches a user's login info and fails with
 * ILLEGAL_PARAMETER and the remote message when the call is not successful. The other decides
 * whether a user may see inner cases: never for jurors, and for others only when the organisation
 * id appears in an entry of the TDH_WEBSERVICE_URL dictionary.
 */
package com.dravivan.odr.peace.statistics.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.statistics.common.enums.ErrorCode;
import com.dravivan.odr.peace.statistics.service.UserService;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    @Resource
    private DataStatisticsCourtApi dataStatisticsCourtApi;

    @Resource
    DictionaryServiceApi dictionaryServiceApi;

    @Override
    public LoginInfoResDTO userLoginInfo(Long userId) {
        // The id is sent as a string, so a null userId throws NullPointerException here.
        DubboResult<LoginInfoResDTO> result = dataStatisticsCourtApi.userLoginInfo(userId.toString());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public boolean isShowInnerCase(Long orgId, Long userId) {
        String type = dictionaryServiceApi.getUserRole(userId);
        // Jurors are refused before any dictionary lookup.
        if ("JUROR".equals(type)) {
            return false;
        }
        DictionaryReqDTO req = new DictionaryReqDTO();
        req.setParentCode("TDH_WEBSERVICE_URL");
        DubboResult<DictionaryResDTO> dictionaryInfo = dictionaryServiceApi.searchDictionaryInfo(req);
        // A null or failed remote result, or one without data, hides inner cases.
        if (Objects.isNull(dictionaryInfo) || !dictionaryInfo.isSuccess() || Objects.isNull(dictionaryInfo.getData())) {
            return false;
        }
        List<DictionaryInfoDTO> list = dictionaryInfo.getData().getData();
        // 组织ID以 ",id," 形式出现在字典项的 imgUrl 中
        Optional<DictionaryInfoDTO> dictionary = list.stream().filter(dc -> StringUtils.isNotBlank(dc.getImgUrl()) && dc.getImgUrl().contains(String.format(",%s,", orgId))).findFirst();
        return dictionary.isPresent();
    }
}
