/*
 * Validates request arguments before any method annotated with ParamAspect runs, choosing the
 * checks from the annotation's type and the class of the first argument. For WorkRegisterDTO,
 * types "1" and "4" check the fields the record's kind needs, "4" also needs an id, and "2" needs
 * only the id. For WorkRegisterParamDTO with type "3", it checks paging and fills startTime and
 * endTime from a named interval, so the target method sees a changed DTO. Any other pairing of
 * type and argument passes through with no checks.
 */
package com.dravivan.odr.usergateway.annotation.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.usergateway.annotation.ParamAspect;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 
 * @Description: 工作人员界面工作浏览 添加的校验
 */
@Component
@Aspect
@Order(1)
public class ParamAdvice {

	/**
	 * Declared but not written to anywhere in this class.
	 */
	private static final Logger log = LoggerFactory.getLogger(ParamAdvice.class);

	/**
	 * Matches every method carrying ParamAspect, wherever it is declared.
	 */
	@Pointcut(value = "@annotation(com.dravivan.odr.usergateway.annotation.ParamAspect)")
	public void pointCut() {
	}

	/**
	 * Binding paramAspect hands the matched method's annotation instance to the advice, so its
	 * type() value can be read for each call.
	 */
	@Before(value = "pointCut() && @annotation(paramAspect)")
	public void doBefore(JoinPoint joinPoint, ParamAspect paramAspect) {
		// 获取校验类型
		String type = paramAspect.type();

		// 参数为WorkRegisterDTO 校验
		if (joinPoint.getArgs()[0] instanceof WorkRegisterDTO && ("1".equals(type) || "4".equals(type))) {
			// The annotated method must take at least one argument, because index 0 is read with
			// no length check.
			WorkRegisterDTO dto = (WorkRegisterDTO) joinPoint.getArgs()[0];
			// Type "4" adds the id check on top of the field checks it shares with type "1".
			if ("4".equals(type)) {
				AssertUtils.assertTrue(null != dto.getId(), DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
			}
			// StringUtils.isNotEmpty rejects null and "" but accepts whitespace, so " " passes as
			// a name, site, case number or content. Name, site and registerTime are required in
			// both branches.
			if ("巡回审判".equals(dto.getType())) {
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getName()), DubboResultCodeEnums.PARAM_ERROR, "工作名称不能为空");
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getUndertakeDepartment()), DubboResultCodeEnums.PARAM_ERROR, "承办部门不能为空");
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getSite()), DubboResultCodeEnums.PARAM_ERROR, "站点不能为空");
				AssertUtils.assertTrue(null != dto.getRegisterTime(), DubboResultCodeEnums.PARAM_ERROR, "时间不能为空");
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getCaseNo()), DubboResultCodeEnums.PARAM_ERROR, "案号不能为空");
				AssertUtils.assertTrue(null != dto.getPartyNum(), DubboResultCodeEnums.PARAM_ERROR, "当事人人数不能为空");
				AssertUtils.assertTrue(null != dto.getAudienceNum(), DubboResultCodeEnums.PARAM_ERROR, "旁听人数不能为空");
			} else {
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getName()), DubboResultCodeEnums.PARAM_ERROR, "工作名称不能为空");
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getSite()), DubboResultCodeEnums.PARAM_ERROR, "站点不能为空");
				AssertUtils.assertTrue(null != dto.getRegisterTime(), DubboResultCodeEnums.PARAM_ERROR, "时间不能为空");
				AssertUtils.assertTrue(null != dto.getParticipationNum(), DubboResultCodeEnums.PARAM_ERROR, "参与人数不能为空");
				AssertUtils.assertTrue(StringUtils.isNotEmpty(dto.getContent()), DubboResultCodeEnums.PARAM_ERROR, "活动内容不能为空");
			}
		} else if (joinPoint.getArgs()[0] instanceof WorkRegisterDTO && "2".equals(type)) {
			// Type "2" checks only the id and no other field.
			WorkRegisterDTO dto = (WorkRegisterDTO) joinPoint.getArgs()[0];
			AssertUtils.assertTrue(null != dto.getId(), DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
		} else if (joinPoint.getArgs()[0] instanceof WorkRegisterParamDTO && "3".equals(type)) {
			// 参数为WorkRegisterParamDTO 校验
			WorkRegisterParamDTO parm = (WorkRegisterParamDTO) joinPoint.getArgs()[0];
			// Paging fields are required even when no time interval is given.
			AssertUtils.assertTrue(null != parm.getPageIndex(), DubboResultCodeEnums.PARAM_ERROR, "当前页码不能为空");
			AssertUtils.assertTrue(null != parm.getPageSize(), DubboResultCodeEnums.PARAM_ERROR, "每页记录数不能为空");
			// A new formatter on each call means no SimpleDateFormat instance is shared between
			// concurrent requests.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String startTime = null;
			String endTime = null;
			// A null or empty interval leaves any startTime and endTime sent by the client
			// untouched.
			if (parm.getTimeInterval() != null && !"".equals(parm.getTimeInterval())) {
				if ("本周".equals(parm.getTimeInterval())) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					// 周一作为一周的第一天，避免周日时取到下周
					cal.setFirstDayOfWeek(Calendar.MONDAY);
	                // With Monday as the first day, setting DAY_OF_WEEK moves the calendar to the
	                // Monday of the current week.
	                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
	                startTime = sdf.format(cal.getTime());
	                // Monday plus 6 days gives that week's Sunday, and Calendar rolls the date
	                // into the next month or year if needed.
	                cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 6);
	                endTime = sdf.format(cal.getTime());
				} else if ("本月".equals(parm.getTimeInterval())) {
					//获取当前月第一天：
			        Calendar calStart = Calendar.getInstance();
			        calStart.add(Calendar.MONTH, 0);
			        calStart.set(Calendar.DAY_OF_MONTH, 1);
			        startTime = sdf.format(calStart.getTime());
			        //获取当前月最后一天
			        Calendar calEnd = Calendar.getInstance();
			        calEnd.add(Calendar.MONTH, 1);
			        // Day 0 of a month is the last day of the month before. Moving forward a month
			        // first and then taking day 0 lands on the last day of the current month, such
			        // as the 28th in a non-leap February.
			        calEnd.set(Calendar.DAY_OF_MONTH, 0);
			        endTime=sdf.format(calEnd.getTime());
				}else if("本年".equals(parm.getTimeInterval())) {
					Calendar calendar = Calendar.getInstance();
					// The year strings are built by hand and do not go through sdf.
					startTime = calendar.get(Calendar.YEAR)+"-01-01";
					endTime= calendar.get(Calendar.YEAR)+"-12-31";
				}
				// An interval that is non-empty but matches none of the three names sets both
				// fields to null, replacing what the request carried.
				parm.setStartTime(startTime);
				parm.setEndTime(endTime);
			}
		}
	}
}
