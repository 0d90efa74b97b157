/*
 * Scheduled job that repeatedly asks the trial service to reload TDH case order info for one city
 * until the service returns a remaining count of zero or less. The app name and city come from the
 * comma-separated job parameter. The token, URL and single fydm come from the city's
 * TDH_WEBSERVICE_URL dictionary entry.
 */
package com.dravivan.odr.admin.schedule.trial;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.trial.api.TrialApi;
import com.dravivan.odr.trial.api.dto.request.ReloadTdhCaseOrderInfoRequestDTO;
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
public class TrialReloadCaseOrderInfoJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialReloadCaseOrderInfoJob.class);

    @Resource
    DictionaryServiceApi dictionaryServiceApi;

    @Resource
    TrialApi trialApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("***************************************");

        //d,北京
        String jobParameter = shardingContext.getJobParameter();
        log.info("{}", jobParameter);
        String[] params = jobParameter.split(",");
        String appName = params[0];
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);

        DictionaryReqDTO req = new DictionaryReqDTO("TDH_WEBSERVICE_URL", cityName + "_webServiceUrl");
        DubboResult<DictionaryResDTO> dictResult = dictionaryServiceApi.searchDictionaryInfo(req);
        List<DictionaryInfoDTO> list = dictResult.getData().getData();
        DictionaryInfoDTO dict = list.get(0);
        String token = dict.getRemark();
        String url = dict.getContent();
        // The fydm here is read from the entry's value field as one code rather than split into a
        // list.
        String fydm = dict.getValue();
        log.info("s:{},{},{},{}", cityName, fydm, url);
        // The same request object is sent on every pass, so the loop ends only once the service
        // itself reports nothing left.
        ReloadTdhCaseOrderInfoRequestDTO reqDto = new ReloadTdhCaseOrderInfoRequestDTO(appName, token, fydm, url);

        int stillCount = 0;
        int executeCount = 0;
        // repeat until the service reports nothing left to reload
        do{
            DubboResult<Integer> excuteResult = trialApi.reloadTdhCaseOrderInfo(reqDto);
            // getData() is unboxed to int, so a null data value throws NullPointerException.
            stillCount = excuteResult.getData();
            executeCount++;
            // executeCount is used only in this log, where it counts passes. For example, three
            // passes returning 5, 2 and 0 log 1,5 then 2,2 then 3,0.
            log.info("ing:{},{}",executeCount,stillCount);
        }while(stillCount>0);
        log.info("e:{},{},{},{}", cityName, fydm, url);
    }

}
