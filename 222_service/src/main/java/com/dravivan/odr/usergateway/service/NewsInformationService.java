package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.NewsMediationStyleListDataResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.NewsMediationStyleListDataRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.AddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.ListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.SearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdatePublishStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation.UpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.NewsInformationResponseDTO;

import java.util.ArrayList;

/**
 * 信息发布服务接口
 */
public interface NewsInformationService {

    /**
     * 数据新增
     *
     * @param requestDTO
     */
    void addData(AddRequestDTO requestDTO);

    /**
     * 数据修改
     *
     * @param requestDTO
     */
    void updateData(UpdateRequestDTO requestDTO);

    /**
     * 数据查询
     *
     * @param requestDTO
     * @return
     */
    NewsInformationResponseDTO searchData(SearchRequestDTO requestDTO);

    /**
     * 数据查询
     *
     * @param requestDTO
     * @return
     */
    NewsInformationResponseDTO frontSearchData(SearchRequestDTO requestDTO);

    /**
     * 数据发布状态更改
     *
     * @param requestDTO
     */
    void updatePublishStatus(UpdatePublishStatusRequestDTO requestDTO);

    /**
     * 数据列表
     *
     * @param listRequestDTO
     * @return
     */
    PageInfo<NewsInformationResponseDTO> listData(ListRequestDTO listRequestDTO, Boolean admin);


    /**
     * @Description 调解风格列表
     */
    ArrayList<NewsMediationStyleListDataResDTO> newsMediationStyleListData(NewsMediationStyleListDataRequestDTO requestDTO);

}
