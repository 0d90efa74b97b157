package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateBookReqDto;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateSuitReqDto;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 法院对调解案件的反馈：立案（诉讼）、司法确认裁定、调解书审核，记入该调解案件的诉讼；
 * 天调会网上立案（流水号、立案信息）由天调会系统给出，本服务未接入
 */
@Service
public class FilingOnlineApiServiceImpl implements FilingOnlineApi {

	private static final Logger log = LoggerFactory.getLogger(FilingOnlineApiServiceImpl.class);

	private static final String TDH_NOT_JOINED = "未接入天调会网上立案";

	@Resource
	private SuitMapper suitMapper;

	@Override
	public DubboResult fillingOnlineApiSer(OnlineFilingReqDTO onlineFilingReqDTO) {
		return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, TDH_NOT_JOINED);
	}

	@Override
	public DubboResult<TdhSuitResDTO> getTdhSuitInfo(QueryTdhSuitReqDTO queryTdhSuitReqDTO) {
		return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, TDH_NOT_JOINED);
	}

	@Override
	public DubboResult<Boolean> gsetFilingSeq() {
		return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, TDH_NOT_JOINED);
	}

	@Override
	public DubboResult<TdhSuitResDTO> getTdhSuit(Long suitId) {
		return DubboResultBuilder.error(DubboResultCodeEnums.METHOD_NOT_SUPPORTED, TDH_NOT_JOINED);
	}

	/**
	 * 法院已就调解案件立案：该案件的诉讼记为法院已受理，没有则新增
	 */
	@Override
	public DubboResult<Integer> addSuit(String lawCaseId, String courtCode) {
		return DubboResultBuilder.success(save(Long.valueOf(lawCaseId), SuitTypeEnums.SUIT, courtCode, null,
				SuitStatusEnum.COURT_ACCEPT, null));
	}

	/**
	 * 司法确认裁定：result 为 1 时裁定有效，否则驳回申请
	 */
	@Override
	public DubboResult<Integer> updateCaseSuit(UpdateSuitReqDto updateSuitReqDto) {
		boolean valid = Objects.equals(updateSuitReqDto.getResult(), 1);
		return DubboResultBuilder.success(save(Long.valueOf(updateSuitReqDto.getExMediationId()), SuitTypeEnums.JUDICIAL,
				courtCode(updateSuitReqDto.getCourtCode()), updateSuitReqDto.getCaseNo(),
				valid ? SuitStatusEnum.APPLY_SUCCESS : SuitStatusEnum.APPLY_FAILED,
				valid ? JudicialConfirmStatusEnums.CONFIRM_VALIDITY : JudicialConfirmStatusEnums.REJECT_REQUEST));
	}

	/**
	 * 出具调解书的审核结果：result 为 1 时通过，否则驳回
	 */
	@Override
	public DubboResult<Integer> updateBookSuit(UpdateBookReqDto updateBookReqDto) {
		boolean valid = Objects.equals(updateBookReqDto.getResult(), 1);
		return DubboResultBuilder.success(save(Long.valueOf(updateBookReqDto.getExMediationId()), SuitTypeEnums.MEDIATION,
				courtCode(updateBookReqDto.getCourtCode()), updateBookReqDto.getCaseNo(),
				valid ? SuitStatusEnum.APPLY_SUCCESS : SuitStatusEnum.APPLY_FAILED, null));
	}

	private int save(Long lawCaseId, SuitTypeEnums type, String courtCode, String caseNo, SuitStatusEnum status,
			JudicialConfirmStatusEnums confirmStatus) {
		int rows = suitMapper.updateCourtResult(lawCaseId, type, courtCode, caseNo, status, confirmStatus);
		if (rows == 0) {
			Suit suit = new Suit(type);
			suit.setLawCaseId(lawCaseId);
			suit.setCourtCode(courtCode);
			suit.setCaseNo(caseNo);
			suit.setSuitStatus(status);
			suit.setJudicialConfirmStatus(confirmStatus);
			suit.setConfirmTime(confirmStatus == null ? null : new Date());
			suit.setCreateTime(new Date());
			rows = suitMapper.insertSelective(suit);
		}
		log.info("court result of law case {} ({}): {}, {} suit(s)", lawCaseId, type, status, rows);
		return rows;
	}

	private static String courtCode(Integer courtCode) {
		return courtCode == null ? null : courtCode.toString();
	}
}
