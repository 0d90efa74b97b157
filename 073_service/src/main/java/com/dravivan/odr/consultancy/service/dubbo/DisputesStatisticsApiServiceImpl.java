/*
 * Serves dispute statistics: two daily jobs fill a per-day statistics table, and the other methods
 * pass queries to DisputesStatisticsMapper and wrap the result in a DubboResult. The manual job
 * computes counts for origin PANDA_API in the database, while the intelligent job asks a remote
 * chat service, one request per day, through getIntelligentChatCountGroutByAreas. Both jobs load
 * the days already stored for their origin, skip them and insert only the missing days, starting
 * from a dictionary init date when no row for that origin exists yet. All methods except the HTTP
 * lookup catch every exception and return an error result.
 */
package com.dravivan.odr.consultancy.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.consultancy.common.enums.ErrorCode;
import com.dravivan.odr.consultancy.dao.mapper.DisputesStatisticsMapper;
import com.dravivan.odr.consultancy.domain.entity.DisputesStatistics;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.IntelligentChatCountReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.PlatMapStatisticsReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesEveryDayResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesToCaseCountResDTO;
import com.dravivan.odr.consultancy.dto.response.IntelligentChatResDTO;
import com.dravivan.odr.consultancy.dto.response.StatisticsInfoCountDateResDTO;
import com.dravivan.odr.consultancy.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.consultancy.service.backend.user.UserDubboService;
import com.dravivan.odr.consultancy.utils.MyHttpClientUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class DisputesStatisticsApiServiceImpl implements DisputesStatisticsApi {


    private static final Logger log = LoggerFactory.getLogger(DisputesStatisticsApiServiceImpl.class);

    @Resource
    private DisputesStatisticsMapper disputesStatisticsMapper;
    /**
     * Supplies the test-user id list handed to the daily manual count query.
     */
    @Resource
    private UserDubboService userDubboService;
    @Resource
    private DictionaryDubboService dictionaryDubboService;

    /**
     * 定时统计人工咨询每天的数量
     *
     * @return com.dravivan.framework.domain.DubboResult
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DubboResult everyDayTaskStatisticsDisputes(String startDate, String endDate) {
        try {
            List<String> userIdList = userDubboService.getTestUserIdList();
            DisputesStatistics disputesStatistics = new DisputesStatistics();
            disputesStatistics.setOrigin(PlatformEnums.PANDA_API.toString());
            // Counts existing rows whose origin is PANDA_API, the probe entity having only origin
            // set, so zero means no manual statistics have been stored yet.
            int count = disputesStatisticsMapper.selectCount(disputesStatistics);
            //初始查询表中没有数据，取初始化时间作为开始时间
            if (count == 0) {
                // On a first run, the caller's startDate is replaced by the DISPUTE_INIT_DATE
                // dictionary value when one exists, so history back to that date is filled; a null
                // value keeps the passed startDate.
                String value = dictionaryDubboService.getDictionaryValueByCode("DISPUTE_INIT_DATE");
                if (Objects.nonNull(value)) {
                    startDate = value;
                }
            }
            // Reads the per-day counts already stored for PANDA_API in the range, after startDate
            // may have been moved.
            List<DisputesEveryDayResDTO> oldList =
                    disputesStatisticsMapper.queryBeforeDayStatisticsDisputes(startDate, endDate,
                            PlatformEnums.PANDA_API.toString());
            // Maps each stored day to its count; toMap throws IllegalStateException if two stored
            // rows share a happenDate, and the catch below turns that into an error result.
            Map<String, Integer> map = oldList.stream().collect(Collectors.toMap(DisputesEveryDayResDTO::getHappenDate, DisputesEveryDayResDTO::getNum));
            List<DisputesEveryDayResDTO> newList = disputesStatisticsMapper.everyDayTaskStatisticsDisputes(startDate, endDate, userIdList);
            // Keeps only days with no stored row, so rerunning over the same range inserts nothing
            // new and existing counts are never updated.
            List<DisputesEveryDayResDTO> addList = newList.stream().filter(dto -> !map.containsKey(dto.getHappenDate())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(addList)) {
                List<DisputesStatistics> statisticsList = addList.stream().map(dto -> new DisputesStatistics(dto)).collect(Collectors.toList());
                // Inserts in batches of at most 2000 rows; for example, 4500 new rows become three
                // insertList calls of 2000, 2000 and 500.
                List<List<DisputesStatistics>> partitions = Lists.partition(statisticsList, 2000);
                for (List<DisputesStatistics> ls : partitions) {
                    disputesStatisticsMapper.insertList(ls);
                }
            }
            return DubboResultBuilder.success();
        } catch (Exception e) {
            // Any failure, including one from the user and dictionary calls, is returned as a
            // FAIL_DATABASE error result instead of being thrown.
            log.error("everyDayTaskStatisticsDisputes fail  : currentDate: {} ", LocalDate.now().toString());
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "人工咨询每天数量任务统计失败");
        }

    }

    /**
     * 统计区分下咨询总数量
     */
    @Override
    public DubboResult<Integer> disputeCountByAreaCode(String areaCode) {
        try {
            // Returns the mapper's total for the area code unchanged; the query methods below use
            // the same try-and-wrap pattern.
            return DubboResultBuilder.success(disputesStatisticsMapper.disputeAllCount(areaCode));
        } catch (Exception e) {
            log.error("dispute Count  fail  : areaCode: {} ", areaCode);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "数据库操作失败");
        }
    }

    /**
     * 首页分区域对应各咨询平台的数量
     */
    @Override
    public DubboResult<Integer> platMapDisputeCountStatisticsListByType(PlatMapStatisticsReqDTO req) {
        try {
            return DubboResultBuilder.success(disputesStatisticsMapper.platMapDisputeCountStatisticsListByType(req));
        } catch (Exception e) {
            log.error("platMapDisputeCountStatisticsListByType fail  : areaCode: {} ", req);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "数据库操作失败");
        }
    }

    /**
     * 咨询转案件量查询统计
     */
    @Override
    public DubboResult<ArrayList<DisputesToCaseCountResDTO>> queryDisputeToCaseCount(DisputeInfoStatisticsByTypeReqDTO req) {
        try {
            ArrayList<DisputesToCaseCountResDTO> list = disputesStatisticsMapper.queryDisputesToCaseStatistics(req);
            return DubboResultBuilder.success(list);
        } catch (Exception e) {
            log.error("queryDisputeToCaseCount fail  : param: {} ", req);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "数据库操作失败");
        }
    }

    /**
     * 首页分区域对应各咨询平台的数量 咨询情况折线图
     */
    @Override
    public DubboResult<ArrayList<StatisticsInfoCountDateResDTO>> disputeCountStatisticsList(DisputeInfoStatisticsReqDTO req) {
        try {
            ArrayList<StatisticsInfoCountDateResDTO> list = disputesStatisticsMapper.disputeCountStatisticsList(req);
            return DubboResultBuilder.success(list);
        } catch (Exception e) {
            log.error("disputeCountStatisticsList fail  : param: {} ", req);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "数据库操作失败");
        }

    }

    /**
     * 定时统计每天智能咨询数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DubboResult everyDayTaskIntelligentChatStatistics(String startDate, String endDate) {
        try {
            DisputesStatistics disputesStatistics = new DisputesStatistics();
            disputesStatistics.setOrigin("INTELLIGENT");
            // Applies the same first-run rule as the manual job, but for origin INTELLIGENT and
            // the INTELLIGENT_INIT_DATE dictionary entry.
            int count = disputesStatisticsMapper.selectCount(disputesStatistics);
            if (count == 0) {
                String value = dictionaryDubboService.getDictionaryValueByCode("INTELLIGENT_INIT_DATE");
                if (Objects.nonNull(value)) {
                    startDate = value;
                }
            }
            //计算startDate - endDate相差的天数
            long until = LocalDate.parse(startDate).until(LocalDate.parse(endDate), ChronoUnit.DAYS);
            List<IntelligentChatResDTO> addList = Lists.newArrayList();
            //查询DB里边已存在的数据
            List<DisputesEveryDayResDTO> oldList = disputesStatisticsMapper.queryBeforeDayStatisticsDisputes(startDate, endDate, "INTELLIGENT");
            Map<String, Integer> map = oldList.stream().collect(Collectors.toMap(DisputesEveryDayResDTO::getHappenDate, DisputesEveryDayResDTO::getNum));
            // The loop includes both ends, so until 3 means four days are checked; each missing
            // day costs one HTTP request.
            for (int i = 0; i <= (int) until; i++) {
                String queryDate = LocalDate.parse(startDate).plusDays(i).toString();
                //剔除已存在的数据
                if (!map.containsKey(queryDate)) {
                    //查询智能客服当天的数据
                    DubboResult<ArrayList<IntelligentChatResDTO>> listDubboResult = this.getIntelligentChatCountGroutByAreas(new IntelligentChatCountReqDTO(queryDate));
                    // Stops on the first failed day; since inserts happen only after the loop,
                    // nothing from this run has been written when it returns.
                    if (!listDubboResult.isSuccess()) {
                        return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), listDubboResult.getMessage());
                    }
                    List<IntelligentChatResDTO> data = listDubboResult.getData();
                    if (!data.isEmpty()) {
                        //设置发生日期
                        data = listDubboResult.getData().stream().map(resDTO -> {
                            resDTO.setHappenDate(queryDate);
                            return resDTO;
                        }).collect(Collectors.toList());
                        addList.addAll(data);
                    }
                }
            }
            // Rows are inserted one at a time with insertSelective rather than in batches.
            for (IntelligentChatResDTO dto : addList) {
                disputesStatisticsMapper.insertSelective(new DisputesStatistics(dto));
            }

        } catch (Exception e) {
            log.error("everyDayTaskIntelligentChatStatistics fail  : currentDate: {} ", LocalDate.now().toString());
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询每天数量任务统计失败");
        }
        return DubboResultBuilder.success();
    }

    /**
     * 按区域查询智能客服数量
     */
    @Override
    public DubboResult<ArrayList<IntelligentChatResDTO>> getIntelligentChatCountGroutByAreas(IntelligentChatCountReqDTO dto) {
        try {
            // The INTELLIGENT_ROBOT dictionary group supplies, in its INTELLIGENT_ROBOT_URL entry,
            // the service base URL as the value and the platform sent in the request as the name.
            List<DictionaryInfoDTO> list = dictionaryDubboService.getDictionaryByParentCode("INTELLIGENT_ROBOT");
            //取出智能客服的访问地址
            Optional<DictionaryInfoDTO> dicInfo = list.stream().filter(dic -> "INTELLIGENT_ROBOT_URL".equals(dic.getCode())).findFirst();
            if (!dicInfo.isPresent()) {
                return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询需要配置访问url");
            }
            ArrayList<IntelligentChatResDTO> countList = Lists.newArrayList();
            JSONObject jsonParam = new JSONObject();
            // Start and end times come from the request DTO, which the daily job builds from a
            // single date string.
            jsonParam.put("startTime", dto.getStartTime());
            jsonParam.put("endTime", dto.getEndTime());
            jsonParam.put("platform", dicInfo.get().getName());
            Map<String, String> header = Maps.newHashMap();
            header.put("appCode", "YOUR_APP_CODE");
            header.put("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/66.0.3359.117 Safari/537.36");
            String result = MyHttpClientUtils.sendHttpPost(dicInfo.get().getValue() + "/open/chat/platformCount", jsonParam.toJSONString(), header);
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Only a response code of 1 counts as success; fastjson's getIntValue yields 0 for a
            // missing code, so that case fails too.
            if (jsonObject.getIntValue("code") != 1) {
                return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询按地区查询统计失败");
            }
            // Only IOException is caught here, so a response with no data object or an unparsable
            // body reaches the caller as a runtime exception.
            JSONObject json = jsonObject.getJSONObject("data");
            IntelligentChatResDTO resDTO = new IntelligentChatResDTO();
            resDTO.setNum(json.getIntValue("count"));
            String areasCode = json.getString("areasCode");
            // A blank or missing areasCode is stored as an empty string.
            resDTO.setAreaCode(StringUtils.isBlank(areasCode) ? "" : areasCode);
            // The response yields a single count, so the returned list always holds exactly one
            // entry.
            countList.add(resDTO);
            return DubboResultBuilder.success(countList);
        } catch (IOException e) {
            log.error("getIntelligentChatCountGroutByAreas fail  : param: {} ", dto);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询按地区查询统计失败");
        }

    }

    /**
     * 获取所有智能客服咨询数量
     */
    @Override
    public DubboResult<Integer> intelligentAllCount() {
        try {
            // Returns the mapper's overall intelligent chat total, with any failure mapped to an
            // error result.
            return DubboResultBuilder.success(disputesStatisticsMapper.intelligentAllCount());
        } catch (Exception e) {
            log.error("intelligentAllCount fail");
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询查询统计失败");
        }
    }

    /**
     * 日期区间内的智能客服咨询数量
     */
    @Override
    public DubboResult<Integer> intelligentAllCount(String startDate, String endDate) {
        try {
            // Passes the date range to the mapper's intelligentCountByDate query.
            return DubboResultBuilder.success(disputesStatisticsMapper.intelligentCountByDate(startDate, endDate));
        } catch (Exception e) {
            log.error("intelligentAllCount fail, startDate: {}, endDate: {}", startDate, endDate);
            return DubboResultBuilder.error(ErrorCode.FAIL_DATABASE.getValue(), "智能咨询查询统计失败");
        }
    }
}
