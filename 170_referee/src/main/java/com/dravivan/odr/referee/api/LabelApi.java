/*
 * Declares the remote service contract for label records: writes and lookups by id, a paged search
 * by name, a name check and a usage check, each answered inside a DubboResult wrapper.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.LabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 标签信息接口类
 */
public interface LabelApi {
    DubboResult<Long>  saveLabel(LabelReqDTO labelReqDTO);
    DubboResult<Long>  updateLabel(LabelReqDTO labelReqDTO);
    DubboResult  deleteLabel(@Valid @NotNull(message = "传入参数为空") Long labelId,String operator);
    DubboResult<LabelResDTO> queryLabelByLabelId(@Valid @NotNull(message = "传入参数为空") Long labelId);
    /**
     * All three arguments carry NotNull, unlike deleteLabel where only labelId is constrained, so
     * under method validation a null operator or operatorId is refused with the same message.
     */
    DubboResult<Long> openOrForbiddenLabel(@Valid @NotNull(message = "传入参数为空") Long labelId, @NotNull(message = "传入参数为空") String operator, @NotNull(message = "传入参数为空") Long operatorId);
    DubboResult<PageInfo<LabelResDTO>> selectLabelPageList(String labelName,Integer pageNum, Integer pageSize);
    DubboResult<Boolean> isExistsLabelName(String labelName,Long labelId);
    DubboResult<Boolean> labelIsUsed(Long labelId);

}
