package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.LabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface LabelApi {

    /**
     * 保存标签
     * @param labelReqDTO
     * @return
     */
    DubboResult<Long> saveLabel(LabelReqDTO labelReqDTO);

    /**
     * 修改标签
     * @param labelReqDTO
     * @return
     */
    DubboResult<Long> updateLabel(LabelReqDTO labelReqDTO);

    /**
     * 删除标签
     * @param labelId
     * @param organizationId
     * @return
     */
    DubboResult deleteLabel(@Valid @NotNull(message = "传入参数为空") Long labelId,String organizationId);

    /**
     * 根据标签ID查标签
     * @param labelId
     * @param organizationId
     * @return
     */
    DubboResult<LabelResDTO> queryLabelByLabelId(@Valid @NotNull(message = "传入参数为空") Long labelId,String organizationId);

    /**
     * 启用或禁用标签
     * @param labelId
     * @param organizationId
     * @param status
     * @return
     */
    DubboResult<Long> openOrForbiddenLabel(@Valid @NotNull(message = "传入参数为空") Long labelId,
                                           @NotNull(message = "传入参数为空") String organizationId,
                                           @NotNull(message = "传入参数为空") Long status);

    /**
     * 分页列表
     * @param name
     * @param pageNum
     * @param pageSize
     * @param organizationId
     * @return
     */
    DubboResult<PageInfo<LabelResDTO>> selectLabelPageList(String name, Integer pageNum, Integer pageSize,String organizationId);

    /**
     * 判断标签重复
     * @param name
     * @param labelId
     * @param organizationId
     * @return
     */
    DubboResult<Boolean> isExistsLabelName(String name,Long labelId,String organizationId);

    /**
     * 判断标签是否被使用
     * @param labelId
     * @return
     */
    DubboResult<Boolean> labelIsUsed(Long labelId);

}
