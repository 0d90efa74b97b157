/*
 * Forwards each mediation-organization operation to the remote TeyaoMediateOrganizationServiceApi
 * through one injected client, with no state of its own beyond that client. Reads (page list,
 * detail, certificate generation) return the remote DubboResult unchanged, so callers must inspect
 * its success flag themselves. Writes (add, update, auth, out, commend, study, againStore) pass
 * the remote isSuccess flag to AssertUtils with ErrorCode.ILLEGAL_PARAMETER and the remote
 * message, so a remote failure is reported as a parameter error carrying the remote text.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.TeyaoMediateOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.TeyaoMediateOrganizationSerivce;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 特邀调解员机构管理
 */
@Service
public class TeyaoMediateOrganizationSerivceImpl implements TeyaoMediateOrganizationSerivce {
    private static final Logger log = LoggerFactory.getLogger(TeyaoMediateOrganizationSerivceImpl.class);

    @Resource
    private TeyaoMediateOrganizationServiceApi teyaoMediateOrganizationServiceApi;


    @Override
    public DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO pageListReqDTO) {
        // No success check here: a failed remote query comes back to the caller as an ordinary
        // DubboResult.
        return teyaoMediateOrganizationServiceApi.queryPageList(pageListReqDTO);
    }

    @Override
    public DubboResult add(TeyaoMediateOrganizationAddReqDTO addReqDTO) {
        DubboResult result = teyaoMediateOrganizationServiceApi.add(addReqDTO);
        // Any remote failure is reported as ILLEGAL_PARAMETER whatever its real cause, with the
        // remote message as the text; the same pattern repeats in the other write methods.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result;
    }

    @Override
    public DubboResult update(TeyaoMediateOrganizationUpdateReqDTO updateReqDTO) {
        DubboResult result = teyaoMediateOrganizationServiceApi.update(updateReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result;
    }

    @Override
    public DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId) {
        // Unchecked pass-through, like queryPageList, so a missing organization shows up only in
        // the returned result.
        return teyaoMediateOrganizationServiceApi.detail(orgId);
    }

    @Override
    public DubboResult auth(TeyaoMediateOrganizationAuthReqDTO authReqDTO) {
        DubboResult result = teyaoMediateOrganizationServiceApi.auth(authReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result;
    }

    @Override
    public DubboResult out(TeyaoMediateOutStoreReqDTO outReqDTO) {
        DubboResult result = teyaoMediateOrganizationServiceApi.out(outReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result;
    }

    @Override
    public void commend(TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO) {
        // The remote result is only used for the success check, since this method returns nothing
        // to its caller.
        DubboResult result = teyaoMediateOrganizationServiceApi.commend(teyaoMediateUserCommendReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public void study(TeyaoMediateStudyReqDTO teyaoMediateStudyReqDTO) {
        DubboResult result = teyaoMediateOrganizationServiceApi.study(teyaoMediateStudyReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public DubboResult generateCert(Long userId) throws Exception {
        // The argument is forwarded as-is to the remote generateCert and its result is returned
        // without a success check.
        return teyaoMediateOrganizationServiceApi.generateCert(userId);
    }

    /**
     *
     * @Description 调解组织再次入库
     * @param orgId
     */
    @Override
    public void againStore(Long orgId) {
        // Same check as the other writes; returning void, the caller learns of a remote failure
        // only through AssertUtils.
        DubboResult result = teyaoMediateOrganizationServiceApi.againStore(orgId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }
}
