/*
 * Pulls cancel orders from the AnHui API for each court code in the HX_WEBSERVICE_URL dictionary
 * entry for cityName, over a window from kssj to jssj. Both bounds default from one current Date,
 * through BaseUtils.getFormatDate and BaseUtils.getPlusDay with 6. They are replaced together only
 * when the job parameter has four or more parts. Its log markers reuse the MICRO_AUTO_CREATE
 * labels.
 */
package com.dravivan.odr.admin.schedule.trial;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.admin.schedule.util.BaseUtils;
import com.dravivan.odr.trial.api.AnHuiCourtSessionOnlineApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description:安徽华夏微法院自动取消订单
 * </p>
 */
@Component
public class TrialCancelOrderJobHx implements SimpleJob {
	
	private static final Logger log = LoggerFactory.getLogger(TrialCancelOrderJobHx.class);
	
	@Resource
	DictionaryServiceApi dictionaryServiceApi;
	
	@Resource
	private AnHuiCourtSessionOnlineApi anHuiCourtSessionOnlineApi;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		// 项目名称 appName, cityName, kssj, jssj
		String jobParameter = shardingContext.getJobParameter();
        String[] params = jobParameter.split(",");
        // A single Date feeds both defaults, so start and end come from the same instant.
        Date nowDate = new Date();
        String kssj = BaseUtils.getFormatDate(nowDate);
        String jssj = BaseUtils.getPlusDay(nowDate,6L);
        String appName = params[0];
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);
        
        log.info("******{}::MICRO_AUTO_CREATE START******", cityName);
        log.info("{}", jobParameter);
        
        DictionaryReqDTO req = new DictionaryReqDTO("HX_WEBSERVICE_URL", cityName+"_"+"automaticCreationOrder");
		DubboResult<DictionaryResDTO> result =   dictionaryServiceApi.searchDictionaryInfo(req);
		List<DictionaryInfoDTO> list = result.getData().getData();
		// Only the first entry is used; an empty list throws before any call is made.
		DictionaryInfoDTO dict = list.get(0);
		String token = dict.getRemark();
		String url = dict.getContent();
		String fydms = dict.getImgUrl();
		
        log.info("d:{},{},{},{},{},{}",appName,cityName,fydms,url,kssj,jssj);
        String[] fydmArray = fydms.split(",");
        // A lone third part is ignored, because both overrides are needed: "app,city,s,e" sets
        // kssj to s and jssj to e. The override follows the log line, which shows the defaults.
        if(params.length > 3) {
        	kssj = params[2];
        	jssj = params[3];
        }
        
        for (String fydm : fydmArray) { //法院代码
        	// A blank token is not checked here, so it is forwarded as it is.
        	if(StringUtils.isBlank(fydm) || StringUtils.isBlank(url) 
        			|| StringUtils.isBlank(kssj) || StringUtils.isBlank(jssj)) {
        		log.error("参数存在空值:{},{},{},{},{}",cityName,fydm,kssj,jssj,url);
        		continue;
        	}
        	// This call has no try around it, so an exception stops the codes after this one.
        	anHuiCourtSessionOnlineApi.pullCancelOrder(url,fydm, token,kssj,jssj);
        }
        
        log.info("MICRO_AUTO_CREATE END: {}", jobParameter);
	}
	
}
