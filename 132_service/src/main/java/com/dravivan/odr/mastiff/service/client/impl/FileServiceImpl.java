/*
 * Handles material files for mediation cases. It reads a two-level material type dictionary,
 * forwards batches of stored file references to the attachment service, records and checks
 * authorization-proxy documents, takes scanned uploads, and runs OCR on an uploaded complaint.
 * Uploaded bytes go to the file storage API first, and only the returned file ids travel on to the
 * attachment or OCR services. Scanned uploads from the COMMON role are parked as JSON in the Redis
 * hash UPLOAD_FILES under the case id, where getRedisFilesInfo later reads and removes them.
 * Uploads from other roles are saved straight away through batchFilesUpload.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.common.utils.PdfToImageUtil;
import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UploadFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FileUploadResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UploadFilesResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring service bean whose fields are all injected collaborators or configuration, so it keeps no
 * per-request state of its own.
 */
@Service
public class FileServiceImpl implements FileService {

    @Resource
    private DictionaryDubboService dictionaryDubboService;

    @Resource
    private MediationInfoBackService mediationInfoBackService;

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private FileStorageApi storageApi;

    /**
     * Backs the UPLOAD_FILES hash that scanCodeUploadFile appends to and getRedisFilesInfo drains.
     */
    @Resource
    private RedisService redisService;

    /**
     * Base address for OCR download links. The path basicGateway/file/download/ is appended with
     * no separator, so the configured value needs its own trailing slash.
     */
    @Value("${sjsodr.odrUrl}")
    private String url;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Builds the material type tree in two dictionary calls. The MEDIATE_MATERIAL_TYPE entries
     * become the parent list, then the children of all those codes are fetched in one call and
     * grouped by parent code. For parents A and B with children A1, A2 and B1, the map holds A ->
     * [A1, A2] and B -> [B1], and a parent with no child gets no map key. An empty result at
     * either level raises RESULT_EMPTY.
     */
    @Override
    public MaterialTypeResponseDTO queryMaterialTypeInfo() {
        //主分类
        List<DictionaryInfoDTO> typeList = this.dictionaryDubboService.searchDictionaryInfo("MEDIATE_MATERIAL_TYPE", null);
        AssertUtils.assertFalse(CollectionUtils.isEmpty(typeList),
                                APIResultCodeEnums.RESULT_EMPTY,
                                "{no.init.material.type}");
        // Top-level entries carry a null parent code, which marks them as roots in the response.
        List<DictionaryDTO> parentList = typeList.stream().map(dto -> new DictionaryDTO(null, dto.getCode(), dto.getName())).collect(Collectors.toList());
        List<String> parentCodeList = typeList.stream().map(DictionaryInfoDTO::getCode).collect(Collectors.toList());

        //子分类
        DubboResult<DictionaryResDTO> dtoDubboResult = this.dictionaryDubboService.getDictionaryByParentCodes(parentCodeList);
        List<DictionaryInfoDTO> codeList = dtoDubboResult.getData().getData();
        AssertUtils.assertFalse(CollectionUtils.isEmpty(codeList),
                                APIResultCodeEnums.RESULT_EMPTY,
                                "{no.init.material.sub.type}");
        Map<String, List<DictionaryDTO>> listMap = codeList.stream()
                .map(dto -> new DictionaryDTO(dto.getParentCode(), dto.getCode(), dto.getName()))
                .collect(Collectors.groupingBy(DictionaryDTO::getParentCode));


        //返回结果
        return new MaterialTypeResponseDTO(parentList, listMap);
    }

