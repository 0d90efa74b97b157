/*
 * Refreshes stored case counts for organisations and mediators on a schedule. Two referee queries
 * return per-ID counts. Each successful, non-empty result is turned into update requests tagged
 * with a subject type, and each type's list is sent in its own update call. A failed or empty
 * query adds nothing, and its update is skipped without stopping the other.
 */
package com.dravivan.odr.admin.schedule.user;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.user.api.OrderCaseNumberServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UpdateOrderCaseNumberReqDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 报单 -案件个数定时任务
 */
@Component
public class OrderCaseNumberJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(OrderCaseNumberJob.class);
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private OrderCaseNumberServiceApi orderCaseNumberServiceApi;
    /**
     * These type strings are set on each request so the update service can tell organisation rows
     * from mediator rows that share one request type.
     */
    private static final String ORG_TYPE = "ORGANIZATION";
    private static final String MEDIATOR_TYPE = "MEDIATOR";


    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("OrderCaseNumberJob run....");
        String appName = shardingContext.getJobParameter();
        // The app name is set from the job parameter before either count query.
        AppNameContextHolder.setAppName(appName);
        List<UpdateOrderCaseNumberReqDTO> orgList = new ArrayList<>();
        List<UpdateOrderCaseNumberReqDTO> mediatorList = new ArrayList<>();
        //按照机构id统计案件数
        DubboResult<ArrayList<CountDTO>> orgResult = mediationInfoApi.countByOrgId();
        // A failed call and an empty or null data list both leave orgList empty, and no error is
        // raised.
        if (orgResult.isSuccess()) {
            if (!CollectionUtils.isEmpty(orgResult.getData())) {
                for (CountDTO orgCountDTO : orgResult.getData()) {
                    UpdateOrderCaseNumberReqDTO requestOrg = new UpdateOrderCaseNumberReqDTO();
                    // getId() is converted with Long.valueOf to fill subjectId, and the count goes
                    // to caseNumber unchanged.
                    requestOrg.setSubjectId(Long.valueOf(orgCountDTO.getId()));
                    requestOrg.setSubjectType(ORG_TYPE);
                    requestOrg.setCaseNumber(orgCountDTO.getNum());
                    orgList.add(requestOrg);
                }
            }
        }

        //按照调解员id统计案件数
        DubboResult<ArrayList<CountDTO>> mediatorResult = mediationInfoApi.countByMediatorId();
        // Mediator counts follow the same rules, independently of the organisation result.
        if (mediatorResult.isSuccess()) {
            if (!CollectionUtils.isEmpty(mediatorResult.getData())) {
                for (CountDTO mediatorCountDTO : mediatorResult.getData()) {
                    UpdateOrderCaseNumberReqDTO requestMediator = new UpdateOrderCaseNumberReqDTO();
                    requestMediator.setSubjectId(Long.valueOf(mediatorCountDTO.getId()));
                    requestMediator.setSubjectType(MEDIATOR_TYPE);
                    requestMediator.setCaseNumber(mediatorCountDTO.getNum());
                    mediatorList.add(requestMediator);
                }
            }
        }

        //更新订单案件个数
        if (!CollectionUtils.isEmpty(orgList)) {
            // Only a non-empty list is sent. The update result is not examined.
            orderCaseNumberServiceApi.updateOrderCaseNumber(orgList);
        }
        if (!CollectionUtils.isEmpty(mediatorList)) {
            // Mediator rows go in a separate call after the organisation call.
            orderCaseNumberServiceApi.updateOrderCaseNumber(mediatorList);
        }

        log.info("OrderCaseNumberJob end....");
    }
}
