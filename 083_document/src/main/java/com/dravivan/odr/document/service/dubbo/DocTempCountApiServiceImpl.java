/*
 * Answers a per-platform query for the number of document templates and the document confirmation
 * usage figures. The platform code is first written into AppNameContextHolder and
 * DataSourceContextHolder, and only then do the two mapper queries run, neither of which takes a
 * platform argument. The response carries both results along with the platform code from the
 * request.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocTempCountApi;
import com.dravivan.odr.document.dao.mapper.DocTemplateDetailMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dto.requestdto.DocTempCountReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempCountResponseDTO;
import com.dravivan.odr.document.dto.responsedto.TempUsageRateResponseDTO;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DocTempCountApiServiceImpl implements DocTempCountApi {

    private static final Logger log = LoggerFactory.getLogger(DocTempCountApiServiceImpl.class);

    @Resource
    private DocTemplateMapper         docTemplateMapper;
    @Resource
    private DocWholeConfirmMapper     docWholeConfirmMapper;
    @Resource
    private DocTemplateDetailMapper   docTemplateDetailMapper;

    /**
     * 查询平台的文书模板数及文书使用情况
     */
    @Override
    public DubboResult<DocTempCountResponseDTO> queryDocTempCount(@Valid DocTempCountReqDTO docTempCountReqDTO) {

        // Must run before the mapper calls, since they take no platform argument and the context
        // set here is what ties them to this platform.
        setAppNameByPlatformCode(docTempCountReqDTO.getPlatformCode());

        //查询文书模板数
        int platformCount = docTemplateMapper.tempCount();
        //文书使用情况
        List<TempUsageRateResponseDTO> listTempUsageRate = docWholeConfirmMapper.queryDocumentConfirm();
        DocTempCountResponseDTO docTempCountResponseDTO = new DocTempCountResponseDTO(platformCount,listTempUsageRate,docTempCountReqDTO.getPlatformCode());
        return DubboResultBuilder.success(docTempCountResponseDTO);
    }

    /**
     * 设置 appName
     *
     * @param platformCode 平台编码
     */
    private void setAppNameByPlatformCode(String platformCode) {
        log.info("appName{}", platformCode);
        String appName = platformCode;
        // A null or blank platform code fails the request with PARAM_ERROR before either holder is
        // changed.
        AssertUtils.assertHasText(appName, DubboResultCodeEnums.PARAM_ERROR, "APPNAME为空");
        AppNameContextHolder.setAppName(appName);
        // Both holders are set from the same code, and nothing in this class clears them after the
        // query.
        DataSourceContextHolder.setDBByAppName(appName);
        log.info("DocTemplateApiServiceImpl.setAppNameByPlatformCode @appName{}", appName);
    }
}
