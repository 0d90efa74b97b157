package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrgCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationAddResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationUpdateResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 特邀调解员调解组织
 */
@Valid
public interface TeyaoMediateOrganizationServiceApi {

    /**
     * 获取特邀调解员调解组织分页
     */
    DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO requestDTO);

    /**
     * 新增特邀调解员调解组织
     */
    DubboResult<TeyaoMediateOrganizationAddResDTO> add(TeyaoMediateOrganizationAddReqDTO request);

    /**
     * 编辑特邀调解员调解组织
     */
    DubboResult<TeyaoMediateOrganizationUpdateResDTO> update(TeyaoMediateOrganizationUpdateReqDTO request);

    /**
     * 获取特邀调解员调解组织详情
     */
    DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId);

    /**
     * 特邀调解员调解组织实名认证
     */
    DubboResult auth(TeyaoMediateOrganizationAuthReqDTO requestDTO);

    /**
     * 出库
     */
    DubboResult out(TeyaoMediateOutStoreReqDTO request);

    /**
     * 推荐调解组织
     */
    DubboResult commend(TeyaoMediateCommendReqDTO requestDTO);


    /**
     * 结束调解组织研修
     */
    DubboResult study(TeyaoMediateStudyReqDTO request);
    /**
     * 获取特邀调解组织电子证书
     */
    DubboResult<TeyaoMediateOrgCertResDTO> generateCert(Long orgId) throws Exception;
    /**
     * 特邀调解员、调解组织再次入库
     */
    DubboResult againStore(Long orgId);

    /**
     * 特邀调解员调解组织删除
     */
    DubboResult deleteOrg(List<Long> orgIds);
}
