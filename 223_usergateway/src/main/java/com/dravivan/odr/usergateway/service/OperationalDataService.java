package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.InfoCollectSynchroRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;

import java.io.IOException;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * The collect methods take UserReportRequestDTO, while the two Sync methods take
 * InfoCollectSynchroRequestDTO. createOperationalExcel declares IOException. The Workbook it
 * returns is Closeable, so whoever writes it out should also close it.
 */
public interface OperationalDataService {
    /**
     * 浏览数据
     * @param requestDTO 方法类
     * @return 返回值
     */
    List<OperationalDataResponseDTO> getData(UserReportRequestDTO requestDTO);

    /**
     * 处理数据统计
     * @param requestDTO 方法类
     */
    void dealData(UserReportRequestDTO requestDTO);

    /**
     * 处理访问量数据
     * @param requestDTO 方法类
     */
    void dealAccess(UserReportRequestDTO requestDTO);

    /**
     * 处理调解组织信息采集
     * @param requestDTO 方法类
     */
    void orgInfoCollect(UserReportRequestDTO requestDTO);

    /**
     * 处理矛盾纠纷数据采集
     * @param requestDTO 方法类
     */
    void caseInfoCollect(UserReportRequestDTO requestDTO);

    /**
     * 同步调解组织信息采集
     * @param requestDTO 方法类
     */
    void orgInfoCollectSync(InfoCollectSynchroRequestDTO requestDTO);

    /**
     * 同步矛盾纠纷数据采集
     * @param requestDTO 方法类
     */
    void caseInfoCollectSync(InfoCollectSynchroRequestDTO requestDTO);

    /**
     * 根据用户报表生成分析报告
     * @param operationalList excelList
     * @return excel
     */
    Workbook createOperationalExcel(List<OperationalDataResponseDTO> operationalList) throws IOException;
}
