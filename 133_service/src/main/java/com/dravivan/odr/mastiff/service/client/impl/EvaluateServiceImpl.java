/*
 * Forwards the logged-in user's evaluation requests to the remote EvaluateAPi, filling in identity
 * and address details from the user service, and relays status callbacks through the same save
 * call. saveEvaluate and selectEvaluateList take the user id from the JWT context and turn a
 * remote failure into an UNEXCEPTED APIResult, whereas callBack throws on failure.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateCallBackRequestDTO;
import com.dravivan.odr.mastiff.service.client.EvaluateService;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.EvaluateListResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class EvaluateServiceImpl implements EvaluateService {

    @Resource
    EvaluateAPi evaluateAPi;

    @Resource
    UserServiceApi userServiceApi;

    @Override
    public APIResult saveEvaluate(EvaluateApplyReqDTO reqDTO) {
        // The token's user id is a string and is parsed to Long before the profile lookup.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(userId);
        DubboResult<CommonUserSearchResDTO> userResult = userServiceApi.searchCommonUser(commonIdReqDTO);
        UserAddressInfoDTO currentAddress = null;
        // If the profile lookup fails, the request goes out with only the caller-supplied user
        // fields, and the address stays null.
        if (userResult.isSuccess()) {
            CommonUserSearchResDTO data = userResult.getData();
            reqDTO.setUserId(data.getUserId());
            reqDTO.setApplyIdcard(data.getIdCard());
            reqDTO.setApplyPhone(data.getMobilePhone());
            currentAddress = data.getCurrentAddress();
            // The flag is TRUE only when sex is exactly "FEMALE"; any other value, including null,
            // gives FALSE.
            reqDTO.setApplySex("FEMALE".equals(data.getSex()) ? Boolean.TRUE : Boolean.FALSE);
        }
        // Address fields are filled only when the lookup succeeded and the profile has a current
        // address.
        if (currentAddress != null) {
            reqDTO.setArea(currentAddress.getAreaName());
            reqDTO.setApplyProvince(currentAddress.getProvinceName());
            reqDTO.setApplyCity(currentAddress.getCityName());
            reqDTO.setApplyAddr(currentAddress.getDetailedAddress());
        }
        // Only the success flag of the reply is checked; any returned data is discarded.
        DubboResult result = evaluateAPi.saveEvaluate(reqDTO);
        if (result.isSuccess()) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
    }

    @Override
    public APIResult selectEvaluateList(EvaluateListReqDTO req) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Any userId supplied in the request is overwritten with the token's user id before the
        // remote query.
        req.setUserId(userId);
        DubboResult<PageInfo<EvaluateListResDTO>> pageInfoDubboResult = evaluateAPi.selectEvaluateList(req);
        if (pageInfoDubboResult.isSuccess())
            return APIResult.success(pageInfoDubboResult.getData());
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
    }

    @Override
    public void callBack(EvaluateCallBackRequestDTO dto) {
        // A fresh request is built, carrying only the case id as the record id plus the two
        // statuses and the report URL.
        EvaluateApplyReqDTO reqDTO = new EvaluateApplyReqDTO();
        reqDTO.setId(dto.getLawCaseId());
        reqDTO.setUserStatus(dto.getUserStatus());
        reqDTO.setStatus(dto.getStatus());
        reqDTO.setUserReportUrl(dto.getUserReportURL());
        DubboResult result = evaluateAPi.saveEvaluate(reqDTO);
        // Unlike the other methods, a failed save throws, so the caller of the callback sees the
        // failure as an exception.
        if (!result.isSuccess()) {
            throw new IllegalStateException("Failed to save evaluate callback status for case " + dto.getLawCaseId());
        }
    }

}
