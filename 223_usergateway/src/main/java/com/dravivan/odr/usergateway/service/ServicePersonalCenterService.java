package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.AdminCaseNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AdminCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * <p>
 * 描述：个人中心
 * </p>
 */
public interface ServicePersonalCenterService {

    /**
     * 
     * 描述：进行中案件
     *
     * @param adminCaseNumberRequestDTO 进行中案件请求DTO
     * @return 进行中案件响应DTO
     */
    AdminCaseNumberResponseDTO getAdminCaseNumber(AdminCaseNumberRequestDTO adminCaseNumberRequestDTO);

    /**
     * 
     * 描述：导出Excel
     *
     * @param mediationRequestDTO 纠纷请求数据DTO
     * @param userId 用户ID
     * @return Excel表格
     */
    HSSFWorkbook exportExcelForCaseList(MediationRequestDTO mediationRequestDTO, Long userId);

    /**
     * 
     * 描述：查询淮安市事件数量 ---待处理、待分派、待签收、待开始、进行中、待结案、待归档、已归档
     *
     * @param userId 用户ID
     * @return 我的事件数量ResponseDTO
     */
    MyEventsNumberResponseDTO getHuaianEventsNumber(Long userId);

}
