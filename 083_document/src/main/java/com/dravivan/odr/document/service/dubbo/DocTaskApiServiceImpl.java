/*
 * Auto-confirms no-dissent mediation schemes left unconfirmed for seven days. It asks the mapper
 * for NO_DISSENT_MEDIATION_SCHEME confirm rows against a cutoff date. For each row it builds a
 * one-element DocSyntheticObject holding the pending confirm row and passes it to
 * ClerkOpinionService.confirmDocument with false. Each row runs in its own try block, so one
 * failure is logged and the remaining rows still run.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.DocTaskApi;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.base.ClerkOpinionService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DocTaskApiServiceImpl implements DocTaskApi {
    private static final Logger log = LoggerFactory.getLogger(DocTaskApiServiceImpl.class);

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;
    @Resource
    private DocumentMapper documentMapper;
    @Resource
    private ClerkOpinionService clerkOpinionService;
    @Resource
    private DocWholeConfirmService docWholeConfirmService;

    @Override
    public DubboResult<Boolean> confirmBySevenDaysWithoutDissent() {
        // 七天
        int noObjectionToTime = 7;
        // The cutoff is now minus seven days, for example a run at 12:00 on day 10 passes 12:00 on
        // day 3; how rows compare to it is decided by the mapper query.
        Date sevenDaysAgo = DateUtils.addDays(new Date(), (-1 * noObjectionToTime));
        // 查询七天前生成的未确认的无异议
        List<DocWholeConfirm> unconfirmedList = docWholeConfirmMapper.selectWithoutDissentBySevenDaysUnconfirmed(
            sevenDaysAgo, DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME);
        for (DocWholeConfirm docConfirm : unconfirmedList) {
            try {
                String userType = docConfirm.getConfirmUserType();
                Long userId = docConfirm.getConfirmUserId();
                String userName = docConfirm.getConfirmUserName();
                Long docId = docConfirm.getDocId();
                Document doc = documentMapper.selectByPrimaryKey(docId);
                // A confirm row whose document can no longer be found is skipped without logging.
                if (Objects.isNull(doc)) {
                    continue;
                }
                // The pending confirm is fetched again through the service instead of reusing
                // docConfirm; ObjectTypeEnum.valueOf throws on an unknown stored object type,
                // which the catch below logs.
                DocWholeConfirm confirm =
                    docWholeConfirmService.getNeedConfirmUser(userId, docId, doc.getObjectId(),
                        ObjectTypeEnum.valueOf(doc.getObjectType()));
                List<DocWholeConfirm> confirms = Lists.newArrayList();
                confirms.add(confirm);
                DocSyntheticObject synDocDTO =
                    new DocSyntheticObject(userId, userName, userType, doc.getObjectId(), doc.getObjectType(), docId, null,
                        doc.getDocName(), doc.getDocType(), null, confirms);
                List<DocSyntheticObject> synDocMqDTOLst = Arrays.asList(synDocDTO);
                clerkOpinionService.confirmDocument(synDocMqDTOLst, false);
            } catch (Exception e) {
                log.error("自动确认无异议调解方案时发生异常", e);
            }
        }
        // Returns true even when rows were skipped or failed, so failures show only in the error
        // log.
        return DubboResultBuilder.success(true);
    }
}
