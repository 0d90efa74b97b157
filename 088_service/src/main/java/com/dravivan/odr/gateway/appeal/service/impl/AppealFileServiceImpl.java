/*
 * Handles appeal attachments and appeal documents. Upload wraps the caller's file list as
 * attachments of an appeal header, stamped with the current user's name, and forwards it to the
 * attachment backend. Download loads the full appeal detail and builds template data and
 * line-break counts from it. It then renders a .docx from a template chosen by appeal type and
 * returns the file bytes.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealAttachmentReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.AttachmentObjEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealAttachmentRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealFileService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealAttachmentDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealHeaderConvert;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDocUtils;
import com.dravivan.odr.gateway.appeal.service.utils.DocxTemplateUtils;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AppealFileServiceImpl implements AppealFileService {

    private static final Logger log = LoggerFactory.getLogger(AppealFileServiceImpl.class);

    @Resource
    private AppealAttachmentDubboService appealAttachmentDubboService;
    @Resource
    private AppealDubboService appealDubboService;
    @Resource
    private AppealDocUtils appealDocUtils;


    @Override
    public void uploadAppealFile(AppealAttachmentRequestDTO dto) {
        // A null or empty file list sends nothing and raises no error.
        if (CollectionUtils.isEmpty(dto.getFileList())) {
            return;
        }
        AppealAttachmentReqDTO reqDTO = new AppealAttachmentReqDTO();
        reqDTO.setObjectId(dto.getObjectId());
        // The object type is fixed to APPEAL_HEADER_TYPE, so objectId is taken as an appeal header
        // id.
        reqDTO.setObjectType(AttachmentObjEnum.APPEAL_HEADER_TYPE.name());

        // AppealHeaderConvert converts the gateway file entries into the backend request form.
        reqDTO.setFileList(AppealHeaderConvert.getFileReqList(dto.getFileList()));
        // The current user's name is recorded as both creator and updater.
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());

        appealAttachmentDubboService.uploadAppealAttachment(reqDTO);
    }

    /**
     * 文件下载接口
     */
    @Override
    public byte[] downloadAppealDoc(CommonIdRequestDTO dto) {
        // The request id is used as the appeal id for the detail lookup.
        AppealHeaderAllInfoResponseDTO appealResponse = appealDubboService.getAppealDetail(dto.getId());
        // 组织数据
        Map<String, Object> data = appealDocUtils.getDocxData(appealResponse);
        Map<String, Integer> newLineData = appealDocUtils.getNewLineNum(appealResponse);
        // The full template data and line-break data are logged at info level on every download.
        log.info("doc模板数据：{}", JSON.toJSONString(data));
        log.info("doc换行数据：{}", JSON.toJSONString(newLineData));
        // 仅"其他"类诉求有文书模板
        String docTmp = null;
        if (AppealTypeEnum.OTHER.name().equals(appealResponse.getAppealType())) {
            docTmp = "otherAppealTemp.docx";
        }
        // Any appeal type other than OTHER leaves docTmp null, so the assertion fails here before
        // any rendering.
        AssertUtils.assertNotNull(docTmp, APIResultCodeEnums.UNEXCEPTED, "生成诉求doc失败：文书模板不存在");
        try {
            // 生成文件
            return DocxTemplateUtils.docxRender(data, newLineData, docTmp);
        } catch (Exception e) {
            log.error(e.toString());
            // A render failure is logged, then reported as UNEXCEPTED with the exception text in
            // the message.
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "生成诉求doc失败：" + e.toString());
        }
        return null;
    }
}
