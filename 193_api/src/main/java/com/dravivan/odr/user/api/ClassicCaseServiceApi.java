/*
 * Declares the remote contract for classic cases: a public paged list filtered by title, public
 * and back-office detail views, add, update, status change, a back-office paged list and batch
 * import. Paging here uses the PageHelper PageInfo, not the framework PageInfo used by some other
 * services.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * The public listing takes title, page number and page size as separate arguments, while the
 * back-office listing packs its filters into ClassicCaseListReqDTO.
 */
public interface ClassicCaseServiceApi {
    /**
     * 1.获取经典案例列表
     *
     * @return
     */
    DubboResult<PageInfo<ClassicCaseDTO>> getClassicCaseList(String title,Integer pageNumber,Integer pageSize);

    /**
     * 2.经典案例详情
     *
     * @return
     */
    DubboResult<ClassicCaseDTO> getClassicCaseDetail(Long id);

    /**
     * 3.经典案例详情(后台编辑用)
     *
     * @return
     */
    DubboResult<ClassicCaseDTO> getManageDetail(Long id);

    /**
     * 4.添加经典案例
     */
    DubboResult addClassicCase(ClassicCaseDTO classicCaseDTO);

    /**
     * 5.更新经典案例
     */
    DubboResult updateClassicCase(ClassicCaseDTO classicCaseDTO);

    /**
     * 6.修改经典案例状态
     */
    DubboResult modifyClassicCaseStatus(ClassicCaseListReqDTO classicCaseListReq);

    /**
     * 8.经典案例列表(后台)
     */
    DubboResult<PageInfo<ClassicCaseDTO>> listManageClassicCase(ClassicCaseListReqDTO listManageReq);
    /**
     * 9.批量导入经典案例
     */
    DubboResult importClassicCase(List<ClassicCaseDTO> classicCaseDTOList);

}
