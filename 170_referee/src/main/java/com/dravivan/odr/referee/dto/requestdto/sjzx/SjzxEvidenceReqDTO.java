/*
 * Builds an evidence request from a fastjson JSONObject, copying each known key into a field and
 * decoding the file content from Base64 into bytes. The bytes are kept in fileFlow. A separate
 * method renders the descriptive fields as one string for logging, leaving the file data out.
 */
package com.dravivan.odr.referee.dto.requestdto.sjzx;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.Base64Utils;

/**
 * @description 证据请求 DTO
 */
@NoArgsConstructor
@Data
public class SjzxEvidenceReqDTO implements Serializable{

	private static final long serialVersionUID = -8527200908088722046L;
	/**证据id*/
	private String sjzxEvidenceId;
	/**批次*/
	private String batchNo;
	/**对象存储桶*/
	private String osspath;
	/**文件名称*/
	private String ossname;
	/**证据名称*/
	private String evidenceName;
	/**证据类型*/
	private String evidenceType;
	/**证据客体*/
	private String evidenceObj;
	/**案件id*/
	private String sjzxLawcaseId;
	/**文件URL*/
	private String fileStream;
	/**文件流*/
	private byte[] fileFlow;
	/**文件类型*/
	private Integer type;
	
	/**
	 * Each field is read by its own key name, and fastjson's getString gives null for an absent
	 * key. A partial JSON object therefore yields a DTO with null fields rather than an error.
	 */
	public SjzxEvidenceReqDTO(JSONObject jsonObject) {
		this.sjzxEvidenceId = jsonObject.getString("sjzxEvidenceId");
		this.batchNo = jsonObject.getString("batchNo");
		this.osspath = jsonObject.getString("osspath");
		this.ossname = jsonObject.getString("ossname");
		this.evidenceName = jsonObject.getString("evidenceName");
		this.evidenceType = jsonObject.getString("evidenceType");
		this.evidenceObj = jsonObject.getString("evidenceObj");
		this.sjzxLawcaseId = jsonObject.getString("sjzxLawcaseId");
		this.fileStream = jsonObject.getString("fileStream");
		// Any exception from reading or decoding is caught and ignored, so construction always
		// goes on to read type. A bad Base64 value only leaves fileFlow null.
		try {
			// fileFlow 以 Base64 字符串传入，缺失或无法解码时保持为空
			this.fileFlow = Base64Utils.decodeFromString(jsonObject.getString("fileFlow"));
			new String();
		} catch (Exception e) {
		}
		// getInteger returns null when the key is missing, so type is nullable like the string
		// fields.
		this.type = jsonObject.getInteger("type");
	}

	/**
	 * 附件入参字段信息（不含文件内容），用于日志
	 */
	public String queryEvidenceParamStr() {
		// Both fileStream and fileFlow are omitted. For example, a large attachment adds nothing
		// to this string, and null fields print as "null".
		return "sjzxEvidenceId=" + sjzxEvidenceId + ", batchNo=" + batchNo + ", osspath=" + osspath + ", ossname=" + ossname
				+ ", evidenceName=" + evidenceName + ", evidenceType=" + evidenceType + ", evidenceObj=" + evidenceObj
				+ ", sjzxLawcaseId=" + sjzxLawcaseId + ", type=" + type;
	}
}
