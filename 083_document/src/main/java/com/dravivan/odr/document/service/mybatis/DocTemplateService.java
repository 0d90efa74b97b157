/*
 * Declares template lookup by document type and optional user type, and rendering that template
 * with a data map into text.
 */
package com.dravivan.odr.document.service.mybatis;

import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.service.base.BaseService;

import java.util.Map;

public interface DocTemplateService<T> extends BaseService<T> {

    /**
     * 获取可用的模板
     */
    DocTemplate getDocTemplateContent(String docType, String docUserType);

    /**
     * 渲染模板
     */
    String getRenderResult(String docType, Map<String, Object> dataMap, String docUserType);


}
