package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.dto.requestdto.HotWordsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.SearchTypicalCaseReqDTO;
import com.dravivan.odr.consultancy.dto.response.TypicalCaseResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <pre>
 * 典型案例
 * </pre>
 */
@Valid
public interface TypicalCaseApi {

    /**
     * 搜索典型案例
     *
     * @param searchTypicalCaseReqDTO
     * @return 典型案例分页
     */
    DubboResult<PageInfo<TypicalCaseResDTO>> searchTypicalCase(@Valid SearchTypicalCaseReqDTO searchTypicalCaseReqDTO);


    /**
     * 获取热搜列表
     * @param hotWordsReqDTO
     * @return 热搜词列表
     */
    DubboResult<ArrayList<String>> getHotSearchList(@Valid HotWordsReqDTO hotWordsReqDTO);
}
