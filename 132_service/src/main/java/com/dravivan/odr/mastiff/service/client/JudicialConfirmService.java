package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.ReviewReqDTO;

/**
 * 司法确认相关接口
 *
 */
public interface JudicialConfirmService {

	/**
	 * B057接口
	 * 根据案件id，获取案件类型，1：庭外（诉前）调解，2：调解协议司法确认（一方无反悔权）；
	 * 3：调解协议司法确认（双方有反悔权）；4：行政确认；5:刑事调解:6:鼓励部分调解:7:不予受理呈请;9:一方审理终局（经济纠纷）
	 *
	 * @return 调解系统类型，1：人民调解；2：交通事故调解；3：行政移送调解；
	 * 4：刑事案件调解；5：省综治办督导调解；6：省司法厅督导调解；7：市县司法调解；8：省道路交通事故中心类型（此时案件类型赋值为2）；9：省转型升级调解；10：省发改委典金；11：省保险纠纷调解；12：县法律事务服务中心调解
	 */
	JudicialConfirmBookResponseDTO getJudicialConfirmBook(
			GetJudicialConfirmBookRequestDTO caseIdRequestDTO);

	/**
	 * B058接口
	 * 机构人员修改预览之后的讨论记录
	 */
	JudicialConfirmBookResponseDTO saveJudicialConfirmBook(
			SaveJudicialConfirmBookRequestDTO saveJudicialConfirmBookRequestDTO);

	/**
	 * 司法确认立案接口.
	 * 
	 * @return 司法确认号
	 */
	Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO judicialConfirmBookRequestDTO);

	/**
	 * 司法确认扫描件审核
	 * 
	 * @param reviewReqDTO 审核人ids，caseId，审核状态
	 * @return 流程实例id
	 */
	Long reviewJudicialConfirmBook(ReviewReqDTO reviewReqDTO);

}
