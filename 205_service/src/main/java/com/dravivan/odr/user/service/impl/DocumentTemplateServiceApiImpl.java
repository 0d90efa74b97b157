/*
 * Lists, adds and takes offline document templates through tk.mybatis examples. list filters on
 * the online status and optional name and type, and pages with PageHelper. insert and offline
 * check their input with AssertUtils, which rejects bad input with PARAM_ERROR; on success they
 * write the row. Templates are never removed: offline only flips status and sets updateTime, and
 * the list stops showing them.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DocumentTemplateServiceApi;
import com.dravivan.odr.user.api.dto.DocumentTemplateDTO;
import com.dravivan.odr.user.api.dto.requestdto.DocumentTemplateReq;
import com.dravivan.odr.user.dao.mapper.DocumentTemplateMapper;
import com.dravivan.odr.user.domain.DocumentTemplate;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Document templates of document_template (the user gateway's documentTemplate routes). The status column is
 * "0" online, "1" offline; the list shows online templates by part of the name and by type, newest first.
 * A template without name or file is not kept, and only an online template goes offline (the void calls
 * answer no error, as the provider's other void calls).
 */
@Service
public class DocumentTemplateServiceApiImpl implements DocumentTemplateServiceApi {

    private static final String ONLINE = "0";
    private static final String OFFLINE = "1";

    @Resource
    private DocumentTemplateMapper documentTemplateMapper;

    @Override
    public PageInfo<DocumentTemplateDTO> list(DocumentTemplateReq req) {
        Example example = new Example(DocumentTemplate.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", ONLINE);
        if (StringUtils.isNotBlank(req.getTemplateName())) {
            // The name is matched anywhere in templateName; the search text goes into the LIKE
            // pattern unchanged.
            criteria.andLike("templateName", "%" + req.getTemplateName() + "%");
        }
        if (StringUtils.isNotBlank(req.getTemplateType())) {
            criteria.andEqualTo("templateType", req.getTemplateType());
        }
        example.setOrderByClause("create_time desc,id desc");
        int pageIndex = req.getPageIndex() == null ? 1 : req.getPageIndex();
        int pageSize = req.getPageSize() == null ? 10 : req.getPageSize();
        // doSelectPage runs the select under the started page and returns a Page that also carries
        // the total count. Missing paging values mean page 1 of 10.
        Page<DocumentTemplate> rows = PageHelper.startPage(pageIndex, pageSize)
                .doSelectPage(() -> documentTemplateMapper.selectByExample(example));
        List<DocumentTemplateDTO> list = rows.stream().map(row -> {
            DocumentTemplateDTO dto = new DocumentTemplateDTO();
            BeanUtils.copyProperties(row, dto);
            return dto;
        }).collect(Collectors.toList());
        // The total is narrowed from long to int for the framework PageInfo.
        return new PageInfo<>(list, (int) rows.getTotal(), pageIndex, pageSize);
    }

    @Override
    public void insert(DocumentTemplateReq req) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getTemplateName()), DubboResultCodeEnums.PARAM_ERROR, "模板名称不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getFileUrl()), DubboResultCodeEnums.PARAM_ERROR, "模板文件不能为空");
        DocumentTemplate record = new DocumentTemplate();
        // The id is excluded from the copy, so a client-sent id never reaches the insert, and the
        // database assigns the key.
        BeanUtils.copyProperties(req, record, "id");
        // Every new template starts online, whatever status the request carried.
        record.setStatus(ONLINE);
        documentTemplateMapper.insert(record);
    }

    @Override
    public void offline(DocumentTemplateReq req) {
        AssertUtils.assertNotNull(req.getId(), DubboResultCodeEnums.PARAM_ERROR, "文书模板id不能为空");
        DocumentTemplate record = documentTemplateMapper.selectByPrimaryKey(req.getId());
        // A missing template and one already offline give the same error, so offline cannot run
        // twice on one template.
        AssertUtils.assertTrue(record != null && ONLINE.equals(record.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "文书模板不存在");
        record.setStatus(OFFLINE);
        record.setUpdateTime(new Date());
        // The whole fetched record goes back through the selective update; any of its non-null
        // columns are rewritten along with the new status and time.
        documentTemplateMapper.updateByPrimaryKeySelective(record);
    }
}
