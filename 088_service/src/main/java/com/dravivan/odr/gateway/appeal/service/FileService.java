package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.appeal.api.dto.requestdto.CheckAppealDocReqDTO;

/**
 * Single check on an appeal document. It returns a primitive boolean, so never null.
 */
public interface FileService {

	/**
	 * 判断文件附件是否是中文书写
	 * @param checkAppealDocReqDTO checkAppealDocReqDTO
	 * @return boolean
	 */
	boolean checkAppealDoc(CheckAppealDocReqDTO checkAppealDocReqDTO);
	
}
