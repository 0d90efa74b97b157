/*
 * Builds, for each confirming user of a case document, the bookmark or label text that marks where
 * that user's signature image goes, together with a signing position among several signers.
 * getBookmarkContents picks a path from the file extension and the deployment app name. Word files
 * use SignatureConf labels with the user's order appended. PDFs prefer marks configured on the
 * document's template and fall back to SignatureConf text, and apps whose name contains "sczc" may
 * yield several positions per user. Template marks come from queryDocTemplateSign, while positions
 * come from personnel order, confirm-record counts or a party's place within its side.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.constants.SignatureConf;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateSignMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.domain.entity.DocTemplateSign;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.ClerkBookmarkService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.vo.BookmarkContentsVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * @description: 书记员签名标识服务实现类
 */
@Service
public class ClerkBookmarkServiceImpl implements ClerkBookmarkService {

    private static final Logger log = LoggerFactory.getLogger(ClerkBookmarkServiceImpl.class);

    /**
     * Source of every label fragment used when no template mark applies, such as applicantSign for
     * Word bookmarks and applicantTxtSign with signTxtSign for PDF text.
     */
    @Autowired
    private SignatureConf signatureConf;

    @Resource
    private DocTemplateMapper docTemplateMapper;

    @Resource
    private DocTemplateSignMapper docTemplateSignMapper;

    @Resource
    private DocumentService<Document> documentServiceImpl;

    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

    /**
     * Read only by getSignIndexQd, which counts a document's confirm records.
     */
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    /**
     * Keeps confirmLst order. Each record gives one entry on the Word path and on PDF paths
     * outside "sczc" apps, and zero or more entries inside them. An empty confirmLst gives an
     * empty list.
     */
    @Override
    public List<BookmarkContentsVO> getBookmarkContents(String fileExt, Long lawCaseId, Long documentId, String documentType, byte[] imgBytes, List<DocWholeConfirm> confirmLst) {
        List<BookmarkContentsVO> resLst = Lists.newArrayList();
        for (DocWholeConfirm docWholeConfirm : confirmLst) {
            BookmarkContentsVO bookmarkContentsVO = null;
            Long userId = docWholeConfirm.getConfirmUserId();
            String userType = docWholeConfirm.getConfirmUserType();
            // The extension is matched with its leading dot and in any case, so ".DOCX" takes the
            // Word path while "docx" without a dot falls to the PDF branch.
            if (".doc".equalsIgnoreCase(fileExt) || ".docx".equalsIgnoreCase(fileExt)) {
                bookmarkContentsVO = getBookmarkNameForMsDoc(lawCaseId, documentId, documentType, userId, userType);
            } else {
                //sczc 部署下一个签署人可能有多个签署位置，需要返回list
                if (AppNameContextHolder.getAppName().contains("sczc")) {
                    // Entries from this path already carry imgBytes and leave bookmarkContentsVO
                    // null, so the block below skips them.
                    List<BookmarkContentsVO> bookmarkContentsVOList = getBookmarkNameForPdfSczc(lawCaseId, documentId, documentType, userId, userType, imgBytes);
                    resLst.addAll(bookmarkContentsVOList);
                } else {
                    bookmarkContentsVO = getBookmarkNameForPdf(lawCaseId, documentId, documentType, userId, userType);
                }
            }
            // sczc 部署的签章数据已在各位置中设置
            if (bookmarkContentsVO != null) {
                // Outside the sczc PDF path each confirm record yields exactly one entry, and the
                // shared image is attached here.
                bookmarkContentsVO.setMarkData(imgBytes);
                resLst.add(bookmarkContentsVO);
            }

        }
        return resLst;
    }

