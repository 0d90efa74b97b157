/*
 * Fetches a list of scanned case materials from one configured endpoint, and copies their files
 * from a second endpoint either into the caller's HTTP response or onto an upload endpoint. The
 * three endpoint URLs come from configuration, and every call builds its own UTF-8 RestTemplate
 * through getRestTemplate. getMaterialList checks the party name against the listing before
 * returning the material entries. getMaterialUpdate moves the file bytes first and only then calls
 * updateData. updateData either stores the material id on the case or, if the case already has
 * one, writes a progress record through CaseService.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FileScanDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FileScanRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RequestDto;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.MaterialScanService;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.google.common.base.Strings;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * @Description: 扫描内网材料实现
 */
@Service
public class MaterialScanServiceImpl implements MaterialScanService {
	private static final Logger log = Logger.getLogger(MaterialScanServiceImpl.class);
	@Autowired
	private CaseService caseService;
	/**
	 * Endpoint that returns the material listing. getMaterialList posts a RequestDto to it as
	 * JSON.
	 */
	@Value("${materialScanning.getMaterialInfos}")
	private String getMaterialInfosUrl;
	/**
	 * Endpoint that returns one file's bytes for a posted FileScanDTO. Both branches of
	 * getMaterialUpdate read from it.
	 */
	@Value("${materialScanning.getFileStreamByUrl}")
	private String getFileStreamByUrl;
	/**
	 * Multipart endpoint that receives each file in the batch branch of getMaterialUpdate.
	 */
	@Value("${materialScanning.uploadUrl}")
	private String uploadUrl;

	/**
	 * Returns the mllists array only when the remote code is 0 and the remote dsr equals the
	 * request's party name exactly. A non-zero code gives the party-list failure. A missing code,
	 * a null dsr or an unparsable body throws inside the try and gives the file-list failure
	 * instead.
	 */
	@Override
	public APIResult getMaterialList(FileScanRequestDTO fileScanDTO) {
		RestTemplate restTemplate = getRestTemplate();

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON_UTF8);

		RequestDto requestDto=new RequestDto();
		requestDto.setFwlsh(fileScanDTO.getMaterialId());

