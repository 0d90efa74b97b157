/*
 * Serves mediation file endpoints: a role-filtered list of material types, batch uploads of
 * mediation and dossier files, upload of a petition agent's authorization, and download of
 * template files. The template folder is set once at startup by the setter, which also seeds it
 * from the classpath; getPublicFile later reads from that folder. Upload endpoints stamp the token
 * user's ID and name and a file type onto the DTO before FileService stores it. The class is a
 * plain @Controller, so each method opts into body output with @ResponseBody.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Controller;
import org.springframework.util.ResourceUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 调解文件材料类型
 * </p>
 */
@Controller
@Api(value = "调解文件材料类型", tags = {"调解文件材料类型"})
@RequestMapping(value = "/mastiff/file")
public class FileController {
	private static final Logger log = LoggerFactory.getLogger(FileController.class);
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

	// This is assigned only by the setter below and used as the root that getPublicFile resolves
	// names against.
	private String publicFileRoot;

	/**
	 * The public files shipped under publicFile/ in the jar are copied into the configured folder,
	 * each one only where it is missing.
	 */
	@Value("${file.publicFile}")
	public void setPublicFileRoot(String publicFileRoot) throws IOException {
		this.publicFileRoot = publicFileRoot;
		// The result of mkdirs is ignored. An existing folder is left as it is.
		new File(publicFileRoot).mkdirs();
		// The single "*" matches only entries directly under publicFile/, not files in its
		// subfolders.
		for (org.springframework.core.io.Resource resource : new PathMatchingResourcePatternResolver().getResources("classpath:publicFile/*")) {
			File file = new File(publicFileRoot, resource.getFilename());
			// Files already on disk are never overwritten, so edited copies survive a restart.
			if (!file.exists()) {
				Files.copy(resource.getInputStream(), file.toPath());
			}
		}
	}

	@ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
	@RequestMapping(value = "/materialType", method = RequestMethod.POST)
	@ResponseBody
	public APIResult materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
		// parseLong throws NumberFormatException if the token's user ID is not numeric.
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());

		DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi.personListAgent(reqDTO.getLawCaseId(), userId);
		ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();
		// 当事人角色
		List<String> agentList = persons.stream().map(LawCasePersonResDTO::getCaseUserType).filter(StringUtils::isNotBlank).collect(Collectors.toList());

		List<String> userRoles = JWTContextUtil.getRoles();
		// Roles from the token and the user's roles in this case are merged. Duplicates are kept,
		// which does not affect the lookup by types.
		userRoles.addAll(agentList);

		// 根据角色限制上传调解文件材料类型
		List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);

		// 可上传的材料一级类型集合
		List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
		// Each roleFile is a comma-separated list. "A,B" and "B,C" give [A, B, C]. split does not
		// trim, so "A, B" yields " B", which matches no code.
		List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(","))).flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

		// 可上传的材料二级类型集合
		List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
		// Second-level codes are split and de-duplicated the same way, independently of the
		// first-level codes.
		List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(","))).flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

		MaterialTypeResponseDTO typeInfo = fileService.queryMaterialTypeInfo();
		// (1)根据角色过滤出一级文件类型
		typeInfo.setMaterialTypes(typeInfo.getMaterialTypes().stream().filter(dic -> parentTypes.contains(dic.getCode())).collect(Collectors.toList()));

		// (2)根据角色过滤出二级文件类型
		typeInfo.getMaterialSubTypes().forEach((key, val) -> {
			// Putting a value back under an existing key during forEach replaces it without adding
			// keys. A key whose subtypes are all filtered out stays in the map with an empty list,
			// even if its parent type was removed above.
			typeInfo.getMaterialSubTypes().put(key, val.stream().filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList()));
		});

		return APIResult.success(typeInfo);
	}

	@ApiOperation(value = "多文件上传", notes = "多文件上传")
	@RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST)
	@ResponseBody
	public APIResult batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
		// The token's user ID replaces any value the client sent. Long.valueOf throws if that ID
		// is not numeric.
		dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		dto.setUserName(userDubboService.getUserNameByJWT());
		// The file type is what separates mediation uploads from dossier uploads, since both use
		// the same DTO and service call.
		dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());

		// The upload permission check runs before any file is stored. The dossier endpoint below
		// goes straight to the service without this call.
		lawCasePersonnelApi.checkUpload(dto.getUserId(), dto.getCaseId());

		fileService.batchFilesUpload(dto);

		return APIResult.success();
	}

	@ApiOperation(value = "卷宗材料多文件上传", notes = "卷宗材料多文件上传")
	@RequestMapping(value = "/batchDossierFilesUpload", method = RequestMethod.POST)
	@ResponseBody
	public APIResult batchDossierFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
		dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		dto.setUserName(userDubboService.getUserNameByJWT());
		dto.setFileType(FileTypeEnum.DOSSIER_FILE.name());

		fileService.batchFilesUpload(dto);

		return APIResult.success();
	}

	@ApiOperation(value = "信访代理人授权委托书上传", notes = "信访代理人授权委托书上传", response = Long.class)
	@RequestMapping(value = "/uploadAuthorizeProxy", method = RequestMethod.POST)
	@ResponseBody
	public APIResult uploadAuthorizeProxy(@RequestBody @Valid AuthorizeProxyRequestDTO dto) {
		// The return value is discarded. Any exception thrown here stops the request before the
		// create user is set and the upload is saved.
		fileService.getAuthorizeProxy(dto.getCaseId(), dto.getPetitionAgentId(),null);
		dto.setCreateUser(userDubboService.getUserNameByJWT());
		Long id = fileService.uploadAuthorizeProxy(dto);
		return APIResult.success(id);
	}

	@ApiOperation(value = "获取模版文件", notes = "信访代理人授权委托书上传", response = Long.class)
	@RequestMapping(value = "/getPublicFile/{fileName}", method = {RequestMethod.POST, RequestMethod.GET})
	@ResponseBody
	public APIResult getPublicFile(@PathVariable(name = "fileName") String fileName, HttpServletResponse response) throws IOException {

		// The root is made canonical so the prefix test below compares resolved paths, with ".."
		// and symbolic links already expanded.
		File baseDir = ResourceUtils.getFile(publicFileRoot).getCanonicalFile();
		// Resolving a name such as "../x" gives a path outside baseDir, which the check below
		// rejects.
		File file = new File(baseDir, fileName).getCanonicalFile();
		// Path.startsWith compares whole name elements, so a sibling folder such as "publicFileX"
		// does not count as inside "publicFile".
		if (!file.toPath().startsWith(baseDir.toPath()) || !file.exists()) {
			log.error("file is Non-existent,filePath is {}", file.getPath());
			// Paths outside the root and missing files get the same error, so the response does
			// not reveal which case occurred.
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "file is Non-existent");
		}
		response.setContentType("application/force-download");
		// The name is URL-encoded as UTF-8 so non-ASCII names survive in the header. URLEncoder
		// turns spaces into "+".
		response.addHeader("Content-Disposition", "attachment;fileName=" + URLEncoder.encode(fileName, "UTF-8"));

		ServletOutputStream outputStream = response.getOutputStream();
		// The whole file is read into memory before it is written.
		outputStream.write(FileUtils.readFileToByteArray(file));
		// The bytes have already been written to the response, so null is returned to avoid
		// writing a JSON body after them.
		return null;
	}


}
