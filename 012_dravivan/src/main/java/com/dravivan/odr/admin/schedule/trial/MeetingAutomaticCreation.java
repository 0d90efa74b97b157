/*
 * Pulls online court session orders for each court code in a dictionary entry, using one ktrq
 * value from BaseUtils.getKtrq or from the third comma-separated part of the job parameter. The
 * TDH_WEBSERVICE_URL entry for cityName provides the token (remark), the url (content) and the
 * comma-separated codes (imgUrl). Each code is passed with url, token and ktrq to
 * CourtSessionOnlineApi. A code with any blank input is logged and skipped.
 */
package com.dravivan.odr.admin.schedule.trial;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.admin.schedule.util.BaseUtils;
import com.dravivan.odr.trial.api.CourtSessionOnlineApi;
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
 * Description:自动开庭上传
 * </p>
 */
@Component
public class MeetingAutomaticCreation implements SimpleJob {
	
	private static final Logger log = LoggerFactory.getLogger(MeetingAutomaticCreation.class);
	
	@Resource
	DictionaryServiceApi dictionaryServiceApi;
	
	@Resource
	private CourtSessionOnlineApi courtSessionOnlineApi;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		// 项目名称 appName, cityName, starTimeDay
		String jobParameter = shardingContext.getJobParameter();
        String[] params = jobParameter.split(",");
        String ktrq = BaseUtils.getKtrq();
        String appName = params[0];
        // Fewer than two comma-separated parts throws ArrayIndexOutOfBoundsException here, before
        // the app name is set.
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);
        
        log.info("******{}::MICRO_AUTO_CREATE START******", cityName);
        log.info("{}", jobParameter);
        
        DictionaryReqDTO req = new DictionaryReqDTO("TDH_WEBSERVICE_URL", cityName+"_"+"automaticCreationOrder");
		DubboResult<DictionaryResDTO> result =   dictionaryServiceApi.searchDictionaryInfo(req);
		List<DictionaryInfoDTO> list = result.getData().getData();
		// Only the first entry is read; an empty list throws before any call is made.
		DictionaryInfoDTO dict = list.get(0);
		String token = dict.getRemark();
		String url = dict.getContent();
		String fydms = dict.getImgUrl();
		
        log.info("d:{},{},{},{},{}",appName,cityName,fydms,url,ktrq);
        String[] fydmArray = fydms.split(",");
        // ktrq is overridden after it has been logged, so the log line above shows the default
        // value.
        if(params.length > 2) {
        	String param = params[2];
        	ktrq = param;
        }
        
        for (String fydm : fydmArray) { //法院代码
        	if(StringUtils.isBlank(fydm) || StringUtils.isBlank(token) || StringUtils.isBlank(url) 
        			|| StringUtils.isBlank(ktrq)) {
        		log.error("参数存在空值:{},{},{},{}",cityName,fydm,ktrq,url);
        		continue;
        	}
			// This call has no try around it, so an exception for one court code stops the codes
			// after it.
			courtSessionOnlineApi.pullCourtSessionOnlineOrder(url,fydm, token,ktrq);
        }
        
        log.info("MICRO_AUTO_CREATE END: {}", jobParameter);
	}
	
}