		HttpEntity<?> httpEntity = new HttpEntity<>(requestDto,headers);
		String dsrmc;
		try {
			ResponseEntity<String> result = restTemplate.exchange(getMaterialInfosUrl, HttpMethod.POST, httpEntity, String.class);
			JSONObject jsonObject = JSONObject.parseObject(result.getBody());
			if(jsonObject.getInteger("code")==0){
				JSONObject data= (JSONObject) jsonObject.get("data");
				dsrmc = data.getString("dsr");
				// A null or empty party name is rejected even if dsr is also empty, so an entry
				// can never be matched by leaving the name out.
				if(fileScanDTO.getPartyName()==null || "".equals(fileScanDTO.getPartyName()) || !dsrmc.equals(fileScanDTO.getPartyName())){
					return APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"当事人姓名与内网材料信息不匹配，录入失败");
				}

				JSONArray mllLists = data.getJSONArray("mllists");
				// The array is serialized with class names and parsed back, so the result holds
				// plain fastjson objects rather than the original JSONArray.
				String js = JSONObject.toJSONString(mllLists, SerializerFeature.WriteClassName);
				List<Object> list = JSONObject.parseArray(js, Object.class);
				return APIResult.success(list);
			}

			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取案件当事人列表失败");

		} catch (Exception e) {
			System.out.println(e.getMessage());
			log.error("获取文件列表失败！" + e.getMessage());
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "获取文件列表失败");
		}
	}

	/**
	 * Has two modes. If type is 0 and the list holds exactly one entry, that file is streamed to
	 * the caller as a download. Otherwise every entry is fetched and re-uploaded, and the list of
	 * upload responses is returned. In both modes updateData runs only after the file work
	 * finishes, and its returned result does not change this method's return value.
	 */
	@Override
	public APIResult getMaterialUpdate(FileScanRequestDTO fileScanDTO, HttpServletRequest httpServletRequest,
			HttpServletResponse response){
		RestTemplate restTemplate = getRestTemplate();
		log.info("开始循环同步数据");

		// 获取材料
		if (fileScanDTO.getType() == 0 && fileScanDTO.getList().size()==1) {
			// A null wjgs makes the switch in getType throw, so it lands in the outer catch as a
			// sync failure before anything is written to the response.
			try {
				FileScanDTO dto = fileScanDTO.getList().get(0);
				HttpHeaders headers = new HttpHeaders();
				headers.setContentType(MediaType.APPLICATION_JSON_UTF8);

				HttpEntity<?> httpEntity1 = new HttpEntity<>(dto, headers);

				ResponseEntity<Resource> entity = restTemplate.exchange(getFileStreamByUrl, HttpMethod.POST, httpEntity1, Resource.class);

				BufferedOutputStream outputStream = null;
				response.setContentType(getType(dto.getWjgs()));
				// The header value is built from wjmc and wjgs with CR and LF removed. For
				// example, wjmc "a" and wjgs "pdf" give "attachment;fileName=a.pdf".
				response.addHeader("Content-Disposition", "attachment;fileName=" + stripLineBreaks(dto.getWjmc() + "." + dto.getWjgs()));
				InputStream inputStream = Objects.requireNonNull(entity.getBody()).getInputStream();
				try {
					// 下载流写入响应
					outputStream = new BufferedOutputStream(response.getOutputStream());
					// Copies the stream in chunks of up to 1024 bytes until read returns -1, so a
					// file of any size streams through without being held whole in memory.
					byte[] buff = new byte[1024];
					int n;
					while ((n = inputStream.read(buff)) != -1) {
						outputStream.write(buff, 0, n);
					}
					outputStream.flush();
					// Reached only after a full copy and flush. A failure while copying is logged
					// here and the method returns a bare failure.
					this.updateData(fileScanDTO); // 更新证据材料相关
					return APIResult.success();
				}catch (Exception e){
					log.error(e.getMessage());
				}finally {
					outputStream.close();
					inputStream.close();}
				return APIResult.failed(APIResultCodeEnums.UNEXCEPTED);

			} catch (Exception e) {
				log.error(e.getMessage());
				return 	APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"文件同步失败,请重试");
			}
		}

		// 获取材料文件将内网文件转换为外网文件
		List<JSONObject> list = new ArrayList<>();
		log.info("开始循环调用接口");
		int i = 1;
		// Entries are handled in list order. An upload code other than 1000 ends the method at
		// once, after earlier entries are already uploaded and without calling updateData. An
		// exception during upload is only logged, that entry is left out of the result and the
		// loop goes on. An exception while fetching the file returns a failure at once.
		for (FileScanDTO fileScan : fileScanDTO.getList()) {

			HttpHeaders getHeaders = new HttpHeaders();
			// The same header object carries these two values on the fetch and is reused for the
			// upload, with a content type added.
			getHeaders.set("appname","jsodr");
			getHeaders.set("ctype","PC");
			HttpEntity<?> getHttpEntity = new HttpEntity<>(fileScan, getHeaders);
			log.info("同步" + fileScan.getWjmc());

			try {
			    System.out.println("开始获取第" + i + "个文件流:" + System.currentTimeMillis());
				ResponseEntity<Resource> entity = restTemplate.exchange(getFileStreamByUrl, HttpMethod.POST, getHttpEntity, Resource.class);
				System.out.println("结束获取第" + i + "个文件流:" + System.currentTimeMillis());
				InputStream inputStream = Objects.requireNonNull(entity.getBody()).getInputStream();
				// 转换文件流
				Resource fileResource = new InputStreamResource(inputStream) {
					@Override
					public long contentLength() {
						return 2633;
					}

					// The multipart writer uses this name as the filename of the file part, for
					// example "41.jpg" for wjmc "41" and wjgs "jpg".
					@Override
					public String getFilename() {
						return fileScan.getWjmc() + "." + fileScan.getWjgs();
					}
				};
				// 重新封装请求体
				MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
				params.add("file", fileResource);
				getHeaders.set("content-type", "multipart/form-data");
				HttpEntity<?> uploadHttpEntity = new HttpEntity<>(params, getHeaders);

				log.info("开始上传" + fileScan.getWjmc());
				try {
					System.out.println("开始上传第"+i+"个文件流:"+System.currentTimeMillis());
					ResponseEntity<String> result = restTemplate.exchange(uploadUrl, HttpMethod.POST, uploadHttpEntity, String.class);
					inputStream.close();
					System.out.println("结束上传第"+i+"个文件流:"+System.currentTimeMillis());
					JSONObject jsonObject = JSONObject.parseObject(result.getBody());

					// The upload service reports success as code 1000, which is a different
					// convention from the listing service's 0. A missing code throws here and is
					// handled by the catch around the upload.
					if (Integer.valueOf(jsonObject.getString("code")) != 1000) { // 外网返回的code
						return 	APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"同步失败");
					}
					// 返回出参
					list.add(jsonObject);
				} catch (Exception e) {
					log.error(e.getMessage());
					System.out.println(e.getMessage());
					log.error("同步文件" + fileScan.getWjmc() +"."+ fileScan.getWjgs() + "失败");
				}
			}catch (Exception e){
				System.out.println(e.getMessage());
				log.error(e.getMessage());
				return 	APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"文件同步失败,请重试");

			}
			i++;
		}
		// Runs even if some uploads threw, so the returned list can hold fewer entries than the
		// request did.
		log.info("同步文件成功,开始同步数据");
		//保存到外网，更新材料相关
		this.updateData(fileScanDTO);
		return APIResult.success(list);
	}

	/**
	 * Asks CaseService for the material id already stored on the case and stops with a failure
	 * unless its code is 1000. If no id is stored, it saves the request's material id and writes
	 * no progress record. Otherwise it writes one progress entry that names the current user and
	 * the files.
	 */
	public APIResult updateData(FileScanRequestDTO fileScanDTO) {
		// 向外网推送调解案例进度记录、案例
		APIResult apiResult = caseService.getMaterialId(fileScanDTO.getLawCaseId());
		if (apiResult.getCode() != 1000) {
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED);
		}
		String caseMaterialId = (String) apiResult.getData();
		if(Strings.isNullOrEmpty(caseMaterialId)){
			caseService.updateMaterialId(fileScanDTO.getLawCaseId(),fileScanDTO.getMaterialId());
		} else {
			// 拼接进度
			LawProgressResDTO lawProgressResDTO = new LawProgressResDTO();
			Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
			lawProgressResDTO.setCreatorId(creatorId);
			lawProgressResDTO.setCreateTime(new Date());
			lawProgressResDTO.setLawCaseId(Long.valueOf(fileScanDTO.getLawCaseId()));
			lawProgressResDTO.setProgressStatus(CaseStatusEnum.ADD_INNER_MATERIAL.getName());
			lawProgressResDTO.setPersonnels(JWTContextUtil.getCurrentUserName());

			String fileName = "";
			// 拼接材料名称
			for (FileScanDTO fileScan : fileScanDTO.getList()) {
				// Builds a list of file names joined by semicolons. For entries a/pdf and b/jpg it
				// gives "a.pdf;b.jpg;", with a trailing semicolon.
				fileName = fileName + fileScan.getWjmc() + "." + fileScan.getWjgs() + ";";
			}
			// 外网材料分类中间信息
			String type = "";
			// The category label is added only when both the material id and the case id are
			// non-empty. Enum.valueOf throws IllegalArgumentException if categoryMiddle names no
			// constant.
			if (fileScanDTO.getMaterialId() != null && !"".equals(fileScanDTO.getMaterialId()) && fileScanDTO.getLawCaseId() != null && !"".equals(fileScanDTO.getLawCaseId())) {
				type = CategoryMiddleTypeEnum.valueOf(fileScanDTO.getCategoryMiddle()).getName() + "-";
			}

			// With material id M, category label C and the two files above, the content reads
			// "…内网材料编码M,添加证据材料-C-a.pdf;b.jpg;".
			String content = "调解员通过内网材料编码" + fileScanDTO.getMaterialId() + ",添加证据材料-" + type + fileName;
			lawProgressResDTO.setProgressContent(content);
			caseService.insertProgress(lawProgressResDTO);
		}
		return APIResult.success();
	}
	/**
	 * Builds a sample FileScanDTO, a parameter map and a RestTemplate whose string converter is
	 * set to UTF-8 in the same way as in getRestTemplate.
	 */
	public static void main(String[] args) {
		FileScanDTO dto = new FileScanDTO();
		dto.setWjmc("41");
		dto.setWjgs("jpg");
		dto.setHttpurl("https://odr.court.example/basicGateway/file/previewImg/anNvZHJfYThjN2UyNTgyMWRlNGEzZDllOTI4MjE2ODU5YzY.jpg");

		HttpHeaders headers = new HttpHeaders();
		Map<String,Object> params=new HashMap<>();
		params.put("wjmc","41");
		params.put("wjgs","jpg");
		params.put("httpurl","https://odr.court.example/basicGateway/file/previewImg/anNvZHJfYThjN2UyNTgyMWRlNGEzZDllOTI4MjE2ODU5YzY5MDU=.jpg");
		HttpEntity<?> httpEntity = new HttpEntity<>(params, headers);

		RestTemplate restTemplate = new RestTemplate();
		List<HttpMessageConverter<?>> httpMessageConverters = restTemplate.getMessageConverters();
		for (HttpMessageConverter httpMessageConverter : httpMessageConverters) {
			if (httpMessageConverter instanceof StringHttpMessageConverter) {
				StringHttpMessageConverter stringHttpMessageConverter = (StringHttpMessageConverter) httpMessageConverter;
				stringHttpMessageConverter.setDefaultCharset(Charset.forName("utf-8"));
			}
		}
		String url = "http://localhost:11391/material/file/getFileStreamByUrl";
	}

	/**
	 * 创建字符串转换使用UTF-8的restTemplate
	 * 
	 * @return
	 */
	public RestTemplate getRestTemplate() {
		// A fresh template is created on each call. Its string converter is switched from its
		// ISO-8859-1 default to UTF-8 so that String request and response bodies, such as the JSON
		// read in getMaterialList, keep non-ASCII text.
		RestTemplate restTemplate = new RestTemplate();

		List<HttpMessageConverter<?>> httpMessageConverters = restTemplate.getMessageConverters();
		for (HttpMessageConverter httpMessageConverter : httpMessageConverters) {
			if (httpMessageConverter instanceof StringHttpMessageConverter) {
				StringHttpMessageConverter stringHttpMessageConverter = (StringHttpMessageConverter) httpMessageConverter;
				stringHttpMessageConverter.setDefaultCharset(Charset.forName("utf-8"));
			}
		}
		return restTemplate;
	}

	/**
	 * Removes every CR and LF so the value stays on one header line. For example, "a\r\nb.pdf"
	 * becomes "ab.pdf".
	 */
	private static String stripLineBreaks(String value) {
		return value.replaceAll("[\\r\\n]", "");
	}

	/**
	 * 根据文件格式获取响应内容类型
	 * @param wjgs 文件格式
	 * @return String 内容类型
	 */
	public String getType(String wjgs) {
		String contentType = "";
		// Matching is exact and case-sensitive, so "JPG" or "Pdf" fall to the octet-stream
		// default. Both "jpg" and "jpeg" map to image/jpeg.
		switch (wjgs) {
			// 图片
			case "bmp":
				contentType = "image/bmp;charset=UTF-8";
				break;
			case "gif":
				contentType = "image/gif;charset=UTF-8";
				break;
			case "png":
				contentType = "image/png;charset=UTF-8";
				break;
			case "jpeg":
				contentType = "image/jpeg;charset=UTF-8";
				break;
			case "jpg":
				contentType = "image/jpeg;charset=UTF-8";
				break;
			// 文档
			case "html":
				contentType = "text/html;charset=UTF-8";
				break;
			case "txt":
				contentType = "text/plain;charset=UTF-8";
				break;
			case "vsd":
				contentType = "application/vnd.visio;charset=UTF-8";
				break;
			case "ppt":
				contentType = "application/vnd.ms-powerpoint;charset=UTF-8";
				break;
			case "pptx":
				contentType = "application/vnd.openxmlformats-officedocument.presentationml.presentation;charset=UTF-8";
				break;
			case "doc":
				contentType = "application/msword;charset=UTF-8";
				break;
			case "docx":
				contentType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document;charset=UTF-8";
				break;
			case "xls":
				contentType = "application/vnd.ms-excel;charset=UTF-8";
				break;
			case "xlsx":
				contentType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=UTF-8";
				break;

			case "xml":
				contentType = "text/xml;charset=UTF-8";
				break;
			case "mp4":
				contentType = "video/mp4;charset=UTF-8";
				break;
			case "pdf":
				contentType = "application/pdf;charset=UTF-8";
				break;
			case "zip":
				contentType = "application/zip;charset=UTF-8";
				break;
			case "gzip":
				contentType = "application/gzip;charset=UTF-8";
				break;

			// 默认
			default:
				contentType = "application/octet-stream;charset=UTF-8";
				break;
		}
		return contentType;
	}
}
