/*
 * Serves HTTP endpoints under /mastiff/file that filter material types, upload and delete case
 * files, and download template files. Most handlers read the current user id, and often the name,
 * from the JWT context. They stamp these and a file-type name onto the request DTO and pass it to
 * FileService. The two delete handlers turn the service's DubboResult, or any exception, into one
 * fixed failure message. fileUpload first stores raw bytes through FileStorageApi, then records
 * the returned id and path against a case. getPublicFile streams a file from a configured
 * directory straight into the response.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CardImageResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialFileResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.dto.requestdto.FileUploadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.UploadReqDTO;
import io.swagger.annotations.ApiParam;
import java.io.IOException;
import javax.servlet.http.HttpServletRequest;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import java.io.File;
import java.net.URLEncoder;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ResourceUtils;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 调解文件材料类型
 */
@Controller
@Api(value = "调解文件材料类型", tags = {"调解文件材料类型"})
@RequestMapping("/mastiff/file")
public class FileController {
    // Service that the upload, delete, material-type and template handlers all delegate to.
    @Resource
    private FileService fileService;

    @Resource
    private RoleFileApi roleFileApi;
    @Resource
    private MediationMeetingApi mediationMeetingApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private UserDubboService userDubboService;

    /**
     * 调解文件材料类型
     *
     * @param reqDTO 调解材料入参
     * @return 结果
     */
    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST)
    @ResponseBody
    public APIResult materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        // The JWT user id is a string and is parsed here, so a non-numeric id fails with
        // NumberFormatException before any remote call.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        //查询案件下当事人
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi.personListAgent(reqDTO.getLawCaseId(), userId);
        // The agent list for this case and user supplies extra case-user types, which widen the
        // roles used for the file-type lookup below.
        ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();
        //筛选出来该人员下的类型
        List<String> agentList = persons.stream().map(LawCasePersonResDTO::getCaseUserType).filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());

        // The JWT roles plus the case-user types together form the role codes whose allowed file
        // types are fetched.
        List<String> userRoles = JWTContextUtil.getRoles();
        userRoles.addAll(agentList);
        // Each RoleFileDTO holds comma-separated codes of allowed second-level and third-level
        // material types.
        List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);
        //返回所选二级
        List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
        // Splits and flattens every comma list, then removes duplicates. For example, role files
        // "A,B" and "B,C" give parentTypes [A, B, C].
        List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
        //返回所选三级
        List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
        // Builds the same kind of list for third-level codes. The full catalogue below is then cut
        // down to the second-level entries in parentTypes, and each sub-type list in the map is
        // replaced by its entries whose code is in childTypes.
        List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

        //所有的二级
        MaterialTypeResponseDTO materialTypeResponseDTO = fileService.queryMaterialTypeInfo();
        //过滤二级
        materialTypeResponseDTO.setMaterialTypes(materialTypeResponseDTO.getMaterialTypes().stream()
                .filter(dic -> parentTypes.contains(dic.getCode())).collect(Collectors.toList()));
        //过滤三级
        materialTypeResponseDTO.getMaterialSubTypes().forEach((key, val) -> materialTypeResponseDTO.getMaterialSubTypes().put(key,
                val.stream().filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList())));
        // A key whose sub-types were all filtered out keeps an empty list; it is not removed from
        // the map.
        return APIResult.success(materialTypeResponseDTO);

    }

    /**
     * 多文件上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "多文件上传", notes = "多文件上传")
    @RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'上传文书材料:' + #dto.files[0].fileName")
    public APIResult batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        // Stamps the uploader id, the uploader name and the MEDIATE_FILE type, so the service does
        // not depend on these values coming from the client.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(this.userDubboService.getUserNameByJWT());
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        // The upload check runs first for this user and case, so if it throws, no file is stored.
        this.lawCasePersonnelApi.checkUpload(dto.getUserId(), dto.getCaseId());
        // The @LogRecord expression reads dto.files[0].fileName, so the log entry names only the
        // first file of the batch.
        this.fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    /**
     * 案件当事人证件图片上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "案件当事人证件图片上传", notes = "案件当事人证件图片上传")
    @RequestMapping(value = "/cardImageUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult cardImageUpload(@RequestBody @Valid CardImageResDTO dto) {
        // Only the user id is stamped here; the file type is left as the client sent it.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        this.fileService.cardImageUpload(dto);
        return APIResult.success();
    }

    /**
     * 司法确认文书材料上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "司法确认文书材料上传", notes = "司法确认文书材料上传")
    @RequestMapping(value = "/judicialFileUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult judicialFileUpload(@RequestBody @Valid JudicialFileResDTO dto) {
        // Tags the judicial-confirmation upload with the same MEDIATE_FILE type that
        // batchFilesUpload uses.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        this.fileService.judicialFileUpload(dto);
        return APIResult.success();
    }

    /**
     * 司法确认文书材料删除
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "司法确认文书材料删除", notes = "司法确认文书材料删除")
    @RequestMapping(value = "/judicialFileDelete", method = RequestMethod.POST)
    @ResponseBody
    public APIResult judicialFileDelete(@RequestBody @Valid JudicialFileDeleteDTO dto) {
        // Any success flag other than true, and any exception, both end in the same FAIL_DATABASE
        // response. The exception itself is neither logged nor returned.
        try {
            DubboResult result = fileService.judicialFileDelete(dto);
            if (result.isSuccess()) {
                return APIResult.success();
            } else {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "司法确认文书删除失败");
            }
        } catch (Exception e) {
            // Catching Exception here also covers failures from the remote call, such as an
            // unchecked exception thrown by the service.
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "司法确认文书删除失败");
        }
    }

    /**
     * 卷宗材料多文件上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "卷宗材料多文件上传", notes = "卷宗材料多文件上传")
    @RequestMapping(value = "/batchDossierFilesUpload", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'上传文书材料:' + #dto.files[0].fileName")
    @ResponseBody
    public APIResult batchDossierFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        // Dossier uploads follow the batchFilesUpload path, but with the DOSSIER_FILE type and
        // without the upload check.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(this.userDubboService.getUserNameByJWT());
        dto.setFileType(FileTypeEnum.DOSSIER_FILE.name());
        this.fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    // Uploads a power-of-attorney record for a petition agent and returns the new record's id.
    @ApiOperation(value = "信访代理人授权委托书上传", notes = "信访代理人授权委托书上传", response = Long.class)
    @RequestMapping(value = "/uploadAuthorizeProxy", method = RequestMethod.POST)
    @ResponseBody
    public APIResult uploadAuthorizeProxy(@RequestBody @Valid AuthorizeProxyRequestDTO dto) {
        // getAuthorizeProxy runs before the upload with a null third argument, and its return
        // value is discarded, so only what it does or throws matters here.
        this.fileService.getAuthorizeProxy(dto.getCaseId(), dto.getPetitionAgentId(), null);
        dto.setCreateUser(this.userDubboService.getUserNameByJWT());
        Long id = this.fileService.uploadAuthorizeProxy(dto);
        return APIResult.success(id);
    }

    // Error handling mirrors judicialFileDelete: a failed result and an exception give the same
    // message.
    @ApiOperation(value = "卷宗文书材料删除", notes = "卷宗文书材料删除")
    @RequestMapping(value = "/dossierFileDelete", method = RequestMethod.POST)
    @ResponseBody
    public APIResult dossierFileDelete(@RequestBody @Valid DossierFileDeleteDTO dto) {
        try {
            DubboResult result = fileService.dossierFileDelete(dto);
            if (result.isSuccess()) {
                return APIResult.success();
            } else {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "卷宗文书材料删除失败");
            }
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "卷宗文书材料删除失败");
        }
    }

	// Remote file storage client. fileUpload uses it to save bytes before the file is linked to a
	// case.
	@Resource
	FileStorageApi storageApi;

	// Takes a multipart file plus a lawCaseId request parameter, stores the file, and then
	// registers it as a MEDIATE_FILE of that case.
	@ApiOperation(value = "案件材料额外文件上传", notes = "案件材料额外文件上传")
	@RequestMapping(value = { "/fileUpload" }, method = { RequestMethod.POST })
	@ResponseBody
	public APIResult fileUpload(HttpServletRequest request,
			@ApiParam(required = true, value = "文件") MultipartFile file,
			@RequestParam Long lawCaseId)
			throws IOException {
		String filename = file.getOriginalFilename();
		// getBytes reads the whole upload into memory, so memory use grows with the size of the
		// file.
		byte[] bytes = file.getBytes();
		FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
		
		// Stores the file as CANNOT_VIEW.
		ViewEnums view = ViewEnums.CANNOT_VIEW;
		requestDto.setViewEnums(view);

		String appName = request.getHeader("appName");
		// The appName header is put into the context holder before save, so it is in place for the
		// storage call made on this thread.
		AppNameContextHolder.setAppName(appName);
		DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
		// Takes fileId and filePath from the save response. A failed save whose data is null would
		// throw NullPointerException on the next line.
		SaveFileResponseDTO saveFileResponseDTO = (SaveFileResponseDTO) dubboResult.getData();
		String fileId = saveFileResponseDTO.getFileId();
		// Pairs the storage id and path with the original filename as the upload record.
		FileUploadRequestDTO result = new FileUploadRequestDTO(fileId, filename, saveFileResponseDTO.getFilePath());
		
		UploadReqDTO uploadReqDTO = new UploadReqDTO();
		uploadReqDTO.setLawCaseId(lawCaseId);
		// The creator id and name come from the JWT, not from the request.
		uploadReqDTO.setCreaterUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		uploadReqDTO.setCreaterUserName(this.userDubboService.getUserNameByJWT());
		uploadReqDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
		uploadReqDTO.setFileUploadRequestDTO(result);
		// The case link is recorded only after storage returned an id, so a failure here can leave
		// a stored file with no case record.
		this.fileService.fileUpload(uploadReqDTO);
		return APIResult.success();
	}

	@ApiOperation(value="模板下载-目前只有仲裁申请书", notes="模板下载-目前只有仲裁申请书")
	@RequestMapping(value={"/getAllTemplateDoc"}, method={RequestMethod.GET})
	@ResponseBody
	public APIResult getAllTemplateDoc() {
		// Returns the service's template list unchanged inside a success result.
		return APIResult.success(this.fileService.getAllTemplateDoc());
	}

	private static final Logger log = LoggerFactory.getLogger(FileController.class);

	// Base directory for getPublicFile. It is resolved through ResourceUtils.getFile, so both
	// classpath: and file-system locations are accepted.
	@Value("${file.publicFile}")
	private String publicFileRoot;

	// Downloads a named file from publicFileRoot as an attachment.
	@ApiOperation(value = "获取模版文件", notes = "信访代理人授权委托书上传", response = Long.class)
	@RequestMapping(value = "/getPublicFile/{fileName}", method = {RequestMethod.POST, RequestMethod.GET})
	@ResponseBody
	public APIResult getPublicFile(@PathVariable(name = "fileName") String fileName, HttpServletResponse response) throws IOException {

		// Both paths are made canonical, which resolves "..", ".", and links, so the prefix check
		// below compares real locations.
		File baseDir = ResourceUtils.getFile(publicFileRoot).getCanonicalFile();
		File file = new File(baseDir, fileName).getCanonicalFile();
		// Rejects any name that resolves outside baseDir, for example "../x", as well as any
		// missing file. Both cases raise the same "file is Non-existent" error.
		if (!file.toPath().startsWith(baseDir.toPath()) || !file.exists()) {
			log.error("file is Non-existent,filePath is {}", file.getPath());
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "file is Non-existent");
		}
		response.setContentType("application/force-download");
		// The name is URL-encoded with UTF-8 so that non-ASCII file names survive in the header.
		response.addHeader("Content-Disposition", "attachment;fileName=" + URLEncoder.encode(fileName, "UTF-8"));

		ServletOutputStream outputStream = response.getOutputStream();
		// readFileToByteArray loads the whole file into memory before it is written to the
		// response.
		outputStream.write(FileUtils.readFileToByteArray(file));
		// Returns null because the body has already been written to the servlet output stream.
		return null;
	}
}
