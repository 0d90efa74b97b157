package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResponseDTO;

/**
 * 重点纠纷类型预警监测表（多个）
 *
 */
public interface DisputeTypeEarlyWarningMonitorService {

    /**
     * 插入多条信息
     *
     * @param addRequestDTO
     */
    void insertData(DisputeTypeEarlyWarningMonitorAddRequestDTO addRequestDTO);

    /**
     * 修改多条
     *
     * @param addRequestDTO
     */
    void updateData(DisputeTypeEarlyWarningMonitorAddRequestDTO addRequestDTO);

    /**
     * 查看单条
     *
     * @param searchRequestDTO
     */
    DisputeTypeEarlyWarningMonitorInfoResponseDTO searchData(DisputeTypeEarlyWarningMonitorSearchRequestDTO searchRequestDTO);

    /**
     * 删除多条(一条)
     *
     * @param searchRequestDTO
     */
    void deleteData(DisputeTypeEarlyWarningMonitorSearchRequestDTO searchRequestDTO);

    /**
     * 修改预警状态
     *
     * @param searchRequestDTO
     */
    void updateSuspendFlagData(DisputeTypeEarlyWarningMonitorSearchRequestDTO searchRequestDTO);


    /**
     * 列表查询
     *
     * @param listRequestDTO
     * @return
     */
    PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> listData(DisputeTypeEarlyWarningMonitorListRequestDTO listRequestDTO);
}
