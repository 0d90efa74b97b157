/*
 * Scheduled job that reads an app name and city from its comma-separated parameter, fetches that
 * city's web-service settings from the dictionary service, and asks the trial service to run
 * excuteDownTdhCaseInfo for every fydm and larq pair. The app name is set in AppNameContextHolder
 * before any remote call, and one failing pair does not stop the others.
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
public class TrialCaseInfoJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TrialCaseInfoJob.class);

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
        // params[0] and params[1] must be present; a parameter without a comma throws
        // ArrayIndexOutOfBoundsException when params[1] is read.
        String[] params = jobParameter.split(",");
        List<String> larqList = BaseUtils.getLarq();
        String appName = params[0];
        String cityName = params[1];
        AppNameContextHolder.setAppName(appName);

        DictionaryReqDTO req = new DictionaryReqDTO("TDH_WEBSERVICE_URL", cityName + "_webServiceUrl");
        DubboResult<DictionaryResDTO> result = dictionaryServiceApi.searchDictionaryInfo(req);
        List<DictionaryInfoDTO> list = result.getData().getData();
        // Only the first matching entry is read. Its remark is the token, its content is the URL,
        // and its imgUrl is a comma-separated fydm list.
        DictionaryInfoDTO dict = list.get(0);
        String token = dict.getRemark();
        String url = dict.getContent();
        String fydms = dict.getImgUrl();

        log.info("d:{},{},{},{}", appName, cityName, fydms, url);
        String[] fydmArray = fydms.split(",");

        // A third parameter is passed to BaseUtils.checkParamLarq, and the result replaces the
        // default larq list.
        if (params.length > 2){
            String larq = params[2];
            larqList = BaseUtils.checkParamLarq(larq);
        }

        for (String fydm : fydmArray) {
            for (String larq : larqList) {
                log.info("s:{},{},{},{}", cityName, fydm, larq, url);
                // A blank token or URL fails this check for every pair, so the run then makes no
                // remote calls.
                if (StringUtils.isBlank(fydm) || StringUtils.isBlank(token) || StringUtils.isBlank(url) || StringUtils.isBlank(larq)) {
                    continue;
                }
                // Any exception from building or sending the request is swallowed, which also
                // skips the "e:" log line, and the loop moves on to the next pair.
                try {
                    DownTdhCaseInfoRequestDTO downTdhCaseReqDto = new DownTdhCaseInfoRequestDTO(appName, token, fydm, larq, url);
                    trialApi.excuteDownTdhCaseInfo(downTdhCaseReqDto);
                    log.info("e:{},{},{},{}", cityName, fydm, larq, url);
                } catch (Exception ignored) {
                    // 如果报错，不影响其他 对接
                }
            }
        }
        log.info("end: {}", jobParameter);
    }

}
