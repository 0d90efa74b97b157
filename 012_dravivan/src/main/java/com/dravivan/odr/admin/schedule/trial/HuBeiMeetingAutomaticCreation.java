/*
 * Pulls online court session orders for each court code listed in a dictionary entry, over a range
 * held in ktrq. The job parameter is split on commas into appName, cityName and an optional ktrq
 * override. The dictionary entry keyed by cityName supplies the token (remark) and the court codes
 * (imgUrl). Each code gets its own call, and a failure for one code is printed before the loop
 * moves on.
 */
package com.dravivan.odr.admin.schedule.trial;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.admin.schedule.util.BaseUtils;
import com.dravivan.odr.trial.api.HuBeiTDHCourtSessionOnlineApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description:湖北法院自动开庭上传
 * </p>
 */
@Component
public class HuBeiMeetingAutomaticCreation implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(HuBeiMeetingAutomaticCreation.class);

	@Resource
	DictionaryServiceApi dictionaryServiceApi;

	@Resource
	private HuBeiTDHCourtSessionOnlineApi huBeiTDHCourtSessionOnlineApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		// 项目名称 appName, cityName, starTimeDay
		String jobParameter = shardingContext.getJobParameter();
		// At least two comma-separated parts are needed, or params[1] throws
		// ArrayIndexOutOfBoundsException.
		String[] params = jobParameter.split(",");
		String ktrq = BaseUtils.getKtrq();
		String appName = params[0];
		String cityName = params[1];
		AppNameContextHolder.setAppName(appName);

		log.info("******{}::MICRO_AUTO_CREATE START******", cityName);
		log.info("{}", jobParameter);

		DictionaryReqDTO req = new DictionaryReqDTO("TDH_HUBEI_WEBSERVICE_URL",
				cityName + "_" + "automaticHuBeiCreationOrder");
		DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(req);
		List<DictionaryInfoDTO> list = result.getData().getData();
		// Only the first matching entry is used; an empty list throws IndexOutOfBoundsException
		// before any court is pulled.
		DictionaryInfoDTO dict = list.get(0);
		String token = dict.getRemark();
		String fydms = dict.getImgUrl();

		log.info("d:{},{},{},{}", appName, cityName, fydms, ktrq);
		String[] fydmArray = fydms.split(",");
		// The override is applied after the log line above, so that log shows the default ktrq,
		// not the value from the parameter.
		if (params.length > 2) {
			String param = params[2];
			ktrq = param;
		}
		for (String fydm : fydmArray) { // 法院代码
			if (StringUtils.isBlank(fydm) || StringUtils.isBlank(ktrq) || StringUtils.isBlank(token)) {
				log.error("参数存在空值:{},{},{}", cityName, fydm, ktrq);
				continue;
			}
			// ktrq must hold at least 17 characters. Indices 0 to 7 become startDate, index 8 is
			// skipped and indices 9 to 16 become endDate. A shorter value throws here, outside the
			// try, which ends the whole run.
			String startDate = ktrq.substring(0, 8);
			String endDate = ktrq.substring(9, 17);
			try {
				huBeiTDHCourtSessionOnlineApi.pullCourtSessionOnlineOrder(fydm, startDate, endDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		log.info("MICRO_AUTO_CREATE END: {}", jobParameter);
	}

}
