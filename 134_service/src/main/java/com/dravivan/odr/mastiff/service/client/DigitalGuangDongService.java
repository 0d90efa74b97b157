package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GDNoticeDocumentExportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GDQuerySchedulRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;
import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;

/**
 * Link to the people's court mediation platform in Guangdong. Most calls return
 * DigitalGuangDongDTO. getNoticeDocumentContent returns raw PDF bytes instead.
 * getNoticeDocumentAboutCasePerson returns the PDF base64-encoded together with an account token,
 * per its own comment.
 */
public interface DigitalGuangDongService {

	/**
	 * 
	 * <p>
	 * Description: 保存案件（广东对接人民法院调解平台）
	 * </p>
	 * @param requestDTO
	 * @return
	 */
	DigitalGuangDongDTO saveCase(MediationCaseRequestDTO requestDTO);

	/**
	 * 
	 * <p>
	 * Description: 从人民法院调解平台接收调解信息
	 * </p>
	 * @param dto
	 * @return
	 */
	DigitalGuangDongDTO getMediationInfo(MediationInfoRequestDTO dto);

	/**
	 * <p>
	 * Description: 接收人民法院发送的在线调解数据（从调解室发送，发送调解报告）
	 * </p>
	 * 
	 * @param requestDTO
	 */
	DigitalGuangDongDTO getGDOnlineCourtData(GDQuerySchedulRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 生成广东下载通知书pdf内容
	 * </p>
	 * 
	 * @param requestDTO 申请参数
	 * @return 通知书内容
	 */
	byte[] getNoticeDocumentContent(GDNoticeDocumentExportRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 生成通知书pdf内容
	 * </p>
	 * 
	 * @param requestDTO 申请参数
	 * @return base64位通知书内容（PDF，outData）；账户token（token）
	 */
	DigitalGuangDongDTO getNoticeDocumentAboutCasePerson(GDNoticeDocumentRequestDTO requestDTO);

}
