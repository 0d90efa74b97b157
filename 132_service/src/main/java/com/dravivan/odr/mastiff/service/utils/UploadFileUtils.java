/*
 * Stores evidence files through FileStorageApi and reads a case's dossier tree from a remote HTTP
 * service. Both upload overloads name the file as title plus "." plus type and save the bytes as
 * not viewable and not uploadable. They then pass the storage fileId back. downloadFromTdh lists
 * leaf materials through getFileInfos, convertJzTree and the recursive getObjectFromArray without
 * fetching content. getJzFile separately asks jzFileUrl about one material. Both remote calls send
 * the header source=wjf through the UTF-8 template from getRestTemplate.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.TdhUploadEnums;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvidenceRequestDTO;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.sjzx.SjzxEvidenceReqDTO;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * 文件上传处理工具类
 */
@SuppressWarnings({"unchecked", "unused", "rawtypes"})
@Component
public class UploadFileUtils {

	// 日志
	private static final Logger log = LoggerFactory.getLogger(UploadFileUtils.class);
	// 存储接口处理类
	@Resource
	private FileStorageApi storageApi;
	// 卷宗目录查询接口地址
	@Value("${tongdahai.jzTreeUrl}")
	private String jzTreeUrl;

	// Address that getJzFile posts to when asking about one material.
	@Value("${tongdahai.jzFileUrl}")
	private String jzFileUrl;

	/**
	 * 对外数据处理
	 */
	public FileDTO upload(EvidenceRequestDTO evi) {
		FileDTO fileDTO = new FileDTO();
		boolean flag = false;
		// 加后缀调用
		String filename = evi.getZjmc() + "." + evi.getZjly();
		// zmdx carries the file as a Base64 string. The decoder throws IllegalArgumentException on
		// characters outside the alphabet, before anything is stored.
		byte[] bytes = Base64.getDecoder().decode(evi.getZmdx());
		FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
		ViewEnums view = ViewEnums.CANNOT_VIEW;
		requestDto.setViewEnums(view);
		requestDto.setUploadEnums(TdhUploadEnums.CANNOT_UPLOAD);
		DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
		// A failed save stops here, so fileId is only read from a successful result.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "案件引调：文件上传失败");
		String fileId = (dubboResult.getData()).getFileId();
		// The path is a fixed prefix plus the fileId, so fileId abc gives
		// /basicGateway/file/previewImg/ico.abc.
		String previewUrl = "/basicGateway/file/previewImg/ico." + fileId;
		fileDTO.setFileId(fileId);
		fileDTO.setFileName(filename);
		fileDTO.setFileType(evi.getZjly());
		fileDTO.setPreviewUrl(previewUrl);
		return fileDTO;
	}

