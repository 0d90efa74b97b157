/*
 * Decides whether an organization belongs to the Suqian set and forwards cases to the Suqian ODR
 * system through a Feign client. isSuQianCase asks getSuqianOrgInfoList for a comma-joined string
 * of organization ids. That string is read from Redis, or on a miss rebuilt from
 * OrganizationServiceApi and cached for two hours. pushYtCaseData does not use that lookup: it
 * passes the request straight to SuqianOdrClient.saveYtCase and returns the client's result.
 */
package com.dravivan.odr.mastiff.service.thirty.suqian;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO;
import com.dravivan.odr.mastiff.service.feignclient.SuqianOdrClient;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PushSuqianServiceImpl implements PushSuqianService {
    private static final Logger log = LoggerFactory.getLogger(PushSuqianServiceImpl.class);

    /**
     * Used twice, as the area-code filter for the organization query and as the Redis sub-key
     * under SUQIAN_ORG, so changing it moves both the query and the cache entry.
     */
    private static final String SUQIAN_AREA_CODE = "321300000000";

    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private SuqianOdrClient suqianOdrClient;
    @Resource
    private RedisService redisService;

    @Override
    public Boolean isSuQianCase(String responsibleOrgId, String citeCaseName) {
        try {
            // If the cache is empty and the remote call fails or returns no data, this is null and
            // split throws, which the catch below turns into false. Example: a cached "101,205"
            // matches a responsibleOrgId of "205".
            String suqianOrgIds = getSuqianOrgInfoList();
            // 按逗号拆分后精确匹配，避免机构id的子串误匹配
            return Arrays.asList(suqianOrgIds.split(",")).contains(responsibleOrgId);
        } catch (Exception e) {
            log.error("获取宿迁地区的机构id列表异常, citeCaseName:{}", citeCaseName, e);
            return false;
        }
    }

    /**
     * 向宿迁推送案件
     * @param tdhRequestDTO
     * @return
     */
    @Override
    public ObjectResult pushYtCaseData(TdhRequestDTO tdhRequestDTO, String citeCaseName) {
        log.info("宿迁ODR的引调推送开始！citeCaseName:{}", citeCaseName);
        // There is no try block here, so an exception from the client reaches the caller
        // unhandled.
        ObjectResult objectResult = suqianOdrClient.saveYtCase(tdhRequestDTO);
        log.info("宿迁ODR的引调推送结果:{}", objectResult);
        return objectResult;
    }

    private String getSuqianOrgInfoList() {
        // The cast expects the cached value to be a String; any other type throws
        // ClassCastException, which isSuQianCase also catches.
        String suqianOrgIds = (String) redisService.get(MastiffRedisKeyEnums.SUQIAN_ORG, SUQIAN_AREA_CODE);
        if (StringUtils.isEmpty(suqianOrgIds)) {
            SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO = new SelOrgInfoSingleReqDTO();
            selOrgInfoSingleReqDTO.setAreaCode(SUQIAN_AREA_CODE);
            DubboResult<ArrayList<OrgInfoSingleResDTO>> orgSingleInfoList = organizationServiceApi.getOrgSingleInfoList(selOrgInfoSingleReqDTO);
            log.info("宿迁市地区，简易机构信息：{}", orgSingleInfoList);
            // Only a successful, non-null response is joined and cached; otherwise nothing is
            // written and the next call queries the service again.
            if (orgSingleInfoList.isSuccess() && orgSingleInfoList.getData() != null) {
                List<Long> collect = orgSingleInfoList.getData().stream().map(OrgInfoSingleResDTO::getId).collect(Collectors.toList());
                suqianOrgIds = StringUtils.join(collect, ",");
                log.info("宿迁机构id列表：{}", collect);
                redisService.set(MastiffRedisKeyEnums.SUQIAN_ORG, SUQIAN_AREA_CODE, suqianOrgIds, 2L, TimeUnit.HOURS);
            }
        }
        return suqianOrgIds;
    }
}
