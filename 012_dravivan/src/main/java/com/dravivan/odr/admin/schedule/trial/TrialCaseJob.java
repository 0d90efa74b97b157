/*
 * Scheduled job that sends a request to the trial service's feedbackCase for every fydm and larq
 * pair. It takes the app name and city from its comma-separated parameter and stores the app name
 * in AppNameContextHolder. It reads the token, URL and fydm list from the city's
 * TDH_WEBSERVICE_URL dictionary entry. The larq list comes from BaseUtils, or from a third
 * parameter when one is given.
 */
package com.dravivan.odr.admin.schedule.trial;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.admin.schedule.util.BaseUtils;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.request.DownTdhCaseInfoRequestDTO;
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

@Component
public class TrialCaseJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialCaseJob.class);

    @Resource
    DictionaryServiceApi dictionaryServiceApi;

    @Resource
    TrialApi trialApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("***************************************");

        //d,北京,larq
        String jobParameter = shardingContext.getJobParameter();
        log.info("{}", jobParameter);
        String[] params = jobParameter.split(",");
        List<String> larqList = BaseUtils.getLarq();
        String appName = params[0];
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);

        DictionaryReqDTO req = new DictionaryReqDTO("TDH_WEBSERVICE_URL", cityName + "_webServiceUrl");
        DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(req);
        // An empty result list makes get(0) throw before any call is made.
        List<DictionaryInfoDTO> list = result.getData().getData();
        DictionaryInfoDTO dict = list.get(0);
        String token = dict.getRemark();
        String url = dict.getContent();
        String fydms = dict.getImgUrl();

        log.info("d:{},{},{},{}", appName, cityName, fydms, url);
        // split drops trailing empty strings, and any inner empty fydm is skipped by the blank
        // check below.
        String[] fydmArray = fydms.split(",");

        if (params.length > 2){
            String larq = params[2];
            larqList = BaseUtils.checkParamLarq(larq);
        }

        for (String fydm : fydmArray) {
            for (String larq : larqList) {
                log.info("s:{},{},{},{}", cityName, fydm, larq, url);
                // Each skipped pair is still logged by the "s:" line above.
                if (StringUtils.isBlank(fydm) || StringUtils.isBlank(token) || StringUtils.isBlank(url) || StringUtils.isBlank(larq)) {
                    continue;
                }
                DownTdhCaseInfoRequestDTO downTdhCaseReqDto = new DownTdhCaseInfoRequestDTO(appName, token, fydm, larq, url);
                // With no try/catch, one failing feedbackCase call ends the run and later pairs
                // are not sent. With fydms "A,B" and larq values X and Y, a failure on A with X
                // leaves three pairs unsent.
                trialApi.feedbackCase(downTdhCaseReqDto);
                log.info("e:{},{},{},{}", cityName, fydm, larq, url);
            }
        }
        log.info("end: {}",jobParameter);

    }

}
