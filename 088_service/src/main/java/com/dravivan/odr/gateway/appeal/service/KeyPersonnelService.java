package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryAppealIdCardListReqDTO;
import com.dravivan.odr.appeal.api.dto.response.InsertKeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryAppealIdCardListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryKeyPersonnelLogListResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetKeyPersonnelDetailRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.KeyPersonnelRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.QueryKeyPersonnelLogListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.KeyPersonnelResponseDTO;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>     
 * 高风险重点人员接口定义  
 * </p>  
 */
public interface KeyPersonnelService {

    /**
     *<p> 
     * 添加和修改重点人员接口
     *</p>  
     *
     * @param requestDTO requestDTO
     **/
    InsertKeyPersonnelResDTO insertAndEditKeyPersonnel(KeyPersonnelRequestDTO requestDTO);

    /**
     *<p> 
     * 获取重点人员信息
     *</p>
     *
     * @param requestDTO requestDTO
     **/
    KeyPersonnelResponseDTO getKeyPersonnelDetail(GetKeyPersonnelDetailRequestDTO requestDTO);

    /**
     *<p> 
     * 删除重点人员信息
     *</p>  
     *
     * @param requestDTO requestDTO
     **/
    Long keyPersonnelDelete(CommonIdRequestDTO requestDTO);

    /**
     *<p> 
     * 查询重点人员列表接口
     *</p>  
     *
     * @param requestDTO requestDTO
     **/
    PageInfo<QueryKeyPersonnelListResDTO> queryKeyPersonnelList(QueryKeyPersonnelListRequestDTO requestDTO);

    /**
     *<p> 
     * 查询修改记录接口
     *</p>  
     *
     * @param requestDTO requestDTO
     **/
    PageInfo<QueryKeyPersonnelLogListResDTO> queryKeyPersonnelLogList(QueryKeyPersonnelLogListRequestDTO requestDTO);

    /**
     *<p> 
     * 调解中心业务数据获取身份证号接口
     *</p>  
     *
     * @param requestDTO requestDTO
     **/
    PageInfo<QueryAppealIdCardListResDTO> queryAppealIdCardList(QueryAppealIdCardListReqDTO requestDTO);

    /**
     * 导出重点人员报表
     *
     * @param requestDTO requestDTO
     * @param response response
     */
    void exportKeyPersonnelReport(QueryKeyPersonnelListRequestDTO requestDTO, HttpServletResponse response);
}
