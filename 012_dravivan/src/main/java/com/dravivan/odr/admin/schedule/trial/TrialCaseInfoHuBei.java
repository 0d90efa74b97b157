/*
 * Scheduled job that reads an app name and city from its comma-separated parameter, looks up that
 * city's web-service settings in the dictionary service, and calls excuteDownTdhCaseInfo on the
 * trial service for every fydm and larq pair. The app name goes into AppNameContextHolder before
 * any remote call, and the calls run one after another.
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
public class TrialCaseInfoHuBei implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialCaseInfoHuBei.class);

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

        // Only the first matching entry is used, and an empty result list makes get(0) throw. Its
        // remark, content and imgUrl hold the token, the URL and a comma-separated fydm list.
        DictionaryReqDTO req = new DictionaryReqDTO("TDH_WEBSERVICE_URL", cityName + "_webServiceUrl");
        DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(req);
        List<DictionaryInfoDTO> list = result.getData().getData();
        DictionaryInfoDTO dict = list.get(0);
        String token = dict.getRemark();
        String url = dict.getContent();
        String fydms = dict.getImgUrl();

        log.info("d:{},{},{},{}", appName, cityName, fydms, url);
        String[] fydmArray = fydms.split(",");

        // A third parameter replaces the default larq list from BaseUtils.
        if (params.length > 2){
            String larq = params[2];
            larqList = BaseUtils.checkParamLarq(larq);
        }

        // Each fydm is paired with each larq, so fydms "A,B" and two larq values give four calls.
        // An empty entry, such as the middle one in "A,,B", is skipped by the check below.
        for (String fydm : fydmArray) {
            for (String larq : larqList) {
                log.info("s:{},{},{},{}", cityName, fydm, larq, url);
                if (StringUtils.isBlank(fydm) || StringUtils.isBlank(token) || StringUtils.isBlank(url) || StringUtils.isBlank(larq)) {
                    continue;
                }
                DownTdhCaseInfoRequestDTO downTdhCaseReqDto = new DownTdhCaseInfoRequestDTO(appName, token, fydm, larq, url);
                // An exception here propagates out of execute, so the remaining pairs are not
                // processed.
                trialApi.excuteDownTdhCaseInfo(downTdhCaseReqDto);
                log.info("e:{},{},{},{}", cityName, fydm, larq, url);
            }
        }
        log.info("end: {}", jobParameter);
    }

}
