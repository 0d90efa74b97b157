/*
 * Returns the result of checking an organization import: the parsed rows, error messages and the
 * batch code.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.OrgDataImportBean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrgDataCheckResDTO implements Serializable {

	private static final long serialVersionUID = -3483812877115069920L;

	/**
	 * 机构数据
	 */
	private ArrayList<OrgDataImportBean> orgDataList;

	/**
	 * 错误消息
	 */
	private ArrayList<String> errMsgList;

	/**
	 * 批次编号
	 */
	private String batchCode;

	/**
	 * 没有错误信息才为true
	 */
	public boolean isSuccess() {
		// A null error list counts as success just like an empty one, so an unset list never
		// reports failure.
		return errMsgList == null || errMsgList.size() == 0;
	}

}
