/*
 * Routes case-import uploads to the matching template parser. unImportFiles first asks the remote
 * import API which uploaded file names were already imported for the chosen category and template,
 * and drops those files. parsingTemplateToImportCaseRequestDTO then picks a parser by category
 * plus template. It turns a null parse result into a TEMPLATE_PARSING_FAIL error naming the file.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.CaseImportCategoryBigEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.HealthCommissionerEnum;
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

    @Resource(name = "gsjWordTemplateService")
    TemplateService gsjWordService;
    @Resource(name = "ldlfWordTemplateService")
    TemplateService ldlfWordService;
    @Resource(name = "bmdhWordTemplateService")
    TemplateService bmdhWordService;
    @Resource(name = "wsxfWordTemplateService")
    TemplateService wsxfWordService;
    @Resource(name = "one2320ExcelTemplateService")
    TemplateService one2320Service;
    @Resource(name = "xfjExcelTemplateService")
    TemplateService xfjExcelService;


    @Override
    public ImportFileDTO unImportFiles(List<MultipartFile> files, MediationImportCaseFilesRequestDTO dto) {

        int hasImportCaseNum = 0;

        // Uploads with a blank original file name are left out of the query, so they are never
        // filtered as already imported.
        List<String> fileNames = files.stream().map(MultipartFile::getOriginalFilename).
            filter(StringUtils::isNotBlank).collect(Collectors.toList());

        DubboResult<ArrayList<LawCaseImportExistResDTO>> dubboResult =
            lawCaseImportApi.queryExistImportData(new LawCaseImportExistReqDTO(fileNames,
                dto.getCategoryDirectory().name(), dto.getTemplateEnum()));

        // A failed remote call raises UNEXCEPTED instead of treating every file as new.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "{file.exist.import.error}");
        ArrayList<LawCaseImportExistResDTO> existList = dubboResult.getData();

        if (!CollectionUtils.isEmpty(existList)) {
            List<String> list = existList.stream().map(LawCaseImportExistResDTO::getOriginalFileName).
                collect(Collectors.toList());
            // Files are dropped by exact original-file-name match. The returned count is the
            // number of existing records, not the number of files removed.
            files = files.stream().filter(f -> !list.contains(f.getOriginalFilename())).collect(Collectors.toList());
            hasImportCaseNum = existList.size();
        }
        return new ImportFileDTO(files, hasImportCaseNum);
    }


    /**
     * The lookup key is the category name followed by the template's string form, with a null
     * template skipped. GEWERBEAMT with no template gives GEWERBEAMT, while HEALTH_COMMISSIONER
     * with CONVENIENCE_TEL gives HEALTH_COMMISSIONERCONVENIENCE_TEL and selects bmdhWordService.
     * An unknown combination returns null.
     */
    private TemplateService getTemplateService(MediationImportCaseFilesRequestDTO dto) {
        Map<String, TemplateService> serviceMap = Maps.newHashMap();
        serviceMap.put(CaseImportCategoryBigEnum.PETITION_LETTER.name(), xfjExcelService);
        serviceMap.put(CaseImportCategoryBigEnum.GEWERBEAMT.name(), gsjWordService);
        serviceMap.put(CaseImportCategoryBigEnum.HEALTH_COMMISSIONER.name() + HealthCommissionerEnum.ONE_TWO_THREE_TWO_ZERO.name(), one2320Service);
        serviceMap.put(CaseImportCategoryBigEnum.HEALTH_COMMISSIONER.name() + HealthCommissionerEnum.CONVENIENCE_TEL.name(), bmdhWordService);
        serviceMap.put(CaseImportCategoryBigEnum.HEALTH_COMMISSIONER.name() + HealthCommissionerEnum.TEL_AND_VISIT.name(), ldlfWordService);
        serviceMap.put(CaseImportCategoryBigEnum.HEALTH_COMMISSIONER.name() + HealthCommissionerEnum.ONLINE_PETITION.name(), wsxfWordService);
        return serviceMap.get(Joiner.on("").skipNulls().join(dto.getCategoryDirectory().name(), dto.getTemplateEnum()));
    }

    @Override
    public List<MediationImportCaseRequestDTO> parsingTemplateToImportCaseRequestDTO(MultipartFile file, MediationImportCaseFilesRequestDTO dto) {
        TemplateService templateService = this.getTemplateService(dto);
        // A missing parser fails with NOT_TEMPLATE before the file is read.
        AssertUtils.assertNotNull(templateService, ErrorCode.NOT_TEMPLATE, "{template.not.data.param.error}");
        List<MediationImportCaseRequestDTO> caseRequestDTOList = templateService.parsingTemplateToImportCaseRequestDTO(file);
        // The template service returns null when parsing threw, so this turns a swallowed
        // exception into a parse failure for this file.
        AssertUtils.assertNotNull(caseRequestDTOList, ErrorCode.TEMPLATE_PARSING_FAIL,
            "模板解析失败,请确认模板【#fileName#】是否正确".replace("#fileName#", file.getOriginalFilename()));
        return caseRequestDTOList;
    }
}
