/*
 * Static helpers for the report jobs: one picks a comma-separated part of a job parameter, and the
 * other appends yyyy-MM-dd days between two dates to a list the caller owns.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;

import java.time.LocalDate;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ReportJobUtil {

    /**
     * 根据 输入参数的分隔符 和 索引 获取字符串
     * @param jobParam
     * @param idx
     */
    public static String getParamWithCommaSeparatorByIndex(final String jobParam,final int idx){
        // An index of 0 or below returns the whole parameter. A blank parameter, one with no
        // comma, or an index past the parts gives null, so for app,d1 index 1 gives d1 and index 2
        // gives null.
        if(idx<1)
        {
            return jobParam;
        }
        if(StringUtils.isBlank(jobParam) || !jobParam.contains(",")){
            return null;
        }
        String[] split = jobParam.split(",");
        return split.length>=idx+1?split[idx]:null;
    }

    /**
     * 按照结束日期的条件 计算日期集合数
     * @param startDate 开始日期 格式：yyyy-MM-dd
     * @param endDate 结束日期 格式：yyyy-MM-dd
     * @param dateList 日期集合
     */
    public static void getBizDateListByEndDate(final String startDate,final String endDate,final List<String> dateList){
        try {
            LocalDate startLocalDate = Java8DateUtils.getLocalDate(startDate);
            LocalDate endLocalDate = Java8DateUtils.getLocalDate(endDate);
            // If start is after end, the two are swapped and each moved back one day. Start on the
            // 5th and end on the 2nd become the 1st and the 4th, so the loop adds the 2nd to the
            // 4th.
            if(startLocalDate.compareTo(endLocalDate) > 0){
                // 开始时间比结束时间靠后的交换
                LocalDate temp = startLocalDate;
                startLocalDate = endLocalDate.minusDays(1);
                endLocalDate = temp.minusDays(1);
            }
            // Equal days add nothing, and the start day itself is never added here. Start on the
            // 1st and end on the 3rd appends the 2nd and the 3rd.
            if(startLocalDate.compareTo(endLocalDate) != 0){
                boolean flag = true;
                int add = 1;
                while(flag){
                    LocalDate plusDays = startLocalDate.plusDays(add);
                    String string = plusDays.toString();
                    dateList.add(string);
                    add++;
                    if(plusDays.compareTo(endLocalDate) == 0){
                        flag = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or the loop is reported through AssertUtils as
            // PARAM_ERROR, asking for yyyy-MM-dd dates.
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "请按照格式[yyyy-MM-dd]输入开始结束日期!");
        }
    }

}
