package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 下载附件
 */
@Data
public class CourtFileDownloadRequestDTO implements Serializable {

	/**
	 * 证物列表
	 */
	private ArrayList<EvidenceRequestDTO> evidences;

	/**
	 * 案件id
	 */
	private Long caseId;

	/**
	 * 存储桶中间名称
	 */
	private String categoryMiddle;

	/**
	 * 是否进行签章  是：1，否：0
	 */
	private String sign;

}
