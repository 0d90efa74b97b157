/*
 * Declares save, fetch, delete and paging for data API configurations, plus paged views of call
 * configurations and call records. Every call returns a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallRecordResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiConfigResDTO;

public interface DataApiServiceApi {

    /**
     * Returns the id as a Long, while get and delete identify a record through the shared
     * CommonIdReqDTO instead of a bare id.
     */
    DubboResult<Long> saveDataApiConfig(DataApiConfigSaveReqDTO requestDTO);

    DubboResult<DataApiConfigResDTO> getDataApiConfig(CommonIdReqDTO requestDTO);

    DubboResult deleteDataApiConfig(CommonIdReqDTO requestDTO);

    DubboResult<PageInfo<DataApiConfigResDTO>> pageDataApiConfig(DataApiConfigListReqDTO requestDTO);
    
    
    /**
     * Call configurations and call records are only exposed as pages here, with no single-item or
     * write methods.
     */
    DubboResult<PageInfo<DataApiCallConfigResDTO>> pageDataApiCallConfig(DataApiCallConfigListReqDTO requestDTO);
    
    DubboResult<PageInfo<DataApiCallRecordResDTO>> pageDataApiCallRecord(DataApiCallRecordListReqDTO requestDTO);

}
