package com.dravivan.odr.document.service.base;

import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.SyntheticDocumentMqDTO;

import java.util.List;

/**
 * Turns signed documents into synthesized files, either through MQ or by a direct synthesis call.
 */
public interface ClerkSynthesisService {

	/**
	 *  产生synthesis对象并发MQ
	 * @param doc
	 * @return
	 */
	SyntheticDocumentMqDTO productSyntheticDocMQ(DocSyntheticObject doc);


	/**
	 * Consumer side of productSyntheticDocMQ; it synthesizes the document carried by the message
	 * using the confirm details.
	 */
	void consumeSynthesisDocMQ(SyntheticDocumentMqDTO mqDTO,Document doc,List<DocWholeConfirm> conLst);
	
	/**
	 * 合成文书并保存，变更文书状态
	 * @param imgId
	 * @param doc
	 * @param userId
	 * @param caseUserType  确认类型
	 * @param userName
	 * @param conLst 单方确认情况
	 * @return
	 */
	String synthesisDoc(String imgId, Document doc, Long userId, String caseUserType,String userName,List<DocWholeConfirm> conLst);
	/**
	 * 根据文书信息生成并保存文书。
	 * @param signatureImgId 
	 * @param doc
	 * @param confirmLst 单方确认情况
	 * @return
	 */
	FileObject synthesisDocFile(String signatureImgId, Document doc,List<DocWholeConfirm> confirmLst);
	
}
