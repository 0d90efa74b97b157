/*
 * Declares a remote service contract for online case filing: submitting a filing, reading back the
 * filing info sent onward (getTdhSuitInfo), setting filing sequence numbers, re-filing a closed
 * mediation for judicial confirmation, and listing case ids that match the filing sequence. All
 * results are wrapped in DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.JudicialReaddDTO;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;

import java.util.ArrayList;

public interface FilingOnlineApi {

	/**
	 * 线上接口立案主程序
	 * 
	 * @param requestDTO
	 * @return DubboResult
	 */
	DubboResult fillingOnlineApiSer(OnlineFilingReqDTO requestDTO);
	
	/**
	 * 查询推送给天调会的立案信息
	 * 
	 * @param requestDTO
	 * @return DubboResult<TdhSuitResDTO>
	 */
	DubboResult<TdhSuitResDTO>getTdhSuitInfo(QueryTdhSuitReqDTO requestDTO);

	/*
	 * 设置已立案案源序号
	 */
	DubboResult<Boolean> gsetFilingSeq();
	
	/*
	 * 调解终结，申请司法确认后重新提案
	 * 操作：1、置原案件申请司法确认标志  2、新生成案件，手机号等于原手机号
	 */
	DubboResult<String> judicialReadd(JudicialReaddDTO requestDTO);

	/**
	 * 查找满足案源序号的调解员案件
	 * 
	 */
	DubboResult<ArrayList<Long>> getMediateCaseIds();

	/**
	 * 查找满足案源序号的已申请司法确认的调解员案件
	 * 
	 */
	DubboResult<ArrayList<Long>> getJudicalConfirmAppyCaseIds();

	
	
}
