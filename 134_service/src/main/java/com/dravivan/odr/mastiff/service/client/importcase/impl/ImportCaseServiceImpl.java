package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.ImportFileDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.service.client.importcase.ImportCaseService;
import com.dravivan.odr.mastiff.service.client.importcase.TemplateService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportExistReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseImportExistResDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ImportCaseServiceImpl implements ImportCaseService {

    private static final Logger log = LoggerFactory.getLogger(ImportCaseServiceImpl.class);
    
    @Resource
    LawCaseImportApi lawCaseImportApi;
    
    @Resource(name = "orgCenterTemplateService")
    TemplateService orgCenterService;

    @Override
    public ImportFileDTO unImportFiles(List<MultipartFile> files, MediationImportCaseFilesRequestDTO dto) {
    	
    	int hasImportCaseNum = 0;
    	List<String> fileNames = files.stream().map(MultipartFile::getOriginalFilename).filter(StringUtils::isNotBlank).collect(Collectors.toList());
    	DubboResult<ArrayList<LawCaseImportExistResDTO>> dubboResult = lawCaseImportApi
				.queryExistImportData(new LawCaseImportExistReqDTO(fileNames,dto.getCategoryDirectory().name(),dto.getTemplateEnum()));
        // A failed lookup aborts rather than treating every file as new.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, MastiffMessages.getFileExistImportError());
        ArrayList<LawCaseImportExistResDTO> existList = dubboResult.getData();
        if (!CollectionUtils.isEmpty(existList)) {
        	List<String> list = existList.stream().map( LawCaseImportExistResDTO::getOriginalFileName).collect(Collectors.toList());
        	files = files.stream().filter(f -> !list.contains(f.getOriginalFilename())).collect(Collectors.toList());
        	hasImportCaseNum = existList.size();
        }
		return new ImportFileDTO(files,hasImportCaseNum);
    }

    private TemplateService getTemplateService(MediationImportCaseFilesRequestDTO dto) {
        // The key is the category name followed directly by the template value, with nulls
        // skipped. Only "ORG_CENTER" is registered, so a match needs a null or empty-text template
        // value.
        Map<String, TemplateService> serviceMap = Maps.newHashMap();
        serviceMap.put(CaseImportCategoryBigEnum.ORG_CENTER.name(), orgCenterService);
        return serviceMap.get(Joiner.on("").skipNulls().join(dto.getCategoryDirectory().name(),dto.getTemplateEnum()));
    }

    @Override
    public List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file,MediationImportCaseFilesRequestDTO dto) {
        TemplateService templateService = this.getTemplateService(dto);
        AssertUtils.assertNotNull(templateService, ErrorCode.NOT_TEMPLATE, MastiffMessages.getTemplateNotFataParamError());
        List<MediationImportCaseRequestDTO> caseRequestDTOList = templateService.parsingTemplateToImportCaseRequestDTO(file);
        // Null here means the template swallowed a parse error. It is reported with the file's
        // name.
        AssertUtils.assertNotNull(caseRequestDTOList, ErrorCode.TEMPLATE_PARSING_FAIL, MastiffMessages.getTemplateParsingFail(file.getOriginalFilename()));
        return caseRequestDTOList;
    }
}
