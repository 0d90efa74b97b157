package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseLabelDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseLabelQueryDTO;
import com.github.pagehelper.PageInfo;

/**
 * Uses pagehelper's PageInfo, unlike the interfaces that page with the framework type. Changing
 * the import changes the remote contract. detail takes a String labelId, while the other methods
 * take the full DTO.
 */
public interface ClassicCaseLabelServiceApi {

    /**
     * 标签分页列表
     *
     * @param classicCaseLabelQueryDTO
     * @return
     */
    DubboResult<PageInfo<ClassicCaseLabelDTO>> list(ClassicCaseLabelQueryDTO classicCaseLabelQueryDTO);

    /**
     * 标签新增
     *
     * @param classicCaseLabelDTO
     * @return
     */
    DubboResult add(ClassicCaseLabelDTO classicCaseLabelDTO);

    /**
     * 标签更新
     *
     * @param classicCaseLabelDTO
     * @return
     */
    DubboResult update(ClassicCaseLabelDTO classicCaseLabelDTO);

    /**
     * 修改标签状态
     *
     * @param classicCaseLabelDTO
     * @return
     */
    DubboResult modifyStatus(ClassicCaseLabelDTO classicCaseLabelDTO);

    /**
     * 根据标签ID获取详情
     *
     * @param labelId
     * @return
     */
    DubboResult<ClassicCaseLabelDTO> detail(String labelId);

    /**
     * 标签删除
     *
     * @param classicCaseLabelDTO
     * @return
     */
    DubboResult delete(ClassicCaseLabelDTO classicCaseLabelDTO);

}