    /**
     * @description: ms word文档书签识别码生成，按用户类型拼接签名标识与签署序号
     */
    private BookmarkContentsVO getBookmarkNameForMsDoc(Long lawCaseId, Long docId, String docType, Long userId, String userType) {
        // Builds the Word bookmark as a SignatureConf label followed by the user's order from
        // getSignIndex. For example, an APPLICANT with userOrder 2 gets applicantSign + "2", and a
        // null userOrder gives "1".
        StringBuilder bookmarkName = new StringBuilder("");
        int signIdx = 0;
        // valueOf needs docType to be the exact name of a DocumentTypeEnum constant; any other
        // string throws IllegalArgumentException before any label is built.
        switch (DocumentTypeEnum.valueOf(docType)) {
            case MEDIATION_BOOK://调解协议书
            case NO_DISSENT_MEDIATION_SCHEME://无异议调解方案
            case UNDISPUTED_FACT://无争议事实记录
            case INQUIRE_RECORD://询问笔录
            case GZZC_MEDIATION_RECORD://广州中院调解记录
            case MEDIATION_RECORD://调解记录
            case JUDICIAL_CONFIRM_APPLY_BOOK://司法确认申请书
            case GZZC_MEDIATION://广州中院调解协议具体规则
            case GZZC_MEDIATION_RECORDS://广州中院调解记录表
            case GZZC_TRI_MEDIATION_RECORDS://广州中院调解记录表（三）
            case GZZC_BACKOUT_APPLY_TABLE://广州中院撤诉申请表
            case GZZC_BACKOUT_DECISION_BOOK://广州中院撤诉裁定书
                // This runs before the user-type checks, so the user must appear in the document
                // personnel under this type even when no branch below matches.
                signIdx = getSignIndex(lawCaseId, docId, userId, userType);
                if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.respondentSign);//被申请人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.applicantSign);//申请人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.mediatorHelpSign);//调解员助理签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.mediatorSign);//人民调解员签名
                    // The mediator's label gets the order suffix only when this check passes;
                    // otherwise it is the bare mediatorSign.
                    if (WeitingshenUtil.isWeitingshenSeriesAppName()) {
                        bookmarkName.append(String.valueOf(signIdx));
                    }
                } else if (CaseUserTypeEnum.APPLICANT_AGENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.applicantAgentSign);//申请人代理人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.respondentAgentSign);//被申请人代理人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.JUROR.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.jurorSign);//陪审员签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT_WITNESS.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.witnessSign);//参调证人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.OTHER.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.otherSign);//其他参与人签名
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT_THIRD.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.thirdSign);//第三人
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.JUDGE.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.judgeSign);//法官
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.ASSISTANT_JUDGE.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.assistantSign);//法官助理
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.CLERK.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.clerkSign);//书记员
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.personSign);//当事人
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT_SURVEYOR.name().equalsIgnoreCase(userType)) {//编制人
                    bookmarkName.append(signatureConf.surveyorSign);
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT_TRANSLATOR.name().equalsIgnoreCase(userType)) {//翻译人
                    bookmarkName.append(signatureConf.translatorSign);
                    bookmarkName.append(String.valueOf(signIdx));
                } else if (CaseUserTypeEnum.LITIGANT_THIRD_AGENT.name().equalsIgnoreCase(userType)) {
                    log.info("日志：{}", signatureConf.litigantThirdAgentSign);
                    bookmarkName.append(signatureConf.litigantThirdAgentSign);//第三人代理人
                    bookmarkName.append(String.valueOf(signIdx));
                }
                break;
            // These two types take the bare personSign whatever the user type, and signIdx stays 0
            // in the returned entry.
            case COMMITMENT_BOOK:
            case DISSENT_RECORD:
                bookmarkName.append(signatureConf.personSign);//当事人
                break;
            default:
                break;
        }
        log.info("ClerkBookmarkServiceImpl.getBookmarkNameForMsDoc @bookmarkName {}", bookmarkName);
        // An unlisted document type, or an unlisted user type in the first group, leaves the name
        // empty, and this assertion reports CREATE_FILE_FAIL.
        AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
        return new BookmarkContentsVO(bookmarkName.toString(), null, signIdx);
    }

    /**
     * @description: ms word文档书签识别码生成，签名标识优先取模板配置
     */
    private BookmarkContentsVO getBookmarkNameForMsDocCopy(Long lawCaseId, Long docId, String docType, Long userId, String userType) {
        // 读取签名标识 （配置表管理）
        String bookmark = getBookmarkNameStrForMsDoc(lawCaseId, docId, docType, userId, userType);
        // Starts from a template-configured mark when one exists, otherwise from the SignatureConf
        // label, and only then appends the order, so a template mark also gets the numeric suffix.
        StringBuilder bookmarkName = new StringBuilder(bookmark);
        int signIdx = 0;
        switch (DocumentTypeEnum.valueOf(docType)) {
            case MEDIATION_BOOK://调解协议书
            case NO_DISSENT_MEDIATION_SCHEME://无异议调解方案
            case UNDISPUTED_FACT://无争议事实记录
            case INQUIRE_RECORD:
            case GZZC_MEDIATION_RECORD://广州中院调解记录
            case MEDIATION_RECORD://调解记录
            case JUDICIAL_CONFIRM_APPLY_BOOK://司法确认申请书
                signIdx = getSignIndex(lawCaseId, docId, userId, userType);
                // Mediators follow the same suffix rule as in getBookmarkNameForMsDoc. User types
                // outside the list below keep the base name with no suffix.
                if (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(userType)) {
                    if (WeitingshenUtil.isWeitingshenSeriesAppName()) {
                        bookmarkName.append(String.valueOf(signIdx));
                    }
                } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.APPLICANT_AGENT.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.RESPONDENT_AGENT.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.JUROR.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.LITIGANT_WITNESS.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.LITIGANT_THIRD.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.JUDGE.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.ASSISTANT_JUDGE.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.CLERK.name().equalsIgnoreCase(userType)
                        || CaseUserTypeEnum.LITIGANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(String.valueOf(signIdx));
                }
                break;
            default:
                break;
        }
        AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
        BookmarkContentsVO bookmarkContVO = new BookmarkContentsVO(bookmarkName.toString(), null, signIdx);
        log.info("ClerkBookmarkServiceImpl.getBookmarkNameForMsDoc @bookmarkContVO {}", bookmarkContVO);
        return bookmarkContVO;
    }

    /**
     * @description: pdf format 文档书签识别码生成，按部署与文书类型确定签署序号
     */
    private BookmarkContentsVO getBookmarkNameForPdf(Long lawCaseId, Long docId, String docType, Long userId, String userType) {
        // 读取签名标识 （配置表管理）
        String bookmarkName = getBookmarkNameStrForPdf(lawCaseId, docId, docType, userId, userType);
        // Marks whether the entry carries a computed position; while it stays false, the entry's
        // position is forced to 1 at the end.
        Boolean isSingleLine = false;
        int signIdx = 0;
        switch (DocumentTypeEnum.valueOf(docType)) {
            case MEDIATION_BOOK://调解协议书
            case NO_DISSENT_MEDIATION_SCHEME://无异议调解方案
            case UNDISPUTED_FACT://无争议事实记录
            case INQUIRE_RECORD://询问记录
            case GZZC_MEDIATION_RECORD://广州中院调解记录
            case MEDIATION_RECORD://调解记录
            case GZZC_MEDIATION://广州中院调解协议具体规则
            case GZZC_MEDIATION_RECORDS://广州中院调解记录表
            case GZZC_TRI_MEDIATION_RECORDS://广州中院调解记录表（三）
            case GZZC_BACKOUT_APPLY_TABLE://广州中院撤诉申请表
            case GZZC_BACKOUT_DECISION_BOOK://广州中院撤诉裁定书
            case TRIAL_RECORD://开庭笔录
            case ARBITRATION_BOOK://仲裁笔录
            case OTHER://其他
            case GZZC_OTHER:
            case GZZC_MEDIATION_REVIEW_COMFIRM_BOOK://广州中院调解协议案审表
            case GZZC_MEDIATION_PROTOCOL_BOOK://调解协议具体规则调审表
                // 青岛的
                if (AppNameContextHolder.getAppName().contains("qingdaozc")) {
                    isSingleLine = true;
                    signIdx = getSignIndexQd(lawCaseId, docId, userId, userType);
                } else if (!AppNameContextHolder.getAppName().toUpperCase().endsWith("ZC")) {
                    // 非 ZC 部署不设置位置
                } else {
                    // 其他 ZC 部署
                    isSingleLine = true;
                    signIdx = getSignIndex(lawCaseId, docId, userId, userType);
                }
                break;
            case JUDICIAL_CONFIRM_APPLY_BOOK://司法确认申请书
                // This type is marked single-line but leaves signIdx at 0, so its entry carries
                // position 0.
                isSingleLine = true;
                break;
            case SEND_RECEIPT:
            case GZZC_PUBLIC_SERVICE_RECEIPT:
            case GZZC_BACKOUT_SERVICE_RECEIPT:
                isSingleLine = true;
                signIdx = getSignIndex(lawCaseId, docId, userId, userType);
                break;
            default:
                break;
        }
        AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
        // For example, SEND_RECEIPT with userOrder 3 gives an entry holding 3, while a non-ZC
        // MEDIATION_BOOK holds 1 whatever the number of signers.
        BookmarkContentsVO bookmarkContVO = new BookmarkContentsVO(bookmarkName.toString(), null, isSingleLine ? signIdx : 1);
        log.info("ClerkBookmarkServiceImpl.getBookmarkNameForPdf @bookmarkContVO {} @isSingleLine {} @signIdx {}", bookmarkContVO, isSingleLine, signIdx);
        return bookmarkContVO;
    }

    /**
     * @description: 文书签名标识
     * 【人民调解员签名】：
     * 【调解员助理签名】：
     * @param: docId 文书id, docType 文书类型(MediationBook调解协议书/...)， userType 用户类型
     * @return: java.lang.String
     */
    private String getBookmarkNameStrForPdf(Long lawCaseId, Long docId, String docType, Long userId, String userType) {
        // 全局调整配置
        String bookmarkSign = getDocTemplateSignByUserType(docId, docType, userType);

        // A template-configured mark for this user type takes priority and is returned as is; only
        // a blank result falls through to the built-in labels.
        if (StringUtils.isNotBlank(bookmarkSign)) {
            return bookmarkSign;
        }
        StringBuilder bookmarkName = new StringBuilder("");
        switch (DocumentTypeEnum.valueOf(docType)) {
            case MEDIATION_BOOK://调解协议书
            case NO_DISSENT_MEDIATION_SCHEME://无异议调解方案
            case UNDISPUTED_FACT://无争议事实记录
            case INQUIRE_RECORD:
            case GZZC_MEDIATION_RECORD://广州中院调解记录
            case MEDIATION_RECORD://调解记录
            case GZZC_MEDIATION://广州中院调解协议具体规则
            case GZZC_MEDIATION_RECORDS:
            case GZZC_TRI_MEDIATION_RECORDS://广州中院调解记录表（三）
            case GZZC_BACKOUT_APPLY_TABLE:
            case GZZC_BACKOUT_DECISION_BOOK:
            case ARBITRATION_BOOK://仲裁笔录
                // ZC deployments build the label from two config fragments with no order number.
                // Other deployments put the personnel order between the party text and the sign
                // text, e.g. applicantTxtSign + "2" + signTxtSign.
                if (AppNameContextHolder.getAppName().toUpperCase().endsWith("ZC")) {
                    //ZC 部署用配置参数代替固定词汇
                    if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.respondentTxt).append(signatureConf.signTxt);//被申请人签名
                    } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.applicantTxt).append(signatureConf.signTxt);//申请人签名
                    } else if (CaseUserTypeEnum.OTHER.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.otherTxt).append(signatureConf.signTxt);//其他参与人签名
                    } else if (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(userType) || CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.mediatorTxt).append(signatureConf.signTxt);//人民调解员签名
                    }
                } else {
                    // This runs before the user-type branches, so even a mediator must be found in
                    // the document personnel, although the mediator label ignores the number.
                    int signIdx = getSignIndex(lawCaseId, docId, userId, userType);
                    if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.respondentTxtSign).append(String.valueOf(signIdx)).append(signatureConf.signTxtSign);//被申请人签名
                    } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.applicantTxtSign).append(String.valueOf(signIdx)).append(signatureConf.signTxtSign);//申请人签名
                    } else if (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(userType) || CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(userType)) {
                        bookmarkName.append(signatureConf.mediatorTxtSign).append(signatureConf.signTxtSign);//人民调解员签名
                    }
                }
                break;
            // These document types use a fixed prefix plus signStampTxtSign regardless of user
            // type.
            case JUDICIAL_CONFIRM_APPLY_BOOK://司法确认
                bookmarkName.append(signatureConf.applicantTxtSign).append(signatureConf.signStampTxtSign);
                break;
            case COMMITMENT_BOOK:
                bookmarkName.append(signatureConf.promiseTxtSign).append(signatureConf.signStampTxtSign);
                break;
            case DISSENT_RECORD:
                bookmarkName.append(signatureConf.opponentTxtSign).append(signatureConf.signStampTxtSign);
                break;
            case SEND_RECEIPT:
            case GZZC_PUBLIC_SERVICE_RECEIPT:
            case GZZC_BACKOUT_SERVICE_RECEIPT:
                // Receipts have labels only for respondents and applicants; any other user type
                // leaves the name empty and fails the assertion below.
                if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.receiverRespondentTxt);
                } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.receiverApplicantTxt);
                }
                break;
            default:
                break;
        }
        log.info("ClerkBookmarkServiceImpl.getBookmarkNameStrForPdf @bookmarkName {}", bookmarkName);
        AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
        return bookmarkName.toString();
    }

    /**
     * @description: 文书签名标识
     * 【人民调解员签名】：
     * 【调解员助理签名】：
     * @param: docId 文书id, docType 文书类型(MediationBook调解协议书/...)， userType 用户类型
     * @return: java.lang.String
     */
    private String getBookmarkNameStrForMsDoc(Long lawCaseId, Long docId, String docType, Long userId, String userType) {
        // 全局调整配置
        String bookmarkSign = getDocTemplateSignByUserType(docId, docType, userType);

        // Follows the same template-first rule as getBookmarkNameStrForPdf. The fallback labels
        // mirror getBookmarkNameForMsDoc but carry no order suffix and have no branch for the
        // third-party agent type.
        if (StringUtils.isNotBlank(bookmarkSign)) {
            return bookmarkSign;
        }

        StringBuilder bookmarkName = new StringBuilder("");
        switch (DocumentTypeEnum.valueOf(docType)) {
            case MEDIATION_BOOK://调解协议书
            case NO_DISSENT_MEDIATION_SCHEME://无异议调解方案
            case UNDISPUTED_FACT://无争议事实记录
            case INQUIRE_RECORD:
            case GZZC_MEDIATION_RECORD://广州中院调解记录
            case MEDIATION_RECORD://调解记录
            case JUDICIAL_CONFIRM_APPLY_BOOK://司法确认申请书
            case GZZC_MEDIATION://广州中院调解协议具体规则
            case GZZC_MEDIATION_RECORDS://广州中院调解记录表
            case GZZC_TRI_MEDIATION_RECORDS://广州中院调解记录表（三）
            case GZZC_BACKOUT_APPLY_TABLE://广州中院撤诉申请表
            case GZZC_BACKOUT_DECISION_BOOK://广州中院撤诉裁定书
                if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.respondentSign);//被申请人签名
                } else if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.applicantSign);//申请人签名
                } else if (CaseUserTypeEnum.MEDIATOR_HELP.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.mediatorHelpSign);//调解员助理签名
                } else if (CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.mediatorSign);//人民调解员签名
                } else if (CaseUserTypeEnum.APPLICANT_AGENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.applicantAgentSign);//申请人代理人签名
                } else if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.respondentAgentSign);//被申请人代理人签名
                } else if (CaseUserTypeEnum.JUROR.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.jurorSign);//陪审员签名
                } else if (CaseUserTypeEnum.LITIGANT_WITNESS.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.witnessSign);//参调证人签名
                } else if (CaseUserTypeEnum.OTHER.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.otherSign);//其他参与人签名
                } else if (CaseUserTypeEnum.LITIGANT_THIRD.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.thirdSign);//第三人
                } else if (CaseUserTypeEnum.JUDGE.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.judgeSign);//法官
                } else if (CaseUserTypeEnum.ASSISTANT_JUDGE.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.assistantSign);//法官助理
                } else if (CaseUserTypeEnum.CLERK.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.clerkSign);//书记员
                } else if (CaseUserTypeEnum.LITIGANT.name().equalsIgnoreCase(userType)) {
                    bookmarkName.append(signatureConf.personSign);//当事人
                } else if (CaseUserTypeEnum.LITIGANT_SURVEYOR.name().equalsIgnoreCase(userType)) {//编制人
                    bookmarkName.append(signatureConf.surveyorSign);
                } else if (CaseUserTypeEnum.LITIGANT_TRANSLATOR.name().equalsIgnoreCase(userType)) {//翻译人
                    bookmarkName.append(signatureConf.translatorSign);
                }
                break;
            case COMMITMENT_BOOK:
            case DISSENT_RECORD:
                bookmarkName.append(signatureConf.personSign);//当事人
                break;
            default:
                break;
        }
        log.info("ClerkBookmarkServiceImpl.getBookmarkNameStrForMsDoc @bookmarkName {}", bookmarkName);
        AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
        return bookmarkName.toString();
    }

    /**
     * @description:获取多人同类型文书签署序号
     * @param: lawCaseId 订单id
     * @param: documentId 文档id
     * @param: userId 用户id
     * @return: int 当前用户签署的顺序
     */
    private int getSignIndex(Long lawCaseId, Long documentId, Long userId, String userType) {
        List<DocPersonnel> docPersonLst = docPersonnelServiceImpl.getByDocId(documentId);
        // Keeps this user's personnel rows, matched by id and by type ignoring case. A user listed
        // under a different type than userType is not matched.
        List<DocPersonnel> personLst = docPersonLst.stream().filter(
                obj -> Objects.equals(obj.getUserId(), userId) && obj.getCaseUserType().equalsIgnoreCase(userType)
        ).collect(Collectors.toList());
        // If no row matches, this reports CREATE_FILE_FAIL with a message that the document user
        // does not exist.
        AssertUtils.assertTrue(null != personLst && personLst.size() > 0, ErrorCode.CREATE_FILE_FAIL, "文书用户不存在");
        // Only the first matching row counts; a null userOrder becomes 1.
        Integer userOrder = personLst.get(0).getUserOrder();
        return null != userOrder ? userOrder : 1;
    }

    /**
     * 描述：青岛签署序号，取已有签署状态数加一
     *
     * @param lawCaseId
     * @param documentId
     * @param userId
     * @param userType
     * @return
     */
    private int getSignIndexQd(Long lawCaseId, Long documentId, Long userId, String userType) {
        // The position depends only on the document, not on the user: with 3 confirm records every
        // user gets 4, and no records fails the assertion.
        List<DocWholeConfirm> signStatusLst = docWholeConfirmMapper.getSignStatus(documentId);
        AssertUtils.assertTrue(null != signStatusLst && signStatusLst.size() > 0, ErrorCode.CREATE_FILE_FAIL, "文书用户不存在");
        return signStatusLst.size() + 1;
    }

    @Override
    public List<DocTemplateSign> queryDocTemplateSign(Long docId, String docType) {
        // The result is never null: an empty list comes back when no template is found or no sign
        // rows match.
        List<DocTemplateSign> docTempSignLst = Lists.newArrayList();
        Long docTempId = null;
        // When a document id is given, that active document's template id is used; a null docId
        // goes straight to the lookup by type.
        if (docId != null) {
            Document doc = documentServiceImpl.selectActiveDocument(docId);
            docTempId = doc.getDocTempId();
        }
        // 文书未关联模板时按文书类型取模板
        if (docTempId == null || docTempId < 1) {
            List<DocTemplate> docTempLst = docTemplateMapper.getDocTemplateList(docType, DocumentConst.INT_ONE, DocumentConst.INT_ZERO);
            if (CollectionUtils.isEmpty(docTempLst)) {
                return docTempSignLst;
            }
            docTempId = docTempLst.get(0).getId();
        }
        log.info("ClerkBookmarkServiceImpl.queryDocTemplateSign @docId {} @docType {} @docTempId {}", docId, docType, docTempId);
        DocTemplateSign param = new DocTemplateSign();
        param.setDocTempId(docTempId);
        param.setStatus(DocumentConst.INT_ZERO);
        Example example = new Example(DocTemplateSign.class);
        Example.Criteria criteria = example.createCriteria();
        // andEqualTo with an entity turns each non-null property into an equality condition, so
        // rows must match both docTempId and status INT_ZERO.
        criteria.andEqualTo(param);
        docTempSignLst = docTemplateSignMapper.selectByExample(example);

        log.info("ClerkBookmarkServiceImpl.queryDocTemplateSign @docTempSignLst {}", docTempSignLst);
        if (CollectionUtils.isEmpty(docTempSignLst)) {
            docTempSignLst = Lists.newArrayList();
        }
        return docTempSignLst;
    }


    /**
     * Returns the sign mark of a template row whose comma-separated userType list contains
     * userType, ignoring case. When several rows match, the last one in query order wins. No match
     * gives an empty string, which callers read as "use the built-in labels".
     */
    @Override
    public String getDocTemplateSignByUserType(Long docId, String docType, String userType) {
        String bookmarkSign = "";
        List<DocTemplateSign> docTempSignLst = queryDocTemplateSign(docId, docType);
        for (DocTemplateSign docTemplateSign : docTempSignLst) {
            // Entries are not trimmed, so in "APPLICANT, RESPONDENT" the second entry is "
            // RESPONDENT" and matches only with the leading space.
            String[] signUserTypes = docTemplateSign.getUserType().split(",");
            for (String signUserType : signUserTypes) {
                if (signUserType.equalsIgnoreCase(userType)) {
                    bookmarkSign = docTemplateSign.getSignMark();
                }
            }
        }
        log.info("ClerkBookmarkServiceImpl.getDocTemplateSignByUserType @bookmarkSign {}", bookmarkSign);

        return bookmarkSign;
    }


    /**
     * Joins the sign marks of the resolved template with commas, ascending by signOrder. For
     * example, rows (2, "B") and (1, "A") give "A,B", and no rows give an empty string.
     */
    @Override
    public String getDocTemplateSignAllOrder(Long docId, String docType) {
        String bookmarkSignStr = "";

        List<DocTemplateSign> docTempSignLst = queryDocTemplateSign(docId, docType);
        if (CollectionUtils.isNotEmpty(docTempSignLst)) {
            // Sorts the list from queryDocTemplateSign in place; rows with equal signOrder keep
            // their query order because Collections.sort is stable.
            Collections.sort(docTempSignLst, new Comparator<DocTemplateSign>() {
                @Override
                public int compare(DocTemplateSign u1, DocTemplateSign u2) {
                    int diff = u1.getSignOrder() - u2.getSignOrder();
                    if (diff > 0) {
                        return 1;
                    } else if (diff < 0) {
                        return -1;
                    }
                    return 0; //相等为0
                }
            });
            bookmarkSignStr = docTempSignLst.stream().map(n -> n.getSignMark()).collect(Collectors.joining(","));
        }
        log.info("ClerkBookmarkServiceImpl.getDocTemplateSignAllOrder @bookmarkSignStr {}", bookmarkSignStr);

        return bookmarkSignStr;
    }

    /**
     * 有多个签署位置的签署方式，每个位置一条记录
     *
     * @param lawCaseId
     * @param docId
     * @param docType
     * @param userId
     * @param userType
     * @param imgBytes  签章文件
     * @return
     */
    private List<BookmarkContentsVO> getBookmarkNameForPdfSczc(Long lawCaseId, Long docId, String docType,
                                                               Long userId, String userType, byte[] imgBytes) {
        // Returns one entry per template mark configured for this user type, each carrying
        // imgBytes, so a user with two configured positions yields two entries. With no configured
        // mark the list is empty and the user adds nothing to getBookmarkContents.
        List<BookmarkContentsVO> bookmarkContentsVOS = new ArrayList<>();
        // 读取签名标识 （配置表管理）
        List<String> bookmarkSigns = getDocTemplateSignByUserTypeSczc(docId, docType, userType);
        if (bookmarkSigns.size() == 0) {
            return bookmarkContentsVOS;
        }
        for (String bookmarkName : bookmarkSigns) {
            Boolean isSingleLine = true;
            // The default position is the user's personnel order. It is looked up again on each
            // pass and checks that the user exists, even when the footer rule below replaces it.
            int signIdx = getSignIndex(lawCaseId, docId, userId, userType);
            AssertUtils.assertHasText(bookmarkName.toString(), ErrorCode.CREATE_FILE_FAIL, "未查找到文档确认标识定义");
            // 【申请人签名】：和【被申请人签名】：在页脚位置，按同一方人员顺序编号
            if ("【申请人签名】：".equals(bookmarkName) || "【被申请人签名】：".equals(bookmarkName)) {
                signIdx = getSignIndexForDocFooter(lawCaseId, docId, userId, userType);
            }
            BookmarkContentsVO bookmarkContVO = new BookmarkContentsVO(bookmarkName, imgBytes, signIdx);
            log.info("ClerkBookmarkServiceImpl.getBookmarkNameForPdf @bookmarkContVO {} @isSingleLine {} @signIdx {}", bookmarkContVO, isSingleLine, signIdx);
            bookmarkContentsVOS.add(bookmarkContVO);
        }
        return bookmarkContentsVOS;
    }

    /**
     * 描述：页脚签署序号，取用户在同一方人员中的位置
     *
     * @param lawCaseId
     * @param documentId
     * @param userId
     * @param userType
     * @return
     */
    private int getSignIndexForDocFooter(Long lawCaseId, Long documentId, Long userId, String userType) {
        log.info("lawCaseId,{};documentId,{};userId,{};userType,{}", lawCaseId, documentId, userId, userType);
        // The user's place is counted among all personnel of the same side, in the order
        // getByDocId returns them. Applicant, applicant agent and applicant company form one side,
        // and the three respondent types form the other. Types are compared case-sensitively here,
        // unlike getSignIndex.
        List<DocPersonnel> docPersonLst = docPersonnelServiceImpl.getByDocId(documentId);
        List<DocPersonnel> personLst = new ArrayList<>();
        if (CaseUserTypeEnum.APPLICANT.name().equals(userType) || CaseUserTypeEnum.APPLICANT_AGENT.name().equals(userType) || CaseUserTypeEnum.APPLICANT_COMPANY.name().equals(userType)) {
            personLst = docPersonLst.stream().filter(
                    obj -> (CaseUserTypeEnum.APPLICANT.name().equals(obj.getCaseUserType())
                            || CaseUserTypeEnum.APPLICANT_AGENT.name().equals(obj.getCaseUserType())
                            || CaseUserTypeEnum.APPLICANT_COMPANY.name().equals(obj.getCaseUserType()))
            ).collect(Collectors.toList());
        }
        if (CaseUserTypeEnum.RESPONDENT.name().equals(userType) || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(userType) || CaseUserTypeEnum.RESPONDENT_COMPANY.name().equals(userType)) {
            personLst = docPersonLst.stream().filter(
                    obj -> (CaseUserTypeEnum.RESPONDENT.name().equals(obj.getCaseUserType())
                            || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(obj.getCaseUserType())
                            || CaseUserTypeEnum.RESPONDENT_COMPANY.name().equals(obj.getCaseUserType()))
            ).collect(Collectors.toList());
        }

        // Example: a side list [APPLICANT 11, APPLICANT_AGENT 15, APPLICANT 19] and userId 19
        // gives 3. A user missing from the list gets the list size plus one, and a user type of
        // neither side gives 1.
        Integer order = 1;
        for (DocPersonnel docPersonnel : personLst) {
            if (docPersonnel.getUserId().equals(userId)) {
                break;
            }
            order++;
        }
        return order;
    }

    /**
     * 描述：从模板签名配置中查询当前用户类型要签署的位置
     *
     * @param docId
     * @param docType
     * @param userType
     * @return
     */
    private List<String> getDocTemplateSignByUserTypeSczc(Long docId, String docType, String userType) {
        List<String> bookmarkSigns = new ArrayList<>();
        // Collects every matching mark in query order without removing repeats. A row that lists
        // the same user type twice adds its mark twice, and several matching rows give several
        // positions.
        List<DocTemplateSign> docTempSignLst = queryDocTemplateSign(docId, docType);
        for (DocTemplateSign docTemplateSign : docTempSignLst) {
            String bookmarkSign = "";
            String[] signUserTypes = docTemplateSign.getUserType().split(",");
            for (String signUserType : signUserTypes) {
                //查询出本人签署的位置
                if (signUserType.equalsIgnoreCase(userType)) {
                    bookmarkSign = docTemplateSign.getSignMark();
                    bookmarkSigns.add(bookmarkSign);
                }
            }
        }
        log.info("ClerkBookmarkServiceImpl.getDocTemplateSignByUserType @bookmarkSign {}", bookmarkSigns);
        return bookmarkSigns;
    }

}
