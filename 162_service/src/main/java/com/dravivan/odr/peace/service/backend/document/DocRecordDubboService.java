/*
 * Declares the operations on mediation records: viewing a record as the mediator or as a party,
 * saving and sending it, and Micro and report variants. Each call takes one request DTO and
 * returns one response DTO.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

public interface DocRecordDubboService {
	
	/*查看笔录接口(调解员调用)*/
	DocRecordGetResDTO viewClerkRecordForMediator (DocRecordGetReqDTO reqDTO);
	
	/*查看笔录接口(调解参与方当事人调用)*/
	DocRecordGetResDTO viewClerkRecordForClient(DocRecordGetReqDTO reqDTO);
	
	/**
	 * 保存并打印调解记录（调解员调用）
	 * @param req
	 * @return
	 */
	public DocIdResDTO saveClerkRecord(DocRecordSaveReqDTO req);
	/**
	 * 确认并发送给当事人（调解员调用）
	 * @param req
	 * @return
	 */
	public DocIdResDTO sendClerkRecord(DocRecordSaveReqDTO req);


	/*微法院调解小结接口*/
	DocIdResDTO saveClerkRecordMicro(DocRecordSaveReqDTO reqDTO);
	/**
	 * Like saveClerkRecordMicro above it, this Micro send takes the same DocRecordSaveReqDTO as
	 * the general send and returns a DocIdResDTO.
	 */
	DocIdResDTO sendClerkRecordMicro(DocRecordSaveReqDTO reqDTO);

	/**
	 * The suspect and electronic report sends reuse the save request and the id response types.
	 */
	DocIdResDTO sendSuspectReportRecordMicro(DocRecordSaveReqDTO reqDTO);
	DocIdResDTO sendElectronicReportRecordMicro(DocRecordSaveReqDTO reqDTO);
}
