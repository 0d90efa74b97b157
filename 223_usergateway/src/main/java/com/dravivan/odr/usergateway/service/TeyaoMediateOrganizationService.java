/*
 * Declares the gateway operations on TeyaoMediate organization records: paged listing, create and
 * edit, detail lookup by orgId, the auth, out and againStore state steps, commend and study
 * actions, certificate generation, and Excel export and import. Calls that carry a remote outcome
 * hand back a DubboResult, while commend, study, againStore and importOrg return nothing. Export
 * produces an in-memory HSSFWorkbook (the binary .xls format of Apache POI) and import consumes an
 * uploaded Spring MultipartFile.
 */
package com.dravivan.odr.usergateway.service;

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
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationAddResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationUpdateResDTO;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * Implemented in this gateway by TeyaoMediateOrganizationServiceImpl, which forwards each call to
 * a remote API. auth, out and generateCert return a raw DubboResult with no type argument, so
 * callers get an untyped payload. generateCert declares a checked Exception that every caller must
 * catch or rethrow.
 */
public interface TeyaoMediateOrganizationService {


    /**
     * 分页列表
     * @param pageListReqDTO
     * @return
     */
    DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO pageListReqDTO);

    /**
     * 创建
     * @param addReqDTO
     * @return
     */
    DubboResult<TeyaoMediateOrganizationAddResDTO> add(TeyaoMediateOrganizationAddReqDTO addReqDTO);

    /**
     * 编辑
     * @param updateReqDTO
     * @return
     */
    DubboResult<TeyaoMediateOrganizationUpdateResDTO> update(TeyaoMediateOrganizationUpdateReqDTO updateReqDTO);

    /**
     * 详情
     * @param orgId
     * @return
     */
    DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId);

    /**
     * 审核
     * @param authReqDTO
     * @return
     */
    DubboResult auth(TeyaoMediateOrganizationAuthReqDTO authReqDTO);

    /**
     * 出库
     * @param outReqDTO
     * @return
     */
    DubboResult out(TeyaoMediateOutStoreReqDTO outReqDTO);

    /**
     * 评论
     * @param teyaoMediateUserCommendReqDTO
     */
    void commend(TeyaoMediateCommendReqDTO teyaoMediateUserCommendReqDTO);

    /**
     * 学习
     * @param teyaoMediateStudyReqDTO
     */
    void study(TeyaoMediateStudyReqDTO teyaoMediateStudyReqDTO);

    /**
     * 生成证书
     *
     * @param orgId
     * @return
     */
    DubboResult generateCert(Long orgId) throws Exception ;

    /**
     * 重新入库
     * @param orgId
     */
    void againStore(Long orgId);
    /**
     * 导出
     *
     * @return
     */
    HSSFWorkbook export();

    /**
     * 导入
     *
     * @param file 构件文件
     */
    void importOrg(MultipartFile file);

}
