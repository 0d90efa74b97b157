package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TeyaoMediateUserUpdateRequestDTO;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;

/**
 * Per-user counterpart of TeyaoMediateOrganizationService, keyed by user id. Detail lookup and
 * certificate generation each come in a plain and a MiniApp variant. Both certificate methods
 * declare throws Exception, so callers must catch or propagate checked failures. Void methods
 * return nothing, so a failure can reach the caller only as an exception. export returns an
 * HSSFWorkbook, the binary .xls format, which allows at most 65,536 rows and 256 columns per
 * sheet.
 */
public interface TeyaoMediateUserSerivce {


    /**
     * 分页查询
     *
     * @param listReqDTO  请求参数
     * @return PageInfo<TeyaoMediateUserListResDTO>
     */
    DubboResult<PageInfo<TeyaoMediateUserListResDTO>> queryTeyaoMediateUserList(TeyaoMediateUserListReqDTO listReqDTO);

    /**
     * 入库
     *
     * @param requestDTO  请求参数
     */
    void storeUser(TeyaoMediateUserRequestDTO requestDTO);

    /**
     * 更新（驳回）
     *
     * @param updateRequestDTO  请求参数
     */
    void updateUser(TeyaoMediateUserUpdateRequestDTO updateRequestDTO);

    /**
     * 获取证书详情
     *
     * @param userId  请求参数
     * @return TeyaoMediateUserDetailResDTO
     */
    DubboResult<TeyaoMediateUserDetailResDTO> queryTeyaoMediateUserDetail(Long userId);

    /**
     * 获取证书详情(小程序)
     *
     * @param userId  请求参数
     * @return TeyaoMediateUserDetailResDTO
     */
    DubboResult<TeyaoMediateUserDetailResDTO> queryTeyaoMediateUserDetailForMiniApp(Long userId);

    /**
     * 证书认证
     *
     * @param authRequestDTO  请求参数
     */
    void auth(TeyaoMediateUserAuthRequestDTO authRequestDTO);

   /**
     * 证书出库
     *
     * @param outStoreReqDTO  请求参数
     */
    void outStore(TeyaoMediateOutStoreReqDTO outStoreReqDTO);

    /**
     * 评论
     *
     * @param commendReqDTO  请求参数
     */
    void commend(TeyaoMediateCommendReqDTO commendReqDTO);

    /**
     * 学习
     *
     * @param studyReqDTO  请求参数
     */
    void study(TeyaoMediateStudyReqDTO studyReqDTO);


	/**
	 * 生成证书
	 *
	 * @param userId
	 * @return
	 */
    DubboResult generateCert(Long userId) throws Exception;

	/**
	 * 生成证书(小程序)
	 *
	 * @param userId
	 * @return
	 */
	DubboResult generateCertForMiniApp(Long userId) throws Exception;

    /**
     * 重新入库
     * @param userId
     */
    void againStore(Long userId);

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
	void importUser(MultipartFile file);

}
