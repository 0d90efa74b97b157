/*
 * Reads and saves address-confirmation records for a case by delegating to the remote
 * AddressConfirmApi, using the JWT context to fill in who the caller is. Both save paths go
 * through one private helper, which stamps the current user's name and id onto the request and
 * returns the new record's id. saveAddressConfirm then rereads the case's list, while
 * sendAddressConfirm passes that id to DocumentService to start signing. Reads tell the remote
 * side whether the caller is a mediator on the case.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.AddressConfirmGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.AddressConfirmService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.api.document.AddressConfirmApi;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.AddressConfirmSaveReqDTO;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetListResDto;
import com.dravivan.odr.referee.dto.responsedto.document.AddressConfirmGetResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AddressConfirmServiceImpl implements AddressConfirmService {

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private AddressConfirmApi addressConfirmApi;

    @Resource
    private DocumentService documentService;

    @Override
    public List<AddressConfirmGetResDTO> getAddressConfirm(AddressConfirmGetRequestDTO request) {
        // The mediator flag is decided from the case id alone and is passed, with the JWT user id,
        // into the converted remote request.
        Boolean isMediator = false;
        String userId = JWTContextUtil.getCurrentUserId();
        if (userDubboService.checkIsMediator(request.getCaseId())) {
            isMediator = true;
        }

        AddressConfirmGetReqDTO req = request.convertAddressConfirmReq(isMediator, userId);

        DubboResult<AddressConfirmGetListResDto> dinDubboResult = addressConfirmApi.getAddressConfirm(req);

        // A failed remote call yields an empty list instead of an error.
        if (!dinDubboResult.isSuccess()) {
            return Lists.newArrayList();
        }

        return dinDubboResult.getData().getList();
    }

    @Override
    public List<AddressConfirmGetResDTO> saveAddressConfirm(AddressConfirmSaveReqDTO request) {

        // Only the case id is set, so the reread returns the whole list for that case; because the
        // save runs first, that list includes the record just saved.
        AddressConfirmGetRequestDTO addressConfirmGetRequestDTO = new AddressConfirmGetRequestDTO();
        addressConfirmGetRequestDTO.setCaseId(request.getCaseId());

        this.saveAddressConfirmBook(request);

        return this.getAddressConfirm(addressConfirmGetRequestDTO);
    }

    /**
     * Mutates the request in place, taking creator and updater names and the creator id from the
     * current user's profile, then returns the id the remote save reports. The JWT user id must be
     * numeric, or Long.valueOf throws NumberFormatException.
     */
    private Long saveAddressConfirmBook(AddressConfirmSaveReqDTO request){
        CommonUserSearchResDTO searchResDTO = userDubboService.searchCommonUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        request.setCreateUser(searchResDTO.getUserName());
        request.setUpdateUser(searchResDTO.getUserName());
        request.setCreateUserId(searchResDTO.getUserId());

        DubboResult<Long> dubboResult=addressConfirmApi.saveAddressConfirm(request);
        // The save's success is checked here with the UNEXCEPTED code and the remote message
        // before its data is returned.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public SendProtocolBookResponseDTO sendAddressConfirm(AddressConfirmSaveReqDTO request) {
        SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();
        // The saved record's id serves both as the document passed to launchSign and as the
        // protocolId in the response.
        Long docId = this.saveAddressConfirmBook(request);
        String launchSign = documentService.launchSign(docId, JWTContextUtil.getCurrentUserId());
        result.setProtocolId(docId);
        result.setLaunchSign(launchSign);
        return result;
    }
}
