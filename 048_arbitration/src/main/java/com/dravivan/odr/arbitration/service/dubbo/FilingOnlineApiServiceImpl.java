/*
 * Two flows share this service. Court feedback from addSuit, updateCaseSuit and updateBookSuit
 * funnels into save. save first updates the suit of that mediation case and type through
 * updateCourtResult, and inserts a new Suit only when no row changed. Online filing validates the
 * request, copies it into a TdhSuit, posts it through CourtSystemClient and stores it with the
 * returned serial. gsetFilingSeq later polls the court for pushed records still lacking a filing
 * sequence, and getTdhSuitInfo and getTdhSuit read records back. Every court call goes to the
 * TdhProperties gateway plus /filing/ and the method name.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.TdhSuitMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.TdhSuit;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateBookReqDto;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateSuitReqDto;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;
import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.third.tdh.constants.TdhProperties;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.apache.ibatis.session.RowBounds;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 法院对调解案件的反馈：立案（诉讼）、司法确认裁定、调解书审核，记入该调解案件的诉讼；
 * 网上立案：推送法院立案系统（网关 thirdparty.tongdahai.gateway 下的 /filing/{方法名}），记入网上立案（tdh_suit）。
 * 推送的请求为该网上立案的JSON，查询立案的请求为 {"id": 线上流水号}；应答 {"success": 是否受理, "err": 原因, "result": ...}，
 * 推送的 result 为线上流水号，查询的 result 为 {"filingSeq": 立案系统案件序列号, "filingCaseNo": 立案系统案号}，尚未立案时为空
 */
@Service
public class FilingOnlineApiServiceImpl implements FilingOnlineApi {

	private static final Logger log = LoggerFactory.getLogger(FilingOnlineApiServiceImpl.class);

	/**
	 * 每次查询立案的网上立案至多10个
	 */
	private static final int TASK_LIMIT_SIZE = 10;

	@Resource
	private SuitMapper suitMapper;

	@Resource
	private TdhSuitMapper tdhSuitMapper;

	@Resource
	private TdhProperties tdhProperties;

	/**
	 * Jackson mapper that turns the TdhSuit, not the request DTO, into the JSON body pushed to the
	 * court, so the body keys follow TdhSuit's properties.
	 */
	@Resource
	private ObjectMapper objectMapper;

	/**
	 * Applied by hand to check the filing request's constraints before anything is sent or stored.
	 */
	@Resource
	private Validator validator;

