/*
 * Converts each gateway template request into the remote API's request type, then forwards list,
 * insert and offline calls. list returns the framework's own PageInfo as the remote side supplies
 * it.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.DocumentTemplateServiceApi;
import com.dravivan.odr.user.api.dto.DocumentTemplateDTO;
import com.dravivan.odr.user.api.dto.requestdto.DocumentTemplateReq;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DocumentTemplateRequestDTO;
import com.dravivan.odr.usergateway.service.DocumentTemplateService;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 文书模板：转调用户服务的文书模板接口
 */
@Service
public class DocumentTemplateServiceImpl implements DocumentTemplateService {

    @Resource
    private DocumentTemplateServiceApi documentTemplateServiceApi;

    private static DocumentTemplateReq toReq(DocumentTemplateRequestDTO requestDTO) {
        DocumentTemplateReq req = new DocumentTemplateReq();
        // copyProperties copies each readable property to a writable one with the same name and an
        // assignable type. Properties with no match stay at their defaults in req.
        BeanUtils.copyProperties(requestDTO, req);
        return req;
    }

    @Override
    public PageInfo<DocumentTemplateDTO> list(DocumentTemplateRequestDTO requestDTO) {
        return documentTemplateServiceApi.list(toReq(requestDTO));
    }

    @Override
    public void insert(DocumentTemplateRequestDTO requestDTO) {
        documentTemplateServiceApi.insert(toReq(requestDTO));
    }

    @Override
    public void offline(DocumentTemplateRequestDTO requestDTO) {
        documentTemplateServiceApi.offline(toReq(requestDTO));
    }
}
