package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;

/**
 * 后台机构信息接口
 *
 */
public interface BackstageOrganizationServiceApi {

    /**
     * 新增机构信息
     * @param addrequestdto 新增机构信息dto
     */
    DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO addrequestdto);

    /**
     * 更新机构信息
     * @param updatereqdto 更新机构信息dto
     */
    DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO updatereqdto);

    /**
     * 查询具体机构
     * @param searchreqdto 查询机构信息dto
     * @return 查询结果
     */
    DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO searchreqdto);


    /**
     * 机构列表
     * @param listreqdto 机构列表信息
     * @return 查询结果
     */
    DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO listreqdto);

    /**
     * 添加机构标识位
     * @param dto 同步机构信息dto
     * @return 查询结果
     */
    DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO dto);

    /**
     * 修改机构标识位
     * @param dto 同步机构信息dto
     * @return 修改结果
     */
    DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO dto);


    /**
     * 向SyncOrganizationRrror表中插入数据
     * @param dto 同步机构信息错误dto
     */
    DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO dto);

    /**
     * 机构信息状态更新
     * @param updatereqdto 机构状态更新信息dto
     * @param isEnable 机构信息状态flag
     */
    DubboResult updateBackstageOrganizationStatus(BackstageOrganizationUpdateStatusReqDTO updatereqdto, Boolean isEnable);
}
