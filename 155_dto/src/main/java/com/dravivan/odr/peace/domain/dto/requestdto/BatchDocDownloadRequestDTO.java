/*
 * Request body listing the IDs of the records to download in one batch; Lombok supplies accessors
 * plus an empty and an all-fields constructor.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description : 笔录批量下载请求参数
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "笔录批量下载请求参数")
public class BatchDocDownloadRequestDTO implements Serializable {

	
	private static final long serialVersionUID = -993754078589967869L;
	
	private ArrayList<Long> docIdList;
	
}