    /**
     * Turns the request's file references into FileDTOs and saves them in one attachment call,
     * tagging every batch with the LAW_CASE_TYPE subject. The transaction is set to roll back on
     * any exception.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DubboResult batchFilesUpload(BatchFilesRequestDTO dto) {

        List<FilesRequestDTO> files = dto.getFiles();
        List<FileDTO> fileDTOList = Lists.newArrayList();
        files.forEach(file -> {
            String fileName = file.getFileName();
            String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());
            String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
            // Keeps an extension on the stored name. A name without one borrows it from the file
            // id, so name contract with id abc.pdf becomes contract.pdf. A name that already has
            // an extension is left unchanged.
            if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
                fileName = fileName + "." + fileIdExtensionName;
            }
            FileDTO fileDTO = new FileDTO();
            fileDTO.setFileId(file.getFileId());
            fileDTO.setFileName(fileName);
            fileDTO.setFileType(file.getFileType());
            // Cite party fields are copied only when non-blank, and are left unset otherwise.
            if (!StringUtils.isBlank(file.getCitePartyId())) {
                fileDTO.setCitePartyId(file.getCitePartyId());
            }
            if (!StringUtils.isBlank(file.getCitePartyUrl())) {
                fileDTO.setCitePartyUrl(file.getCitePartyUrl());
            }
            fileDTOList.add(fileDTO);
        });
        // An empty file list is rejected here, before any remote call is made.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(fileDTOList),
                                ErrorCode.RESULT_IS_NULL,
                                "{file.is.empty}");
        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        batchFilesReqDTO.setFiles(fileDTOList);
        batchFilesReqDTO.setCaseId(dto.getCaseId());
        batchFilesReqDTO.setCategoryMiddle(dto.getCategoryMiddle());
        batchFilesReqDTO.setSign(dto.getSign());
        batchFilesReqDTO.setUserId(dto.getUserId());
        batchFilesReqDTO.setUserName(dto.getUserName());
        batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        batchFilesReqDTO.setMeetingId(dto.getMeetingId());
        batchFilesReqDTO.setFileType(dto.getFileType());

        DubboResult dubboResult = this.attachmentApi.batchSaveFile(batchFilesReqDTO);
        // The case is pushed back only after a successful save, when the caller asks for the
        // callback and the case came from FEISU with a cited case id. A failed push raises
        // SUBMIT_CASE_FAIL carrying the remote message.
        if (dubboResult.isSuccess() && dto.getCallbackFeisu()) {
            DubboResult<MediationCaseBaseDTO> mediation = this.mediationCaseApi.getMediation(dto.getCaseId());
            MediationCaseBaseDTO data = mediation.getData();
            if ("FEISU".equals(data.getFromTo()) && StringUtils.isNotBlank(data.getCiteCaseId())) {
                DubboResult<Boolean> booleanDubboResult = this.pushFeiSuApi.pushEditCase("2", dto.getCaseId());
                AssertUtils.assertTrue(booleanDubboResult.isSuccess(), ErrorCode.SUBMIT_CASE_FAIL, booleanDubboResult.getMessage());
            }
        }
        return dubboResult;
    }

    /**
     * Acts as a guard rather than a query. It returns normally when the attachment service reports
     * no authorization proxy for this case, user and personnel, and raises AUTHORIZE_PROXY_EXIT
     * when one is reported.
     */
    @Override
    public void getAuthorizeProxy(Long caseId, Long userId, Long personnelId) {
        DubboResult<Boolean> authorizeProxy = attachmentApi.getAuthorizeProxy(caseId, userId, personnelId);
        AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        Boolean flag = authorizeProxy.getData();
        AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, "{authorize.proxy.exit}");
    }

    /**
     * Records an authorization proxy document against a case and petition agent, writing the
     * creator as the updater as well. It returns the new attachment id and raises RESULT_IS_NULL
     * if the result or its id is missing.
     */
    @Override
    public Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO dto) {
        AuthorizeProxyReqDTO reqDTO = new AuthorizeProxyReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPetitionAgentId(dto.getPetitionAgentId());
        reqDTO.setFileId(dto.getFileId());
        reqDTO.setFileName(dto.getFileName());
        reqDTO.setCreateUser(dto.getCreateUser());
        reqDTO.setUpdateUser(dto.getCreateUser());
        DubboResult<Long> dubboResult = attachmentApi.uploadAuthorizeProxy(reqDTO);
        AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        Long attachmentId = dubboResult.getData();
        AssertUtils.assertNotNull(attachmentId, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return attachmentId;
    }

    @Override
    public Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO dto) {
        AgentAuthorizeProxyReqDTO reqDTO = new AgentAuthorizeProxyReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setCaseUserId(dto.getCaseUserId());
        // The agent type enum travels to the attachment service as its constant name.
        reqDTO.setAgentType(dto.getAgentType().name());
        reqDTO.setProxyFileId(dto.getProxyFileId());
        reqDTO.setProxyFileName(dto.getProxyFileName());
        reqDTO.setCreateUser(dto.getCreateUser());
        reqDTO.setUpdateUser(dto.getCreateUser());
        DubboResult<Long> dubboResult = attachmentApi.uploadAgentAuthorizeProxy(reqDTO);
        // Checks the result and its data in one condition, so a missing result and a missing id
        // both give RESULT_IS_NULL.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.getData() != null, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return dubboResult.getData();
    }

    /**
     * Same guard as getAuthorizeProxy, keyed by case, personnel and agent type: an existing agent
     * proxy raises AUTHORIZE_PROXY_EXIT.
     */
    @Override
    public void getAgentAuthorizeProxy(Long caseId, Long personnelId, String agentType) {
        DubboResult<Boolean> authorizeProxy = attachmentApi.getAgentAuthorizeProxy(caseId, personnelId, agentType);
        AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        Boolean flag = authorizeProxy.getData();
        AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, "{authorize.proxy.exit}");
    }

    /**
     * Stores each scanned file under the requested base name. For the COMMON role it then parks
     * the upload summary in Redis; for other roles it attaches the files to the case at once.
     */
    @Override
    public DubboResult scanCodeUploadFile(String appName, MultipartFile[] files, UploadFilesRequestDTO uploadFilesRequestDTO) {
        List<FileUploadResponseDTO> fileUploadResponseDTOS = new ArrayList<>();
        List<FilesRequestDTO> filesRequestDTOS=new ArrayList<>();
        try {
            for (MultipartFile file : files) {
                boolean flag = true;
                String filename = file.getOriginalFilename();
                // The suffix is the text after the last dot of the original name, so IMG_01.jpg
                // with requested name evidence is stored as evidence.jpg. A name with no dot gives
                // the whole name as the suffix, because lastIndexOf returns -1 and substring
                // starts at 0.
                String suffix = filename.substring(filename.lastIndexOf(".") + 1);
                filename = uploadFilesRequestDTO.getFileName() + "." + suffix;
                byte[] bytes = file.getBytes();
                FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
                ViewEnums view = flag ? ViewEnums.VIEW : ViewEnums.CANNOT_VIEW;
                requestDto.setViewEnums(view);
                // The app name is set on the context holder before each save, so every storage
                // call runs under the caller's app name.
                AppNameContextHolder.setAppName(appName);
                DubboResult<SaveFileResponseDTO> dubboResult = storageApi.save(requestDto);
                String fileId = dubboResult.getData().getFileId();
                String previewUrl = "/basicGateway/file/previewImg/" + fileId;
                boolean isImage = dubboResult.getData().isImage();
                flag = isImage ? true : flag;
                // While flag is true the response points to the preview path, otherwise to the
                // download path.
                FileUploadResponseDTO result = flag ? new FileUploadResponseDTO(fileId, previewUrl, filename, suffix)
                        : new FileUploadResponseDTO(fileId, "/basicGateway/file/download/" + fileId, filename, suffix);
                fileUploadResponseDTOS.add(result);
                // A parallel list of id and name pairs is kept for the non-COMMON branch, which
                // hands it to batchFilesUpload.
                FilesRequestDTO requestDTO=new FilesRequestDTO();
                requestDTO.setFileId(fileId);
                requestDTO.setFileName(filename);
                filesRequestDTOS.add(requestDTO);
            }
        } catch (Exception e) {
            // Any exception while reading or storing a file is turned into an UNEXCEPTED error by
            // asserting on null.
            AssertUtils.assertNotNull(null, ErrorCode.UNEXCEPTED, "服务器内部错误");
        }
        // Entries accumulate per case. The new summary is appended to the JSON array already
        // stored under the case id, or it starts a one-element array. A COMMON user who uploads
        // twice before the list is read leaves two summaries under that case.
        if(uploadFilesRequestDTO.getUserRole().equals(UserRoleEnum.COMMON.name())){
            JSONArray array=new JSONArray();
            UploadFilesResponseDTO responseDTO = new UploadFilesResponseDTO();
            responseDTO.setCategoryMiddle(uploadFilesRequestDTO.getCategoryMiddle());
            responseDTO.setSign(uploadFilesRequestDTO.getSign());
            responseDTO.setFiles(fileUploadResponseDTOS);
            JSONObject dtoJson = (JSONObject) JSONObject.toJSON(responseDTO);
            array.add(dtoJson);
            Object dto = redisService.hGet(MastiffRedisKeyEnums.UPLOAD_FILES, uploadFilesRequestDTO.getCaseId());
            if (dto != null) {
                JSONArray jsonArray = JSONArray.parseArray((String) dto);
                jsonArray.add(dtoJson);
                redisService.hSet(MastiffRedisKeyEnums.UPLOAD_FILES, uploadFilesRequestDTO.getCaseId(), jsonArray.toString());
            } else {
                redisService.hSet(MastiffRedisKeyEnums.UPLOAD_FILES, uploadFilesRequestDTO.getCaseId(), array.toString());
            }
            return DubboResultBuilder.success();
        }else{
            // Other roles save at once. The uploader recorded is the case mediator by default; for
            // DISPUTE_REGISTRAR it is the case creator, whose name is looked up in the user
            // service.
            MediationCaseBaseDTO mediation = this.mediationCaseApi.getMediation(Long.valueOf(uploadFilesRequestDTO.getCaseId())).getData();
            BatchFilesRequestDTO dto=new BatchFilesRequestDTO();
            dto.setFiles(filesRequestDTOS);
            dto.setSign(uploadFilesRequestDTO.getSign());
            dto.setCategoryMiddle(uploadFilesRequestDTO.getCategoryMiddle());
            dto.setCaseId(Long.valueOf(uploadFilesRequestDTO.getCaseId()));
            dto.setUserId(mediation.getMediatorId());
            dto.setUserName(mediation.getMediatorName());
            if(uploadFilesRequestDTO.getUserRole().equals(UserRoleEnum.DISPUTE_REGISTRAR.name())) {
                dto.setUserId(mediation.getCreatorId());
                UserInfoDTO data = this.userServiceApi.searchUserInfoByUserId(mediation.getCreatorId()).getData();
                dto.setUserName(data.getUserName());
            }
            // Saved as MEDIATE_FILE and routed through batchFilesUpload, so the same
            // extension-borrowing and empty-list rules apply.
            dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
            return batchFilesUpload(dto);
        }

    }

    /**
     * Works as a read-once call. It returns the JSON array stored for the id and deletes the hash
     * field, so a second call returns an empty array until new uploads arrive.
     */
    @Override
    public APIResult getRedisFilesInfo(String id) {
        Object o = redisService.hGet(MastiffRedisKeyEnums.UPLOAD_FILES, id);
        JSONArray array=new JSONArray();
        if(o!=null){
            array =JSONArray.parseArray(o.toString());
            redisService.hDelete(MastiffRedisKeyEnums.UPLOAD_FILES,id);
        }
        return APIResult.success(array);
    }

    /**
     * Checks that the file can be OCR'd and is small enough, stores a copy marked as not viewable,
     * and passes that copy's download link to the OCR service. The reply is converted into the
     * response DTO.
     */
    @Override
    public MediationInfoResponseDTO indictmentOcrIdentify(MultipartFile file) {
        AssertUtils.assertTrue(JavaFileUtil.isCapableOfOCR(file.getOriginalFilename()),
                ErrorCode.RESULT_IS_NULL, "{file.ocr.format.error}");
        // The limit of 10485760 bytes equals 10 × 1024 × 1024. A file of exactly that size is
        // rejected because the comparison is strict.
        AssertUtils.assertTrue(file.getSize() < 10485760L, ErrorCode.RESULT_IS_NULL, "文件不得超过10M");
        try {
            String fileName = file.getOriginalFilename();
            boolean isPdf = "pdf".equalsIgnoreCase(JavaFileUtil.getExtensionName(fileName));
            byte[] filtByte = file.getBytes();
            // PDFs are rendered to a PNG first, named after the PDF with a .png extension. If
            // conversion returns null, the original bytes and name are used instead.
            if (isPdf) {
                filtByte = PdfToImageUtil.pdfToImageByteArray(file.getBytes(), 96);
                fileName = PdfToImageUtil.fileName(fileName) + ".png";
                if (filtByte == null) {
                    filtByte = file.getBytes();
                    fileName = file.getOriginalFilename();
                }
            }
            FileInfoRequestDTO requestDto = new FileInfoRequestDTO(fileName, filtByte);
            requestDto.setViewEnums(ViewEnums.CANNOT_VIEW);
            DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
            AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "{file.exist.import.error}");
            String fileUrl = this.url + "basicGateway/file/download/" + dubboResult.getData().getFileId();
            // Recomputed from the final stored name, so isPdf stays true only when PDF conversion
            // fell back to the original file.
            isPdf = "pdf".equalsIgnoreCase(JavaFileUtil.getExtensionName(fileName));
            String fileMd5 = "";
            // The MD5 is taken from the original upload bytes, not from any converted image. It is
            // written as hex by reading the digest as an unsigned number. For a PDF left
            // unconverted, the digest stays an empty string.
            if (!isPdf) {
                byte[] uploadBytes = file.getBytes();
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] digest = md5.digest(uploadBytes);
                fileMd5 = new BigInteger(1, digest).toString(16);
            }
            DubboResult<MediationInfoResDTO> resDTO = this.mediationInfoBackService.indictmentOcrIdentify(fileUrl, isPdf, fileMd5);
            AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
            MediationInfoResDTO resInfoDTO = resDTO.getData();
            return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO);
        } catch (IOException e) {
            AssertUtils.assertTrue(false,
                                   ErrorCode.RESULT_IS_NULL,
                                   "{file.is.empty}");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new MediationInfoResponseDTO();
    }
}
