/*
 * Moves lawsuit cases through two court-side checks, identification and then filing, each as a
 * submit step followed by a result poll against the court gateway. The four public entry points
 * only choose a status pair and an endpoint name, then hand off to submit or query. Both loop over
 * the cases listSuitByStatus returns and save each outcome on the Suit row. A case that throws is
 * logged and marked as a failed sync on its own, so the rest of the batch still runs. The steps
 * must run in order, because each submit stores the gateway's id in thirdSuitId and the matching
 * query sends that id back.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.tongdahai.dto.mcafe.SuitMcAfeReqDto;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.third.tdh.constants.TdhProperties;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 诉讼案件的法院识别（仅诉讼案件）：案件快捷识别（电子卷宗强制识别）与案件归档识别，各有提交与结果查询。
 * 请求发往法院系统网关 thirdparty.tongdahai.gateway 下的 /mcafe/{方法名}：提交时为案件的 SuitMcAfeReqDto（JSON），
 * 结果查询时为 {"id": 提交时返回的识别编号}；应答 {"success": 是否受理, "err": 原因, "result": ...}，
 * 提交的 result 为识别编号，查询的 result 为 {"pass": 是否通过, "reason": 原因, "ah": 案号}，尚无结论时为空。
 * 案件流转：INIT -> PROCESSING_CHECK_SUBMIT -> PROCESSING_CHECK_SUCCESS / FAILED_CHECK_FAILED，
 * PROCESSING_CHECK_SUCCESS -> SUCCESS -> COURT_ACCEPT（案号）/ COURT_REFUSE；调用失败只记同步失败，状态不变
 */
@Service
public class SuitMcAfeApiServiceImpl implements SuitMcAfeApi {

	private static final Logger log = LoggerFactory.getLogger(SuitMcAfeApiServiceImpl.class);

	/**
	 * 每次从数据库取值，任务处理限制在10个
	 */
	private static final int TASK_LIMIT_SIZE = 10;

	/**
	 * 任务重试执行时常间隔，单位 minute, 半小时
	 */
	private static final int SYNC_RETRY_INTERVAL_MINUTES = 30;

	@Resource
	private SuitMapper suitMapper;

	@Resource
	private SuitUserMapper suitUserMapper;

	@Resource
	private TdhProperties tdhProperties;

	@Override
	public DubboResult identiSuitData() {
		// The wrapped number is how many cases moved on; per-case failures are caught inside, so
		// they never change the result code.
		return DubboResultBuilder.success(submit(SuitStatusEnum.INIT, "identiSuitData", SuitStatusEnum.PROCESSING_CHECK_SUBMIT));
	}

	@Override
	public DubboResult identiSuitDataResult() {
		return DubboResultBuilder.success(query(SuitStatusEnum.PROCESSING_CHECK_SUBMIT, "identiSuitDataResult",
				SuitStatusEnum.PROCESSING_CHECK_SUCCESS, SuitStatusEnum.FAILED_CHECK_FAILED));
	}

	@Override
	public DubboResult getFillingCaseResult() {
		return DubboResultBuilder.success(submit(SuitStatusEnum.PROCESSING_CHECK_SUCCESS, "getFillingCaseResult", SuitStatusEnum.SUCCESS));
	}

	@Override
	public DubboResult getAuditResult() {
		return DubboResultBuilder.success(query(SuitStatusEnum.SUCCESS, "getAuditResult",
				SuitStatusEnum.COURT_ACCEPT, SuitStatusEnum.COURT_REFUSE));
	}

	/**
	 * 提交该状态的诉讼案件及其参与人，受理后记下识别编号并转入下一状态
	 *
	 * @return 转入下一状态的案件数
	 */
	private int submit(SuitStatusEnum current, String api, SuitStatusEnum next) {
		int moved = 0;
		for (Suit suit : listSuitByStatus(current)) {
			try {
				SuitUser record = new SuitUser();
				record.setSuitId(suit.getId());
				// Loads the case's participants with an example record that holds only the suit
				// id.
				List<SuitUser> suitUsers = suitUserMapper.select(record);
				// The reply's "result" field is the id the gateway assigned; an IOException from
				// the call falls to the catch below.
				String id = post(api, JSONObject.toJSONString(new SuitMcAfeReqDto(suit, suitUsers))).getString("result");
				// A blank id throws here, so the case keeps its current status and is marked as a
				// failed sync.
				AssertUtils.assertHasText(id, APIResultCodeEnums.UNEXCEPTED, "识别提交返回编号为空");
				suit.setThirdSuitId(id);
				suit.setSuitStatus(next);
				suit.sync(true);
				// The new id and status are saved in one selective update; moved grows by the
				// affected row count, so a missing row adds 0.
				moved += suitMapper.updateByPrimaryKeySelective(suit);
			} catch (Exception e) {
				log.error("{} failed, suit id: {}", api, suit.getId(), e);
				syncFailed(suit);
			}
		}
		return moved;
	}

	/**
	 * 查询该状态的诉讼案件的识别结果：通过或不通过时转入相应状态（通过时带回的案号记为立案号），尚无结论时不变
	 *
	 * @return 有结论的案件数
	 */
	private int query(SuitStatusEnum current, String api, SuitStatusEnum passed, SuitStatusEnum refused) {
		int moved = 0;
		for (Suit suit : listSuitByStatus(current)) {
			try {
				JSONObject param = new JSONObject();
				param.put("id", suit.getThirdSuitId());
				JSONObject verdict = post(api, param.toJSONString()).getJSONObject("result");
				// With no verdict yet the status stays as it is, but the case is still saved below
				// as a successful sync.
				if (verdict != null && verdict.getBoolean("pass") != null) {
					// Unboxing is safe because null was ruled out just above.
					boolean pass = verdict.getBoolean("pass");
					suit.setSuitStatus(pass ? passed : refused);
					// Stores the verdict as the text "true" or "false".
					suit.setThirdAuditStatus(String.valueOf(pass));
					suit.setThirdAuditResult(verdict.getString("reason"));
					// A case number is kept only on a pass and only when it is not blank.
					if (pass && StringUtils.isNotBlank(verdict.getString("ah"))) {
						suit.setSuitNo(verdict.getString("ah"));
					}
					moved++;
				}
				suit.sync(true);
				suitMapper.updateByPrimaryKeySelective(suit);
			} catch (Exception e) {
				log.error("{} failed, suit id: {}", api, suit.getId(), e);
				syncFailed(suit);
			}
		}
		return moved;
	}

	private JSONObject post(String api, String param) throws IOException {
		return CourtSystemClient.post(tdhProperties.getGateway() + "/mcafe/" + api, param);
	}

	/**
	 * 该状态下、半小时内未同步过的诉讼案件，至多10个
	 */
	private List<Suit> listSuitByStatus(SuitStatusEnum suitStatus) {
		// The cutoff is now minus thirty minutes: at 10:00 it is 09:30.
		Date beforeTime = Java8DateUtils.getDate(LocalDateTime.now().minusMinutes(SYNC_RETRY_INTERVAL_MINUTES));
		return suitMapper.selectBySuitStatusWithSize(suitStatus, SuitTypeEnums.SUIT.name(), beforeTime, TASK_LIMIT_SIZE);
	}

	/**
	 * 记下同步失败，状态不变
	 */
	private void syncFailed(Suit suit) {
		// A fresh Suit that carries only the id, so the selective update writes only what
		// sync(false) sets and leaves status and other columns alone.
		Suit failed = new Suit();
		failed.setId(suit.getId());
		failed.sync(false);
		suitMapper.updateByPrimaryKeySelective(failed);
	}
}
