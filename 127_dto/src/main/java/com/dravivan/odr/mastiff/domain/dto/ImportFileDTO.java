/*
 * Holds the result of an Excel case import: the uploaded files whose cases were not imported, and
 * how many cases were imported.
 */
package com.dravivan.odr.mastiff.domain.dto;

import java.io.Serializable;
import java.util.List;

import org.springframework.web.multipart.MultipartFile;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 案件excel文件导入的状态DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ImportFileDTO implements Serializable {

	private static final long serialVersionUID = -3304868911279345244L;
	/**
	 * 未导入案件所压缩的文件列表
	 */
	private List<MultipartFile> unImportFiles;
	/**
	 * 已导入案件的数量
	 */
	private Integer hasImportCaseNum;

}
