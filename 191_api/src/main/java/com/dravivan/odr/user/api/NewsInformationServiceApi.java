/*
 * Declares the news-information contract. It covers adding, updating, fetching one item for
 * back-office and front-facing views, changing publish status for a set of ids, paging and
 * updating status, plus an optional mediation-style list. Every required parameter carries @Valid,
 * which requests cascaded Bean Validation wherever a validator runs; the interface itself is also
 * annotated @Valid. searchData and frontSearchData take the same SearchReqDTO and return the same
 * type, so any difference between them is the provider's.
 */
package com.dravivan.odr.user.api;

import java.util.ArrayList;
import com.dravivan.odr.user.api.dto.responsedto.NewsMediationStyleListDataResDTO;
import com.dravivan.odr.user.api.dto.requestdto.NewsMediationStyleListDataReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.AddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.ListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.SearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdatePublishStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.newsinformation.UpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;

import javax.validation.Valid;

/**
 *  新闻资讯表
 */
@Valid
public interface NewsInformationServiceApi {

    /**
     * @description: 新增新闻资讯
     * @param: addReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult addData(@Valid AddReqDTO addReqDTO);

    /**
     * @description: 更新新闻资讯
     * @param: updateReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult updateData(@Valid UpdateReqDTO updateReqDTO);

    /**
     * @description: 根据ID查询单条新闻资讯信息
     * @param: searchReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult<NewsInformationResDTO> searchData(@Valid SearchReqDTO searchReqDTO);

    /**
     * @description: 根据ID查询单条新闻资讯信息
     * @param: searchReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult<NewsInformationResDTO> frontSearchData(@Valid SearchReqDTO searchReqDTO);

    /**
     * @description: 根据数组id更新发布状态
     * @param: updatePublishStatusReqDTO
     * @return:com.dravivan.framework.domain.DubboResult
     */
    DubboResult updatePublishStatus(@Valid UpdatePublishStatusReqDTO updatePublishStatusReqDTO);

    /**
     *@Description: 获取新闻资讯分页列表
     */
    DubboResult<PageInfo<NewsInformationResDTO>> listData(@Valid ListReqDTO listReqDTO);

    /**
     * 更新状态
     * @param statusReq
     * @return
     */
    DubboResult updateStatus(@Valid UpdateStatusReqDTO statusReq);

    default DubboResult<ArrayList<NewsMediationStyleListDataResDTO>> getNewsMediationStyleListData(
			NewsMediationStyleListDataReqDTO newsMediationStyleListDataReqDTO) {
    	throw new UnsupportedOperationException("getNewsMediationStyleListData is not provided by this user service");
    }
}
