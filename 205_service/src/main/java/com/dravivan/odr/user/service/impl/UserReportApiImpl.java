/*
 * Each report passes only the query's end time to UserReportMapper and turns the results into
 * name-and-count items. The dispute-type ranking is tallied here from each mediator's
 * comma-separated ability text. The organization report places its counts by grade level before
 * its counts by library type.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.UserReportApi;
import com.dravivan.odr.user.api.common.enums.GradeLevelEnum;
import com.dravivan.odr.user.api.dto.UserInfoCalculateDTO;
import com.dravivan.odr.user.api.dto.UserReportQueryDTO;
import com.dravivan.odr.user.api.dto.UserSimpleCountItem;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 调解员注册信息及机构人员统计，截止到请求的结束时间
 */
@Service
public class UserReportApiImpl implements UserReportApi {

    @Resource
    private UserReportMapper userReportMapper;

    @Override
    public DubboResult<UserInfoCalculateDTO> queryUserCalculate(UserReportQueryDTO queryDTO) {
        return DubboResultBuilder.success(userReportMapper.queryUserCalculate(queryDTO.getQueryEndTime()));
    }

    /** 调解员擅长领域按人数从多到少，取前 topNum 个（为空时全部） */
    @Override
    public DubboResult<ArrayList<UserSimpleCountItem>> queryDisputeTypeTop(UserReportQueryDTO queryDTO) {
        // LinkedHashMap keeps first-seen order, and the sort below is stable, so types with equal
        // counts stay in the order they first appeared.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String ability : userReportMapper.listMediatorAbility(queryDTO.getQueryEndTime())) {
            // Splits on both the ASCII comma and the full-width comma and drops empty pieces. For
            // example, "Labour, Family" and "Family" give Family = 2 and Labour = 1; trim makes "
            // Family" and "Family" one key.
            for (String type : StringUtils.split(ability, ",，")) {
                counts.merge(type.trim(), 1, Integer::sum);
            }
        }
        ArrayList<UserSimpleCountItem> list = new ArrayList<>();
        // When topNum is null, Long.MAX_VALUE lets every type through; a negative topNum makes
        // limit throw IllegalArgumentException.
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(queryDTO.getTopNum() == null ? Long.MAX_VALUE : queryDTO.getTopNum())
                .forEach(e -> list.add(item(e.getKey(), e.getValue())));
        return DubboResultBuilder.success(list);
    }

    /** 各行政级别（市级、乡镇级、村级）的机构数，再是各调解员库的人员数 */
    @Override
    public DubboResult<ArrayList<UserSimpleCountItem>> queryOrgCountReport(UserReportQueryDTO queryDTO) {
        ArrayList<UserSimpleCountItem> list = new ArrayList<>();
        for (CountDTO level : userReportMapper.countOrgByGradeLevel(queryDTO.getQueryEndTime())) {
            // The mapper returns the grade level's numeric code as the name; it is parsed and
            // replaced by the enum's display name.
            list.add(item(GradeLevelEnum.getEnumByCode(Integer.valueOf(level.getName())).getName(), level.getCount()));
        }
        for (CountDTO lib : userReportMapper.countPersonByLibType(queryDTO.getQueryEndTime())) {
            // Library names are used as the mapper returns them.
            list.add(item(lib.getName(), lib.getCount()));
        }
        return DubboResultBuilder.success(list);
    }

    private static UserSimpleCountItem item(String name, Integer count) {
        UserSimpleCountItem item = new UserSimpleCountItem();
        item.setItemName(name);
        item.setItemCount(count);
        return item;
    }
}
