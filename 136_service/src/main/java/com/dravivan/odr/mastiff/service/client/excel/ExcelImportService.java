package com.dravivan.odr.mastiff.service.client.excel;

import com.dravivan.framework.domain.APIResult;

import org.springframework.web.multipart.MultipartFile;

/**
 * excel导入导出
 *
 */
public interface ExcelImportService {
    /**
     * 工作人员
     *
     * @param excelFile
     * @return
     */
    APIResult judicialReadd(MultipartFile excelFile);

    /**
     * 批量导入基层信息
     *
     * @param excelFile
     * @return
     */
    APIResult importGrassrootsInfo(MultipartFile excelFile);
}
