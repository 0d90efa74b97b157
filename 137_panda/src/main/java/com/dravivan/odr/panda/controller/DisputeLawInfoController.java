/*
 * Serves law information for dispute types and for single laws, caching each answer in Redis. Each
 * lookup checks a prefixed key and, on a miss, builds the answer from the Dubbo compensation type
 * API, the static mappings in LawInfoProperties and ThirdLawSearchApi. The answer is then stored
 * for 20 minutes. The paths are exempt from security and pass through LogAspect.
 */
package com.dravivan.odr.panda.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.consultancy.api.CompensationTypeLawApi;
import com.dravivan.odr.consultancy.dto.requestdto.StringReqDTO;
import com.dravivan.odr.consultancy.dto.response.CompensationTypeLawRespGroupDTO;
import com.dravivan.odr.consultancy.dto.response.DisputeTypeLawResp;
import com.dravivan.odr.panda.common.enums.ErrorCode;
import com.dravivan.odr.panda.config.LawInfoProperties;
import com.dravivan.odr.panda.dto.DataDTO;
import com.dravivan.odr.panda.dto.DataDTOX;
import com.dravivan.odr.panda.dto.ListDTO;
import com.dravivan.odr.panda.service.ThirdLawSearchApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/panda/lawInfo")
@Api(tags = "纠纷法律信息查询")
public class DisputeLawInfoController {

    private static final Logger log = LoggerFactory.getLogger(DisputeLawInfoController.class);

    @Resource
    ThirdLawSearchApi thirdLawSearchApi;

    @Resource
    CompensationTypeLawApi compensationTypeLawApi;


    @Resource
    RedisService redisService;

    public final static String LAW_API_CACHE = "LAW_API_CACHE:";

    public final static String LAW_DETAIL_API_CACHE = "LAW_DETAIL_API_CACHE:";

    @GetMapping("/getLawByDispute")
    @ApiOperation(value = "根据纠纷类型查询法律信息", notes = "根据纠纷类型查询法律信息", response = String.class)
    @ResponseBody
    @SuppressWarnings("all")
    public APIResult getLawByDispute(String disputeType, Integer pageIndex, Integer pageSize) {
        // Parts are joined without separators: dispute type X with pageIndex 1 and pageSize 10
        // gives LAW_API_CACHE:X110, and missing parameters appear as null.
        String cacheKey = LAW_API_CACHE + disputeType + pageIndex + pageSize;
        Object o = redisService.getRedisTemplate().opsForValue().get(cacheKey);
        // A hit returns the stored response as read back by ComplexRedisSerializer, with no remote
        // calls.
        if (Objects.nonNull(o)) {
            return APIResult.success(o);
        }
        DisputeTypeLawResp resp = new DisputeTypeLawResp();
        //获取补偿类型
        StringReqDTO stringReqDTO = new StringReqDTO();
        stringReqDTO.setValue(disputeType);
        // Compensation types are fetched on every miss, before the law lookup, so they are
        // discarded when that lookup ends in the empty-data failure.
        DubboResult<ArrayList<CompensationTypeLawRespGroupDTO>> byDisputeType = compensationTypeLawApi.getByDisputeType(stringReqDTO);
        resp.setCompensationTypes((List) byDisputeType.getData());
        //获取法律法规
        List<String> laws = LawInfoProperties.DISPUTE_LAWS_MAPPING.get(disputeType);
        if (CollectionUtils.isEmpty(laws)) {
            disputeType = LawInfoProperties.DISPUTE_MAPPING.get(disputeType);
            if (StringUtils.isEmpty(disputeType)) {
                // This return comes before the cache write, so an unmapped type is looked up again
                // on the next call.
                return APIResult.failed(APIResultCodeEnums.RESULT_EMPTY, "无数据");
            }
            DataDTO dataDTO = thirdLawSearchApi.listChinaLaw(disputeType, pageIndex, pageSize);
            // When the search returns nothing, laws keeps the empty or null value from the
            // mapping, and the response is still cached.
            if (Objects.nonNull(dataDTO)) {
                laws = dataDTO.getList().stream().map(ListDTO::getLawName).collect(Collectors.toList());
            }
        }
        resp.setLaws(laws);
        // The key was built from the original dispute type, so the reassignment above does not
        // change it.
        redisService.getRedisTemplate().opsForValue().set(cacheKey, resp, 20, TimeUnit.MINUTES);
        return APIResult.success(resp);
    }

    @GetMapping("/getLawDetail")
    @ApiOperation(value = "根据法律名称查询法律信息", notes = "根据法律名称查询法律信息", response = String.class)
    @ResponseBody
    @SuppressWarnings("all")
    public APIResult getLawDetail(String lawName) {
        // Blank or missing names are rejected without touching Redis or the search API.
        if (com.dravivan.framework.util.StringUtils.isNotBlank(lawName)) {
            String cacheKey = LAW_DETAIL_API_CACHE + lawName;
            Object o = redisService.getRedisTemplate().opsForValue().get(cacheKey);
            if (Objects.nonNull(o)) {
                return APIResult.success(o);
            }
            // The search result is cached for 20 minutes and returned as is.
            DataDTOX dataDTOX = thirdLawSearchApi.getLawDetail(lawName);
            redisService.getRedisTemplate().opsForValue().set(cacheKey, dataDTOX, 20, TimeUnit.MINUTES);
            return APIResult.success(dataDTOX);
        }
        return APIResult.failed(ErrorCode.ILLEGAL_PARAMETER, "法律名称不能为空");
    }

}
