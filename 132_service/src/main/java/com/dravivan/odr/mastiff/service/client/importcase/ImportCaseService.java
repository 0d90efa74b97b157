package com.dravivan.odr.mastiff.service.client.importcase;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * @Description: 案件导入Service
 */
public interface ImportCaseService {

    /**
     * 获取未导入的过滤后的文件
     * 
     * @param fileList
     * @param dto
     * @return
     */
    List<MultipartFile> unImportFiles(List<MultipartFile> fileList, MediationImportCaseFilesRequestDTO dto);

    /**
     * 将文件解析到对象内
     * 
     * @param file
     * @param dto
     * @return
     */
    MediationImportCaseRequestDTO parsingTemplateToImportCaseRequestDTO(MultipartFile file, MediationImportCaseFilesRequestDTO dto);


}
