/*
 * Serves the attachment RPC interface: each method maps a request DTO onto DocAttachment or
 * Document rows through the mappers and DocAttachmentService, then wraps the outcome with
 * DubboResultBuilder. batchSaveFile stores its rows with USED status, and both delete methods only
 * switch the status to DELETE, so rows stay in the table. Failed checks go through AssertUtils
 * with a result code and message rather than returning an error value. shareDoc and
 * updateShareMeetingId together keep a comma-framed list of meeting ids on each shared attachment
 * and document. queryAttachmentList and shareDoc change behaviour when the application name
 * contains "sczc".
 */
package com.dravivan.odr.document.service.dubbo;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.FileTypeEnum;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.convert.DocAttachmentConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.FileDTO;
import com.dravivan.odr.document.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.document.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileByFileIdReqDTO;
import com.dravivan.odr.document.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.document.dto.requestdto.IdReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectBizRoomReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectMicroReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.ShareDocReqDTO;
import com.dravivan.odr.document.dto.requestdto.UploadFileReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.SuspectFileResDTO;
import com.dravivan.odr.document.enums.CategoryBigTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 附件相关操作
 * </p>
 */
@Service
public class AttachmentApiServiceImpl implements AttachmentApi {

    private static final Logger log = LoggerFactory.getLogger(AttachmentApiServiceImpl.class);

    /**
     * Remote referee service, used only by queryAllAttachmentList to fetch the meeting ids of a
     * biz room.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private DocAttachmentService<DocAttachment> docAttachmentService;

    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    /**
     * Document table mapper, used by shareDoc and getAttachmentByDocIds alongside the attachment
     * mapper.
     */
    @Resource
    private DocumentMapper documentMapper;