	/**
	 * 网上立案：推送法院立案系统，受理后连同线上流水号记下
	 *
	 * @return 网上立案的id
	 */
	@Override
	public DubboResult fillingOnlineApiSer(OnlineFilingReqDTO onlineFilingReqDTO) {
		Set<ConstraintViolation<OnlineFilingReqDTO>> violations = validator.validate(onlineFilingReqDTO);
		if (!violations.isEmpty()) {
			// Only the first violation's message is reported. The violation set has no defined
			// order, so when several fields are broken, which message the caller sees can vary.
			throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, violations.iterator().next().getMessage());
		}
		TdhSuit tdhSuit = new TdhSuit();
		// Copies same-named properties from the request. applyType is then set separately because
		// the request holds an enum while TdhSuit takes its name as text; null stays null.
		BeanUtils.copyProperties(onlineFilingReqDTO, tdhSuit);
		tdhSuit.setApplyType(onlineFilingReqDTO.getApplyType() == null ? null : onlineFilingReqDTO.getApplyType().name());
		try {
			// The body is the TdhSuit as built so far, without id, onlineSeq or createTime.
			// CourtSystemClient throws on a missing or unsuccessful answer, and the result string
			// becomes onlineSeq. Jackson's JsonProcessingException is an IOException, so
			// serialisation and transport failures both turn into an INTERNAL_ERROR business
			// exception.
			tdhSuit.setOnlineSeq(post("fillingOnlineApiSer", objectMapper.writeValueAsString(tdhSuit)).getString("result"));
		} catch (IOException e) {
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, e.getMessage());
		}
		// An accepted answer with a blank result still fails, so no row is stored without a
		// serial.
		AssertUtils.assertHasText(tdhSuit.getOnlineSeq(), DubboResultCodeEnums.INTERNAL_ERROR, "网上立案返回线上流水号为空");
		tdhSuit.setCreateTime(new Date());
		// The record is stored only after the court accepted it and returned a serial. A failed
		// push therefore leaves no row and is never polled later.
		tdhSuitMapper.insertSelective(tdhSuit);
		return DubboResultBuilder.success(tdhSuit.getId());
	}

	/**
	 * 调解案件（或立案系统案件序列号）最近一次的网上立案
	 */
	@Override
	public DubboResult<TdhSuitResDTO> getTdhSuitInfo(QueryTdhSuitReqDTO queryTdhSuitReqDTO) {
		// At least one of lawCaseId and filingSeq is required. When both are given they are ANDed,
		// so a single record must match both.
		AssertUtils.assertTrue(queryTdhSuitReqDTO.getLawCaseId() != null || queryTdhSuitReqDTO.getFilingSeq() != null,
				DubboResultCodeEnums.PARAM_ERROR, "{common.parameterIsNull}");
		Example example = new Example(TdhSuit.class);
		Example.Criteria criteria = example.createCriteria();
		if (queryTdhSuitReqDTO.getLawCaseId() != null) {
			// The mediation case id is matched against the mediateSeq column.
			criteria.andEqualTo("mediateSeq", queryTdhSuitReqDTO.getLawCaseId());
		}
		if (queryTdhSuitReqDTO.getFilingSeq() != null) {
			criteria.andEqualTo("filingSeq", queryTdhSuitReqDTO.getFilingSeq());
		}
		// Newest first by id, with a one-row RowBounds, so only the latest filing comes back; no
		// match gives a success with null data.
		example.orderBy("id").desc();
		List<TdhSuit> tdhSuits = tdhSuitMapper.selectByExampleAndRowBounds(example, new RowBounds(0, 1));
		return DubboResultBuilder.success(tdhSuits.isEmpty() ? null : toResDTO(tdhSuits.get(0)));
	}

	/**
	 * 向法院立案系统查询已推送、尚未立案的网上立案，立案后记下立案系统案件序列号与案号
	 */
	@Override
	public DubboResult<Boolean> gsetFilingSeq() {
		Example example = new Example(TdhSuit.class);
		// Picks filings that were pushed to the court, so onlineSeq is set, but not yet filed, so
		// filingSeq is null.
		example.createCriteria().andIsNotNull("onlineSeq").andIsNull("filingSeq");
		// Rows are taken oldest updateTime first, then by id. Every polled row gets a fresh
		// updateTime, whether the call succeeds or not. Each run therefore moves on to other rows,
		// and a failing row cannot block the queue. Example: with 25 pending rows, three runs of
		// at most 10 cover all of them before any row is polled twice.
		example.orderBy("updateTime").asc().orderBy("id").asc();
		for (TdhSuit tdhSuit : tdhSuitMapper.selectByExampleAndRowBounds(example, new RowBounds(0, TASK_LIMIT_SIZE))) {
			try {
				JSONObject param = new JSONObject();
				param.put("id", tdhSuit.getOnlineSeq());
				// A null result means the case is not filed yet; the row is still touched so that
				// it goes to the back of the queue.
				JSONObject filing = post("gsetFilingSeq", param.toJSONString()).getJSONObject("result");
				TdhSuit update = new TdhSuit();
				update.setId(tdhSuit.getId());
				// Only a non-null result sets filingSeq and filingCaseNo. An answer without
				// filingSeq writes a null that the selective update skips, so the row stays in the
				// queue.
				if (filing != null) {
					update.setFilingSeq(filing.getString("filingSeq"));
					update.setFilingCaseNo(filing.getString("filingCaseNo"));
				}
				update.setUpdateTime(new Date());
				// The selective update writes only the non-null fields of update, so existing
				// values on the row are not erased.
				tdhSuitMapper.updateByPrimaryKeySelective(update);
			} catch (Exception e) {
				// Any failure, from the court call or from the database, is logged, and the row is
				// only touched. One bad row therefore does not stop the batch.
				log.error("gsetFilingSeq failed, tdh suit id: {}", tdhSuit.getId(), e);
				TdhSuit touch = new TdhSuit();
				touch.setId(tdhSuit.getId());
				touch.setUpdateTime(new Date());
				tdhSuitMapper.updateByPrimaryKeySelective(touch);
			}
		}
		// Answers true even when every row failed; failures show only in the log.
		return DubboResultBuilder.success(true);
	}

	@Override
	public DubboResult<TdhSuitResDTO> getTdhSuit(Long suitId) {
		AssertUtils.assertNotNull(suitId, DubboResultCodeEnums.PARAM_ERROR, "{common.parameterIsNull}");
		// suitId is the TdhSuit primary key, not a Suit id; an unknown key yields a success with
		// null data.
		TdhSuit tdhSuit = tdhSuitMapper.selectByPrimaryKey(suitId);
		return DubboResultBuilder.success(tdhSuit == null ? null : toResDTO(tdhSuit));
	}

	/**
	 * 法院已就调解案件立案：该案件的诉讼记为法院已受理，没有则新增
	 */
	@Override
	public DubboResult<Integer> addSuit(String lawCaseId, String courtCode) {
		// lawCaseId arrives as text, and Long.valueOf throws NumberFormatException on null or
		// non-numeric input before anything is written. An accepted filing carries no case number
		// or confirm status, so both are passed as null.
		return DubboResultBuilder.success(save(Long.valueOf(lawCaseId), SuitTypeEnums.SUIT, courtCode, null,
				SuitStatusEnum.COURT_ACCEPT, null));
	}

	/**
	 * 司法确认裁定：result 为 1 时裁定有效，否则驳回申请
	 */
	@Override
	public DubboResult<Integer> updateCaseSuit(UpdateSuitReqDto updateSuitReqDto) {
		// Only a result equal to Integer 1 counts as valid; null or any other value means
		// rejection. Example: result 2 gives APPLY_FAILED together with REJECT_REQUEST.
		boolean valid = Objects.equals(updateSuitReqDto.getResult(), 1);
		// The court code arrives as an Integer here, and courtCode turns it into text, keeping
		// null as null.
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
		// Uses the same result rule as updateCaseSuit, but the record type is MEDIATION and no
		// confirm status is passed, so an inserted row gets no confirmTime.
		return DubboResultBuilder.success(save(Long.valueOf(updateBookReqDto.getExMediationId()), SuitTypeEnums.MEDIATION,
				courtCode(updateBookReqDto.getCourtCode()), updateBookReqDto.getCaseNo(),
				valid ? SuitStatusEnum.APPLY_SUCCESS : SuitStatusEnum.APPLY_FAILED, null));
	}

	private int save(Long lawCaseId, SuitTypeEnums type, String courtCode, String caseNo, SuitStatusEnum status,
			JudicialConfirmStatusEnums confirmStatus) {
		// updateCourtResult writes the outcome onto existing suits of this case and type. Only
		// when it changes no row is a new Suit built from the same values. The returned count is
		// therefore either the number of updated rows or the insert's result.
		int rows = suitMapper.updateCourtResult(lawCaseId, type, courtCode, caseNo, status, confirmStatus);
		if (rows == 0) {
			// The type-only constructor leaves the applicant fields null, so inserted rows carry
			// just the court's data and a creation time.
			Suit suit = new Suit(type);
			suit.setLawCaseId(lawCaseId);
			suit.setCourtCode(courtCode);
			suit.setCaseNo(caseNo);
			suit.setSuitStatus(status);
			suit.setJudicialConfirmStatus(confirmStatus);
			// confirmTime is stamped only when a confirm status is given, which only judicial
			// rulings pass.
			suit.setConfirmTime(confirmStatus == null ? null : new Date());
			suit.setCreateTime(new Date());
			rows = suitMapper.insertSelective(suit);
		}
		log.info("court result of law case {} ({}): {}, {} suit(s)", lawCaseId, type, status, rows);
		return rows;
	}

	private static String courtCode(Integer courtCode) {
		// Integer to text with no padding, for example 1200 becomes "1200"; null stays null.
		return courtCode == null ? null : courtCode.toString();
	}

	private static TdhSuitResDTO toResDTO(TdhSuit tdhSuit) {
		TdhSuitResDTO res = new TdhSuitResDTO();
		// Copies same-named properties only; fields of TdhSuitResDTO without a TdhSuit counterpart
		// stay unset.
		BeanUtils.copyProperties(tdhSuit, res);
		return res;
	}

	private JSONObject post(String api, String param) throws IOException {
		// The URL is the configured gateway, then /filing/, then the API name, for example the
		// gateway followed by /filing/gsetFilingSeq.
		return CourtSystemClient.post(tdhProperties.getGateway() + "/filing/" + api, param);
	}
}
