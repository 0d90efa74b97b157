/*
 * Serializable evidence entry with an ID, name, download URL and remark;
 * CourtFileDownloadRequestDTO carries a list of these per case.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class EvidenceRequestDTO implements Serializable {

	/**
	 * 证物的id
	 */
	private String evidenceId;

	/**
	 * 证物名称
	 */
	private String evidenceName;

	/**
	 * 证物的下载路径
	 */
	private String evidenceUrl;

	/**
	 * 证物的备注
	 */
	private String remark;

}