    /**
     * Stores one DocAttachment per FileDTO in a single insertList call; the rows share the
     * request's case, user, category, sign, preview and meeting values and differ only in fileId
     * and fileName.
     */
    @Override
    public DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO) {
        log.info("AttachmentApiServiceImpl.batchSaveFile @BatchFilesReqDTO {}", batchFilesReqDTO);
        // Rejects a missing or empty file list; the next check then fails a batch of more than 100
        // files, so 100 is accepted but 101 is not.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(batchFilesReqDTO.getFiles()), DubboResultCodeEnums.PARAM_ERROR, "文书数量异常");
        AssertUtils.assertFalse(batchFilesReqDTO.getFiles().size() > 100, DubboResultCodeEnums.PARAM_ERROR, "上传文件数量超限");
        // A null fileType falls back to DOCUMENT_FILE; any other string must match an enum
        // constant name exactly, because Enum.valueOf throws IllegalArgumentException otherwise.
        FileTypeEnum key = null != batchFilesReqDTO.getFileType() ? FileTypeEnum.valueOf(batchFilesReqDTO.getFileType()) : FileTypeEnum.DOCUMENT_FILE;
        log.info("AttachmentApiServiceImpl.batchSaveFile @FileTypeEnum {}", key);
        String categorySource;
        // Maps the file type to a top-level category: DOSSIER_FILE gives ATTACHMENT, MEDIATE_FILE
        // gives MEDIATION, and DOCUMENT_FILE or any other constant gives DOCUMENT.
        switch (key) {
            case DOSSIER_FILE:
                categorySource = CategoryBigTypeEnum.ATTACHMENT.name();
                break;
            case MEDIATE_FILE:
                categorySource = CategoryBigTypeEnum.MEDIATION.name();
                break;
            case DOCUMENT_FILE:
                categorySource = CategoryBigTypeEnum.DOCUMENT.name();
                break;
            default:
                categorySource = CategoryBigTypeEnum.DOCUMENT.name();
                break;
        }
        // Only a DOCUMENT category passes, so a DOSSIER_FILE or MEDIATE_FILE request is refused
        // with PARAM_ERROR before anything is written.
        AssertUtils.assertTrue(CategoryBigTypeEnum.DOCUMENT.name().equalsIgnoreCase(categorySource), DubboResultCodeEnums.PARAM_ERROR, "文件分类错误，非文书类型文件");
        List<DocAttachment> docAttLst = Lists.newArrayList();
        for (FileDTO file : batchFilesReqDTO.getFiles()) {
            DocAttachment docAtt = new DocAttachment();
            docAtt.setCategoryBig(categorySource);
            docAtt.setCategoryMiddle(batchFilesReqDTO.getCategoryMiddle());
            docAtt.setCreateUser(batchFilesReqDTO.getUserName());
            docAtt.setObjectId(batchFilesReqDTO.getCaseId());
            docAtt.setObjectType(batchFilesReqDTO.getObjectType());
            docAtt.setSign(batchFilesReqDTO.getSign());
            docAtt.setPreviewUrl(batchFilesReqDTO.getPreviewUrl());
            docAtt.setPersonnelId(batchFilesReqDTO.getUserId());
            docAtt.setMeetingId(batchFilesReqDTO.getMeetingId());
            docAtt.setFileId(file.getFileId());
            docAtt.setFileName(file.getFileName());
            // Each row starts as USED with the default version, and its create and update times
            // are both set to the current time.
            docAtt.setStatus(StatusEnum.USED.getCode());
            docAtt.setVersion(DocumentConst.DEFAULT_VERSION);
            docAtt.setCreateTime(new Date());
            docAtt.setCreateUser(batchFilesReqDTO.getUserName());
            docAtt.setUpdateTime(new Date());
            docAtt.setUpdateUser(batchFilesReqDTO.getUserName());
            docAttLst.add(docAtt);
        }
        // All rows go in one insert statement; a count of zero is reported as DATABASE_FAIL.
        int count = docAttachmentMapper.insertList(docAttLst);
        AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        return DubboResultBuilder.success();
    }

    /**
     * Inserts one attachment built from the request fields and returns the new row's id, read from
     * the entity after the insert; insertSelective leaves null fields such as status, version and
     * times out of the statement.
     */
    @Override
    public DubboResult<Long> uploadFile(UploadFileReqDTO reqDTO) {
        DocAttachment docAttachment = new DocAttachment();
        docAttachment.setFileName(reqDTO.getFileName());
        docAttachment.setFileId(reqDTO.getFileId());
        docAttachment.setPersonnelId(reqDTO.getUserId());
        docAttachment.setCategoryBig(reqDTO.getCategoryBig());
        docAttachment.setCategoryMiddle(reqDTO.getCategoryMiddle());
        docAttachment.setCategorySmall(reqDTO.getCategorySmall());
        docAttachment.setObjectType(reqDTO.getObjectType());
        docAttachment.setObjectId(reqDTO.getObjectId());
        docAttachment.setMeetingId(reqDTO.getMeetingId());
        docAttachment.setSign(reqDTO.getSign());
        docAttachment.setCreateUser(reqDTO.getCreateUser());
        docAttachment.setUpdateUser(reqDTO.getUpdateUser());
        int result = docAttachmentMapper.insertSelective(docAttachment);
        AssertUtils.assertTrue(result > 0, ErrorCode.DATABASE_FAIL, "上传文件失败");
        return DubboResultBuilder.success(docAttachment.getId());
    }

    /**
     * Loads one attachment by primary key through the service's selectNormal and converts it with
     * DocAttachmentConvert; getAttachmentByFileId below does the same, keyed by fileId.
     */
    @Override
    public DubboResult<DocAttachmentResDTO> getAttachment(IdReqDTO reqDTO) {
        DocAttachment result = docAttachmentService.selectNormal(reqDTO.getId());
        return DubboResultBuilder.success(DocAttachmentConvert.getDocAttachmentResDTO(result));
    }

    @Override
    public DubboResult<DocAttachmentResDTO> getAttachmentByFileId(String fileId) {
        DocAttachment result = docAttachmentService.selectNormalByFileId(fileId);
        return DubboResultBuilder.success(DocAttachmentConvert.getDocAttachmentResDTO(result));
    }

    /**
     * Soft delete by attachment id: the row is loaded, its status is set to DELETE, and it is
     * written back with a selective update; an update count of zero reports SOURCE_NOT_FOUND.
     */
    @Override
    public DubboResult<Boolean> delAttachment(DelFileReqDTO delFileReqDTO) {
        DocAttachment lawAttach = docAttachmentService.selectNormal(delFileReqDTO.getAttachId());

        lawAttach.setStatus(StatusEnum.DELETE.getCode());

        int count = docAttachmentService.updateSelective(lawAttach);

        AssertUtils.assertTrue(count > 0, DubboResultCodeEnums.SOURCE_NOT_FOUND, "操作数据库失败");

        return DubboResultBuilder.success(true);
    }

    /**
     * 通过fileId 删除文件
     * 1.可以删除文书
     * 2.不可删除调解信息文书(文书类型为MADIATION_PROGERSS)
     */
    @Override
    public DubboResult<Boolean> delAttachmentByFileId(@Valid DelFileByFileIdReqDTO delFileReqDTO) {
        // The probe is built from the request and restricted to USED rows, so an attachment that
        // is already deleted is not found and the call fails with SOURCE_NOT_FOUND.
        DocAttachment docAtt = new DocAttachment(delFileReqDTO);
        docAtt.setStatus(StatusEnum.USED.getCode());
        DocAttachment docAttach = docAttachmentMapper.selectOne(docAtt);
        AssertUtils.assertNotNull(docAttach, DubboResultCodeEnums.SOURCE_NOT_FOUND, "附件不存在");
        // The sign is compared against the enum constant's toString, and a match fails with
        // SOURCE_NOT_FOUND rather than a parameter error.
        AssertUtils.assertFalse(DocumentEvidenceTypeEnum.MADIATION_PROGERSS.toString().equals(docAttach.getSign()), DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书类型不在控制范围");
        docAttach.setStatus(StatusEnum.DELETE.getCode());
        // A selective update by primary key writes back only the non-null fields of the loaded
        // row, which here carries the new DELETE status.
        int count = docAttachmentMapper.updateByPrimaryKeySelective(docAttach);
        AssertUtils.assertTrue(count > 0, DubboResultCodeEnums.SOURCE_NOT_FOUND, "操作数据库失败");
        return DubboResultBuilder.success(true);
    }

    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentList(ObjectReqDTO reqDTO) {
        // A list request (peace's docAttachmentList) also filters by its user and categories.
        ArrayList<DocAttachmentResDTO> result = reqDTO instanceof AttachmentListReqDTO
                ? docAttachmentMapper.queryAttachmentList((AttachmentListReqDTO) reqDTO) : docAttachmentService.getAttachmentByObjectId(reqDTO);
        // When the lowercased application name contains "sczc", the result chosen above is
        // replaced by getSendAttachByObjectId for the same request, whatever its subtype.
        if (AppNameContextHolder.getAppName().toLowerCase().contains("sczc")) {
            result = docAttachmentService.getSendAttachByObjectId(reqDTO);
        }
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryAllAttachmentList(ObjectBizRoomReqDTO reqDTO) {
        // Gathers attachments for a whole biz room: the referee service supplies the room's
        // meeting ids, these are copied into the request, and the enriched request goes to
        // getAttachmentByBizRoomId.
        Long bizRoomId = reqDTO.getBizRoomId();
        //通过调用referee接口查询出所有会议id
        DubboResult<ArrayList<Long>> refereeResult = this.mediationInfoApi.getAllMeetingIds(bizRoomId);
        // An unsuccessful remote result aborts with INTERNAL_ERROR; a successful result's data is
        // passed on as it is.
        AssertUtils.assertTrue(refereeResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "referee调用出错!");
        ArrayList<Long> meetingIds = refereeResult.getData();
        reqDTO.setMeetingIds(meetingIds);
        ArrayList<DocAttachmentResDTO> result =  docAttachmentService.getAttachmentByBizRoomId(reqDTO);
        return DubboResultBuilder.success(result);
    }

    /**
     * Passes the request straight to the mapper query of the same name and wraps the returned
     * list.
     */
    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> getGzzcOtherBooks(ObjectReqDTO reqDTO) {
        ArrayList<DocAttachmentResDTO> result = docAttachmentMapper.getGzzcOtherBooks(reqDTO);
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<Integer> queryAttachmentNum(ObjectReqDTO reqDTO) {
        Integer result = docAttachmentService.queryAttachmentNum(reqDTO);
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentInfoList(AttachmentListReqDTO reqDTO) {
        return DubboResultBuilder.success(docAttachmentMapper.queryAttachmentInfoList(reqDTO));
    }

    /**
     * Filters attachments with an example entity built from objectId, objectType, the
     * middle-category value stored into sign, and USED status; each match is converted to a
     * response DTO in the order the service returns.
     */
    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryDocAttachmentList(AttachmentListReqDTO reqDTO) {
        DocAttachment entity = new DocAttachment();
        entity.setObjectId(reqDTO.getObjectId());
        entity.setObjectType(reqDTO.getObjectType());
        entity.setSign(reqDTO.getCategoryMiddleTypeEnum());
        entity.setStatus(StatusEnum.USED.getCode());

        List<DocAttachment> list = docAttachmentService.select(entity);
        // Collectors.toCollection(ArrayList::new) yields the ArrayList type the interface
        // declares; when nothing matches, the result is an empty list.
        ArrayList<DocAttachmentResDTO> result = list.stream().map(DocAttachmentConvert::getDocAttachmentResDTO).collect(Collectors.toCollection(ArrayList::new));
        return DubboResultBuilder.success(result);
    }

    /**
     * Same mapper query as the AttachmentListReqDTO branch of queryAttachmentList, but without the
     * "sczc" override.
     */
    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> getAttachmentList(@Valid AttachmentListReqDTO reqDTO) {
        return DubboResultBuilder.success(docAttachmentMapper.queryAttachmentList(reqDTO));
    }

    @Override
    public DubboResult<ArrayList<CaseMaterialResDTO>> getLawAttachmentByIds(String attachmentIds) {
        return DubboResultBuilder.success(docAttachmentMapper.getLawAttachmentByIds(attachmentIds));
    }

    /**
     * 修改附件的审查标记
     */
    @Override
    public DubboResult updateExamineFlagById(Long id, String examineFlag) {
        return DubboResultBuilder.success(docAttachmentMapper.updateExamineFlagById(id, examineFlag));
    }

    /**
     * 共享文书到会议
     */
    @Override
    @Transactional
    public DubboResult shareDoc(@Valid ShareDocReqDTO dto) {
        // When the app name contains "sczc", both clear calls run with the comma-framed meeting id
        // before anything is added; a non-null but empty attachment id list then returns at once,
        // so no docIdList in the same request is processed.
        if (AppNameContextHolder.getAppName().contains("sczc")) {
            docAttachmentMapper.clearMeetShareAttach("," + dto.getMeetingId() + ",");
            documentMapper.clearMeetShareDoc("," + dto.getMeetingId() + ",");
            if (dto.getDocAttachmentIdList() != null && dto.getDocAttachmentIdList().size() == 0) {
                return DubboResultBuilder.success();
            }
        }
        List<Long> docAttachmentIdList = dto.getDocAttachmentIdList();

        // The lookup is keyed by both the biz room id and the requested ids; the size check then
        // fails with PARAM_ERROR on any mismatch, for example three ids sent but two rows
        // returned, before any row is changed.
        if (!CollectionUtils.isEmpty(docAttachmentIdList)) {
            List<DocAttachment> docList = docAttachmentMapper.selectByCaseIdAndDocIdList(dto.getBizRoomId(), dto.getDocAttachmentIdList());

            log.info("seach count{},req count {}, objectId {}", docList.size(), docAttachmentIdList.size(), dto.getBizRoomId());

            AssertUtils.assertTrue(docList.size() == docAttachmentIdList.size(),
                    DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());


            // Each attachment gets the meeting id appended to its share list and is written back
            // with a selective update, one statement per row.
            for (DocAttachment doc : docList) {
                String shareMeetingId = doc.getShareMeetingId();
                shareMeetingId = updateShareMeetingId(dto.getMeetingId(), shareMeetingId);

                doc.setShareMeetingId(shareMeetingId);
                docAttachmentMapper.updateByPrimaryKeySelective(doc);
            }
        }


        List<Long> docIdList = dto.getDocIdList();
        // With no document ids, the call succeeds after handling the attachments only.
        if (CollectionUtils.isEmpty(docIdList)) {
            return DubboResultBuilder.success();
        }
        List<Document> documentList = documentMapper.selectByIds(docIdList);
        // Every requested document must belong to bizRoomId too, or the whole call fails.
        AssertUtils.assertTrue(documentList.stream().allMatch(document -> dto.getBizRoomId().equals(document.getObjectId())),
                DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
        // Documents get their share lists extended the same way as attachments, but each is
        // written with updateByPrimaryKey rather than the selective variant.
        for (Document document : documentList) {
            String shareMeetingId = document.getShareMeetingId();
            shareMeetingId = updateShareMeetingId(dto.getMeetingId(), shareMeetingId);
            document.setShareMeetingId(shareMeetingId);
            documentMapper.updateByPrimaryKey(document);
        }


        return DubboResultBuilder.success();


    }

    /**
     * Adds meetingId to a list framed by commas on both sides: for meeting 7, a null or blank list
     * gives ",7,", ",3," becomes ",3,7,", and ",3,7," is returned unchanged. Matching on ",7,"
     * rather than "7" keeps meeting 17 from counting as 7, and it is the same form that shareDoc
     * passes to the clear calls.
     */
    private String updateShareMeetingId(Long meetingId, String shareMeetingId) {
        if (StringUtils.isBlank(shareMeetingId)) {
            shareMeetingId = "," + meetingId + ",";
        } else if (!shareMeetingId.contains("," + meetingId + ",")) {
            shareMeetingId = shareMeetingId + meetingId + ",";
        }
        return shareMeetingId;
    }

    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryAttachmentListMicro(@Valid ObjectMicroReqDTO reqDTO) {
        return DubboResultBuilder.success(docAttachmentMapper.getAttachmentByObjectIdAndRoomId(reqDTO));
    }

    @Override
    public DubboResult<DocAttachmentResDTO> getDocAttachmentByFileId(String fileId) {
        return DubboResultBuilder.success(docAttachmentMapper.getDocAttachmentByFileId(fileId));
    }

    @Override
    public DubboResult<SuspectFileResDTO> getSuspectFile(Long bizRoomId) {
        SuspectFileResDTO suspectFileResDTO = docAttachmentMapper.getSuspectFile(bizRoomId);

        return DubboResultBuilder.success(suspectFileResDTO);
    }

    /**
     * 根据文书id批量查询文书文件对应的附件，没有文件的文书跳过
     */
    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> getAttachmentByDocIds(ArrayList<Long> docIds) {
        ArrayList<DocAttachmentResDTO> result = Lists.newArrayList();
        // Makes two queries per id and skips, without error, any id with no document, a blank
        // fileId, or no attachment for that fileId, so the result can be shorter than docIds but
        // keeps their order.
        for (Long docId : docIds) {
            Document document = documentMapper.selectByPrimaryKey(docId);
            if (document == null || StringUtils.isBlank(document.getFileId())) {
                continue;
            }
            DocAttachmentResDTO attachment = docAttachmentMapper.getDocAttachmentByFileId(document.getFileId());
            if (attachment != null) {
                result.add(attachment);
            }
        }
        return DubboResultBuilder.success(result);
    }
}
