/*
 * Looks up document templates by type through the mapper and renders their content with a data
 * map. getRenderResult first selects a template via getDocTemplateContent, then fills it through
 * FileTemplateUtils. A failure to find a template or to render it surfaces as an INTERNAL_ERROR
 * assertion rather than a null result.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.DocTemplateService;
import com.dravivan.odr.document.utils.FileTemplateUtils;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 案件文档模板相关表
 */
@Service
public class DocTemplateServiceImpl extends BaseServiceImpl<DocTemplate> implements DocTemplateService<DocTemplate> {

    private static final Logger log = LoggerFactory.getLogger(DocTemplateServiceImpl.class);

    @Resource
    private DocTemplateMapper   docTemplateMapper;

    @Override
    public DocTemplate getDocTemplateContent(String docType, String docUserType) {
        // Only the first row returned (of docUserType, when one is given) is used. An empty result
        // fails with INTERNAL_ERROR rather than returning null.
        List<DocTemplate> docTemplateList = docTemplateMapper.getDocTemplateList(docType, 1, 0);
        // A blank or null docUserType skips the filter, so the first row of the type is taken
        // whatever its user type. Otherwise matching is exact and case-sensitive.
        if (StringUtils.isNotBlank(docUserType)) {
            docTemplateList = docTemplateList.stream().filter(t -> docUserType.equals(t.getDocUserType()))
                    .collect(Collectors.toList());
        }
        AssertUtils.assertTrue(CollectionUtils.isNotEmpty(docTemplateList), DubboResultCodeEnums.INTERNAL_ERROR,
                "未查询到可用的文书模板数据");
        return docTemplateList.get(0);

    }

    @Override
    public String getRenderResult(String docType, Map<String, Object> dataMap, String docUserType) {
        DocTemplate docTemplate = this.getDocTemplateContent(docType, docUserType);
        String docContent = null;
        try {
            // Render exceptions are logged and swallowed here, which leaves docContent null so the
            // assertion below reports the failure. A render that yields only whitespace is
            // rejected the same way.
            docContent = FileTemplateUtils.contentTmpRender(dataMap, docTemplate.getDocContent());
        } catch (TemplateException | IOException e) {
            log.error("contentTmpRender error {}", e);
        }
        AssertUtils.assertTrue(StringUtils.isNotBlank(docContent), DubboResultCodeEnums.INTERNAL_ERROR, "文件生成失败");
        return docContent;
    }


}
