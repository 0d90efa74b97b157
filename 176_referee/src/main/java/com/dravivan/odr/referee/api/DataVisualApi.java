/*
 * Declares data export configuration: listing exportable configurations by type, updating a
 * configuration's data source, exporting raw bytes under a config id, and downloading a template.
 * exportData nests an APIResult inside the DubboResult, so callers check two status layers. Only
 * downloadTemplate declares IOException.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.DataVisualFromUpdateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DataVisualExportConfigResDTO;
import com.dravivan.odr.referee.dto.responsedto.ExportFileDTO;

import java.io.IOException;
import java.util.ArrayList;

public interface DataVisualApi {
  /**
   * 获取可导出配置
   *
   */
  DubboResult<ArrayList<DataVisualExportConfigResDTO>> getConfigList(String configType);

  /**
   * 修改导出配置
   *
   */
  DubboResult updateDataFrom(DataVisualFromUpdateReqDTO dataVisualFromUpdateReqDTO);

  /**
   * 导出
   *
   */
  DubboResult<APIResult> exportData(Integer configId, byte[] datas);

  /**
   * 下载模板
   */
  DubboResult<ExportFileDTO> downloadTemplate(Integer configId) throws IOException;
}
