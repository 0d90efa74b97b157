/*
 * Routes a batch import to the template service matching its category and returns that service's
 * orgBatchImport result, which already carries success or failure.
 */
package com.dravivan.odr.usergateway.service.importorg.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.service.enums.OrgImportCategoryEnum;
import com.dravivan.odr.usergateway.service.importorg.OrgRelatedBatchImportService;
import com.dravivan.odr.usergateway.service.importorg.TemplateService;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class OrgRelatedBatchImportServiceImpl implements OrgRelatedBatchImportService {

    /**
     * Injected by bean name, so each raw TemplateService field is bound to one specific
     * implementation.
     */
    @Resource(name = "orgMediatorTemplateService")
    private TemplateService orgMediatorTemplate;

    @Resource(name = "onlyMediatorTemplateService")
    private TemplateService onlyMediatorTemplateService;

    @Override
    public APIResult batchImport(MultipartFile excelFile, OrgImportCategoryEnum type) {
        TemplateService templateService = getTemplate(type);
        return templateService.orgBatchImport(excelFile);
    }

    /**
     * Rebuilds the category map on each call and looks up by the enum constant's name:
     * ORG_MEDIATOR selects the organization-and-mediator import and MEDIATOR the mediator-only
     * one.
     */
    private TemplateService getTemplate(OrgImportCategoryEnum type) {
        Map<String, TemplateService> serviceMap = Maps.newHashMap();
        serviceMap.put(OrgImportCategoryEnum.ORG_MEDIATOR.name(), orgMediatorTemplate);
        serviceMap.put(OrgImportCategoryEnum.MEDIATOR.name(), onlyMediatorTemplateService);
        return serviceMap.get(type.name());
    }
}
