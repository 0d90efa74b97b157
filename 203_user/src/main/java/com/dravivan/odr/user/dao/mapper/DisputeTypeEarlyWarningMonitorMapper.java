/*
 * Maps DisputeTypeEarlyWarningMonitor rows, beside the generic mapper methods, and adds a list
 * query and a count that take the same request DTO, so one filter drives both the page and the
 * total.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.DisputeTypeEarlyWarningMonitor;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DisputeTypeEarlyWarningMonitorMapper extends MyMapper<DisputeTypeEarlyWarningMonitor> {

    /**
     * 分页查询数据
     * @param dto
     * @return
     */
    List<DisputeTypeEarlyWarningMonitorInfoResDTO> listData(DisputeTypeEarlyWarningMonitorListReqDTO dto);

    /**
     * 查询数据总数
     * @param dto
     * @return
     */
    int listDataCount(DisputeTypeEarlyWarningMonitorListReqDTO dto);
}
