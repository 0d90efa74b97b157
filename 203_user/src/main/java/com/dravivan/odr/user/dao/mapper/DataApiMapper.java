/*
 * Declares the statements for data interface configs: insert, update, fetch and delete one config
 * by id, and list configs, call configs and call records, each filtered by its own request DTO.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallRecordResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiConfigResDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 数据接口配置（data_api_config）、调用配置（data_api_call_config）和调用记录（data_api_call_record）
 */
@Mapper
public interface DataApiMapper {

    /**
     * Returns the count of rows inserted. updateConfig takes the same save DTO type, so one
     * request object serves both create and edit.
     */
    int insertConfig(DataApiConfigSaveReqDTO config);

    int updateConfig(DataApiConfigSaveReqDTO config);

    /**
     * Returns null when no config has this id.
     */
    DataApiConfigResDTO getConfig(@Param("id") Long id);

    int deleteConfig(@Param("id") Long id);

    List<DataApiConfigResDTO> listConfig(DataApiConfigListReqDTO req);

    List<DataApiCallConfigResDTO> listCallConfig(DataApiCallConfigListReqDTO req);

    List<DataApiCallRecordResDTO> listCallRecord(DataApiCallRecordListReqDTO req);
}