	/**
	 * 诉中对接
	 * 
	 * @param evi 证据信息
	 */
	public void upload(SjzxEvidenceReqDTO evi) {
		boolean flag = false;
		// 加后缀调用
		String filename = evi.getEvidenceName() + "." + evi.getEvidenceType();
		byte[] bytes = evi.getFileFlow();
		FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
		ViewEnums view = ViewEnums.CANNOT_VIEW;
		requestDto.setViewEnums(view);
		requestDto.setUploadEnums(TdhUploadEnums.CANNOT_UPLOAD);
		DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "诉中：文件上传失败");
		String fileId = (dubboResult.getData()).getFileId();
		// The result travels back in the request object: fileStream now holds the stored fileId,
		// and evidenceObj is cleared.
		evi.setFileStream(fileId);
		evi.setEvidenceObj(null);
	}

	/**
	 * 获取案件卷宗材料列表，组装为文件信息（不下载文件）
	 * 
	 * @param caseId 案号代码
	 */
	public List<FileDTO> downloadFromTdh(String caseId) {
		log.info(caseId + "开始处理卷宗");
		/** 获取卷宗目录 */
		Map<String, JSONObject> jzTreeMap = this.getFileInfos(caseId);
		log.info("获取卷宗目录完成：{}", jzTreeMap);

		// A failed or empty directory lookup returns null, not an empty list, so callers must
		// check for null.
		if (null == jzTreeMap || jzTreeMap.isEmpty()) {
			return null;
		}

		List<FileDTO> fileDTOS = new ArrayList<>();
		// Output order follows the HashMap keys, not the dossier tree.
		for (String key : jzTreeMap.keySet()) {
			JSONObject obj = jzTreeMap.get(key);

			FileDTO fileDTO = new FileDTO();
			// fileId stays empty because nothing is downloaded here, and citePartyId carries the
			// material's uuid.
			fileDTO.setFileId("");
			fileDTO.setFileName(obj.getString("mc") + "." + obj.getString("wjgs"));
			fileDTO.setCitePartyId(obj.getString("uuid"));
			fileDTOS.add(fileDTO);
		}
		return fileDTOS;
	}

	// Posts the six material fields to jzFileUrl and returns the reply's data string on success.
	// Any other outcome is logged and gives null.
	public String getJzFile(String ahdm, String xh, String httpurl, String wjgs, String mc, String uuid) {
		RestTemplate restTemplate = getRestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.add("source", "wjf");
		Map<String, Object> params = new HashMap<>();
		params.put("ahdm", ahdm);
		params.put("xh", xh);
		params.put("httpurl", httpurl);
		params.put("wjgs", wjgs);
		params.put("mc", mc);
		params.put("uuid", uuid);
		HttpEntity httpEntity = new HttpEntity(params, headers);
		try {
			String result = restTemplate.postForObject(jzFileUrl, httpEntity, String.class);
			log.info(uuid + "获取卷宗材料地址下载结果：{}", result);
			// A null or unparsable reply, or any code other than 0, is rejected. A missing code
			// fails on unboxing, and the catch below turns that into null too.
			if (null == result || null == JSON.parseObject(result)
					|| 0 != JSON.parseObject(result).getInteger("code")) {
				log.info(uuid + "获取卷宗材料地址下载失败");
				return null;
			}
			return JSON.parseObject(result).getString("data");
		} catch (Exception e) {
			log.error(uuid + "获取卷宗材料地址下载失败", e);
			return null;
		}
	}

	/**
	 * 获取卷宗列表接口
	 * 
	 * @param caseId 案号代码
	 * @return Map<String,JSONObject> Key为材料uuid，Value为材料属性JSONObject
	 */
	public Map<String, JSONObject> getFileInfos(String caseId) {
		RestTemplate restTemplate = getRestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.add("source", "wjf");
		Map<String, Object> params = new HashMap<>();
		params.put("ahdm", caseId);
		// Only page 1 is requested, with ajlb 1, so the map holds just what that one page returns.
		params.put("ajlb", 1);
		params.put("pageNum", 1);
		HttpEntity httpEntity = new HttpEntity(params, headers);
		// 卷宗树
		Map<String, JSONObject> resultMap = null;
		// Any failure in posting or parsing is logged with the case id and gives null, which
		// downloadFromTdh treats like an empty tree.
		try {
			String result = restTemplate.postForObject(jzTreeUrl, httpEntity, String.class);
			log.info("卷宗目录获取结果为：{}", result);
			resultMap = convertJzTree(result);
			return resultMap;
		} catch (Exception e) {
			log.error(caseId + "获取卷宗材料列表失败", e);
			return null;
		}

	}

	/**
	 * 解析卷宗目录接口返回结果
	 * 
	 * @param data 接口返回的JSON结果集字符串
	 * @return Map<String,JSONObject> Key为材料uuid，Value为材料属性JSONObject
	 */
	public Map<String, JSONObject> convertJzTree(String data) {
		// The reply must have the shape {data:{total:n, data:[...]}}. Each missing level, a total
		// of 0 or an empty array returns null instead of an empty map.
		if (StringUtils.isEmpty(data)) {
			return null;
		}
		JSONObject jsonObject = JSON.parseObject(data);
		if (null == jsonObject) {
			return null;
		}
		JSONObject rows = jsonObject.getJSONObject("data");
		if (null == rows || 0 == rows.getInteger("total")) {
			return null;
		}
		JSONArray jsonArray = rows.getJSONArray("data");
		if (null == jsonArray || jsonArray.isEmpty()) {
			return null;
		}
		Map<String, JSONObject> result = new HashMap<>();
		getObjectFromArray(jsonArray, result);
		return result;
	}

	/** 从JsonArray中解析出file对象组（将所有有httpurl的对象保存到files中避免多次循环） */
	public void getObjectFromArray(JSONArray jsonArray, Map<String, JSONObject> files) {
		// Walks the tree depth first. A node with a non-empty httpurl is stored under its uuid,
		// and any node with a data field is searched further, even if it was stored. A folder
		// holding {uuid:u1, httpurl:h} adds only u1, and a repeated uuid replaces the earlier
		// entry.
		for (int i = 0; i < jsonArray.size(); i++) {
			JSONObject obj = jsonArray.getJSONObject(i);
			if (StringUtils.isNotEmpty(obj.getString("httpurl"))) {
				// 有httpurl的代表是最下级，无需向下找data
				files.put(obj.getString("uuid"), obj);
			}
			if (null != obj.get("data")) { // 递归，使所有的有httpurl的对象均放入到files中
				getObjectFromArray(obj.getJSONArray("data"), files);
			}
		}
	}

	/**
	 * 获取restTemplate
	 * 
	 * @return 字符编码为UTF-8的RestTemplate
	 */
	public RestTemplate getRestTemplate() {
		// A fresh template is made per call. Each StringHttpMessageConverter is switched from its
		// ISO-8859-1 default to UTF-8, so Chinese text in requests and replies is encoded and read
		// correctly.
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
}
