package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserDetailResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateUserListResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 特邀调解员
 */
@Valid
public interface TeyaoMediateUserApi {

    /**
     * 获取特邀调解员分页
     */
    DubboResult<PageInfo<TeyaoMediateUserListResDTO>> queryTeyaoMediateUserList(TeyaoMediateUserListReqDTO request);

    /**
     * 获取特邀调解员详情
     */
    DubboResult<TeyaoMediateUserDetailResDTO> detail(Long teyaoMediateUserId);

    /**
     * 获取特邀调解员详情
     */
    DubboResult<TeyaoMediateUserDetailResDTO> detailByMiniApp(Long userId);

    /**
     * 新增特邀调解员
     */
    DubboResult insertTeyaoMediateUser(TeyaoMediateStoreReqDTO request);

    /**
     * 特邀调解员实名认证
     */
    DubboResult auth(TeyaoMediateUserAuthReqDTO request);

    /**
     * 修改特邀调解员
     */
    DubboResult updateTeyaoMediateUser(TeyaoMediateUserUpdateReqDTO user);

    /**
     * 出库
     */
    DubboResult outStore(TeyaoMediateOutStoreReqDTO request);

    /**
     * 推荐调解员
     */
    DubboResult commendTeyaoMediateUser(TeyaoMediateCommendReqDTO teyaoMediateUser);


    /**
     * 结束调解员研修
     */
    DubboResult study(TeyaoMediateStudyReqDTO request);
    /**
     * 获取特邀调解员电子证书
     */
    DubboResult<TeyaoMediateUserCertResDTO> generateCert(Long teyaoMediateUserId) throws Exception;
    /**
     * 获取特邀调解员电子证书
     */
    DubboResult<TeyaoMediateUserCertResDTO> generateCertForMiniApp(Long teyaoMediateUserId) throws Exception;
    /**
     * 特邀调解员、调解组织再次入库
     */
    DubboResult againStore(Long userId);

    /**
     * 特邀调解员批量删除
     */
    DubboResult deleteTeyaoMediateUsers(List<Long> teyaoMediateUserIds);
}
