package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * All four calls take no arguments and return an untyped DubboResult; callers cast the payload.
 */
public interface SuitMcAfeApi {
	
	/**
	 * 案件快捷识别（电子卷宗强制识别）提交
	 * 
	 * @return 调用结果
	 */
	DubboResult identiSuitData();
	
	/**
	 * 案件快捷识别（电子卷宗强制识别）结果查询
	 * 
	 * @return 调用结果
	 */
	DubboResult identiSuitDataResult();
	
	/**
	 * 案件归档识别提交
	 * 
	 * @return 调用结果
	 */
	DubboResult getFillingCaseResult();
	
	/**
	 * 案件归档识别结果查询
	 * 
	 * @return 调用结果
	 */
	DubboResult getAuditResult();

}
