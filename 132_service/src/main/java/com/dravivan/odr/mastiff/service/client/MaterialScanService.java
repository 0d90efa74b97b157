package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FileScanRequestDTO;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 案件文书签章service层
 */
public interface MaterialScanService {

    /**
     * 获取待扫文件列表
     *
     * @param fileScanRequestDTO 案件id
     * @return
     */
    APIResult getMaterialList(FileScanRequestDTO fileScanRequestDTO);

    /**
     * 文书签名
     *
     * @param fileScanRequestDTO
     * @return
     */
    APIResult getMaterialUpdate(FileScanRequestDTO fileScanRequestDTO, HttpServletRequest request, HttpServletResponse response) throws IOException;


}
