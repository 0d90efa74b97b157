/*
 * Scheduled job that asks HuBeiTDHCourtSessionOnlineApi to pull cancelled orders for each fydm
 * listed in a city's dictionary entry. The start and end values are cut from a ktrq string. The
 * app name and city come from the comma-separated job parameter, and a third parameter replaces
 * the default ktrq from BaseUtils.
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

@Component
public class TrialHuBeiCancelOrderJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialHuBeiCancelOrderJob.class);

    @Resource
    DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private HuBeiTDHCourtSessionOnlineApi huBeiTDHCourtSessionOnlineApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        //d,云南
        String jobParameter = shardingContext.getJobParameter();
        String[] params = jobParameter.split(",");
        String ktrq = BaseUtils.getKtrq();
        String appName = params[0];
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);

        log.info("******{}::MICRO_AUTO_CANCEL_ORDER START******", cityName);
        log.info("{}", jobParameter);
        // Only the imgUrl of the first matching entry is read, as a comma-separated fydm list; an
        // empty result list makes get(0) throw.
        DictionaryReqDTO req = new DictionaryReqDTO("TDH_HUBEI_WEBSERVICE_URL", cityName + "_automaticHuBeiCreationOrder");
        DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(req);
        List<DictionaryInfoDTO> list = result.getData().getData();
        DictionaryInfoDTO dict = list.get(0);
        String fydms = dict.getImgUrl();
        log.info("d:{},{},{},{}", appName, cityName, fydms, ktrq);
        String[] fydmArray = fydms.split(",");

        // The override is used as is, with no check of its format.
        if (params.length > 2){
            String param = params[2];
            ktrq = param;
        }
        for (String fydm : fydmArray) {
            if (StringUtils.isBlank(fydm) || StringUtils.isBlank(ktrq)) {
                log.error("参数存在空值:{},{},{}", cityName, fydm, ktrq);
                continue;
            }
            // ktrq must hold two 8-character parts with one separator between them; for example,
            // "11112222-33334444" gives "11112222" and "33334444". A string shorter than 17
            // characters throws here, outside the try, and ends the run.
            String startDate = ktrq.substring(0, 8);
            String endDate = ktrq.substring(9, 17);
            // Failures of the remote call are printed, and the loop continues with the next fydm.
            try {
                huBeiTDHCourtSessionOnlineApi.pullCancelOrder(fydm, startDate, endDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        log.info("CANCEL_ORDER END: {}", jobParameter);
    }
}
