/*
 * Service contract for collecting evaluations: callers page through submitted evaluations, save a
 * new one and fetch a dictionary list.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.EvaluateListResDTO;

import java.util.ArrayList;

/**
 * 评价收集接口
 */
public interface EvaluateAPi {

    DubboResult<PageInfo<EvaluateListResDTO>> selectEvaluateList(EvaluateListReqDTO reqDTO);

    /**
     * Returns a raw DubboResult with no type argument, so a save gives callers no typed payload.
     */
    DubboResult saveEvaluate(EvaluateApplyReqDTO reqDTO);

    DubboResult<ArrayList<DictDTO>> getDictList();


}
