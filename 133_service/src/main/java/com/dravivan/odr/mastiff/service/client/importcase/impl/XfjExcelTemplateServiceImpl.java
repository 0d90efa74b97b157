/*
 * Registers the petition Excel import, which is not yet open. Parsing reports
 * TEMPLATE_PARSING_FAIL with a message saying so, and conversion returns an empty list whatever it
 * is given.
 */
package com.dravivan.odr.mastiff.service.client.importcase.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.ImportTableAttrDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;
import com.dravivan.odr.mastiff.service.client.importcase.TemplateService;
import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("xfjExcelTemplateService")
public class XfjExcelTemplateServiceImpl implements TemplateService<List<ImportTableAttrDTO>> {

    @Override
    public List<ImportTableAttrDTO> parsingTempData(InputStream inputStream, String fileName){
        // The condition is the constant false, so every call reports this failure regardless of
        // the stream or file name.
        AssertUtils.assertTrue(false, ErrorCode.TEMPLATE_PARSING_FAIL, "信访件 - 导入功能尚未开放!");
        return Lists.newArrayList();
    }

    @Override
    public List<MediationImportCaseRequestDTO> toImportRequestDTO(List<ImportTableAttrDTO> caseInfos) {
        // The input is ignored, and the empty list means no cases are imported.
        return Lists.newArrayList();
    }
}
