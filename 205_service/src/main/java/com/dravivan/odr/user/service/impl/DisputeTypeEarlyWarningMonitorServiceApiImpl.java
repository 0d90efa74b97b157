/*
 * Stores and serves early-warning configurations through one mapper: insert, update, lookup by id,
 * delete, suspend toggle and paged listing. Insert and update both run checkUniqueness before
 * assembleDataToAddAndUpdate copies the request onto the entity, so a request that fails the check
 * never reaches insert or updateByPrimaryKey. Lookup, delete and toggle first load the row by
 * primary key and fail through AssertUtils when it is missing. Uniqueness is judged only among
 * rows sharing the same case status and time frame, where "ALL" values and overlapping
 * comma-separated organization ids count as conflicts.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DisputeTypeEarlyWarningMonitorServiceApi;
import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserCustomResultCodeEnum;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;
import com.dravivan.odr.user.dao.mapper.DisputeTypeEarlyWarningMonitorMapper;
import com.dravivan.odr.user.domain.DisputeTypeEarlyWarningMonitor;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class DisputeTypeEarlyWarningMonitorServiceApiImpl implements DisputeTypeEarlyWarningMonitorServiceApi {

	/**
	 * <p>
	 * ClassName: DisputeTypeEarlyWarningMonitorServiceApiImpl
	 * </p>
	 * <p>
	 * Description: 纠纷类型预警配置服务
	 * </p>
	 */
	
	private static final Logger log = LoggerFactory.getLogger(DisputeTypeEarlyWarningMonitorServiceApiImpl.class);
	
	@Resource
	private DisputeTypeEarlyWarningMonitorMapper disputeTypeMapper;

	@Override
	public DubboResult insertData(DisputeTypeEarlyWarningMonitorAddReqDTO request) {
		
		//校验数据的唯一性
		checkUniqueness(request, null);
		
		//组装新增对象的参数
		DisputeTypeEarlyWarningMonitor param = new DisputeTypeEarlyWarningMonitor();
		// The assembly sets status to USED and suspendFlag to false, so every new row starts
		// active and not suspended.
		assembleDataToAddAndUpdate(param, request);
		
		//执行insert操作
		disputeTypeMapper.insert(param);
		
		return DubboResultBuilder.success();
	}
	
	
	@Override
	public DubboResult updateData(DisputeTypeEarlyWarningMonitorAddReqDTO request) {

		//先判断对象id是否是空
		Long id = request.getId();
		// The id is checked first so selectByPrimaryKey is never called with a null key.
		AssertUtils.assertNotNull(id, DubboResultCodeEnums.INTERNAL_ERROR, "更新的id不能为空");
		
		//判断数据库是否有这个id对象
		DisputeTypeEarlyWarningMonitor param = disputeTypeMapper.selectByPrimaryKey(request.getId());
		// The id goes on to checkUniqueness so the row being edited is not counted as its own
		// duplicate.
		AssertUtils.assertNotNull(param, DubboResultCodeEnums.INTERNAL_ERROR, "更新的id不存在");
		
		//校验数据的唯一性
		checkUniqueness(request, id);
		
		//组装更新对象的参数
		assembleDataToAddAndUpdate(param, request);
		
		//执行更新操作
		disputeTypeMapper.updateByPrimaryKey(param);
		
		// updateByPrimaryKey writes every column of param, and since the assembly resets
		// suspendFlag to false, editing a suspended configuration also lifts the suspension.
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> searchData(
			DisputeTypeEarlyWarningMonitorSearchReqDTO request) {

		// 先判断查询id是否存不存在
		DisputeTypeEarlyWarningMonitor obj = disputeTypeMapper.selectByPrimaryKey(request.getId());
		AssertUtils.assertNotNull(obj, DubboResultCodeEnums.INTERNAL_ERROR, "查询id不存在");
		
		//数据封装到返回对象
		DisputeTypeEarlyWarningMonitorInfoResDTO response =  new DisputeTypeEarlyWarningMonitorInfoResDTO();
		// Every field but status is copied, so the response carries the current suspend flag.
		assembleDataResponese(response, obj);
		
		
		return DubboResultBuilder.success(response);
	}

	@Override
	public DubboResult deleteData(DisputeTypeEarlyWarningMonitorSearchReqDTO request) {

		// 先判断删除id是否存在
		DisputeTypeEarlyWarningMonitor obj = disputeTypeMapper.selectByPrimaryKey(request.getId());

		AssertUtils.assertNotNull(obj, DubboResultCodeEnums.INTERNAL_ERROR, "删除id不存在");

		// 执行删除操作
		disputeTypeMapper.delete(obj);

		return DubboResultBuilder.success();

	}

	@Override
	public DubboResult updateSuspendFlagData(DisputeTypeEarlyWarningMonitorSearchReqDTO request) {

		//先判断数据的id
		DisputeTypeEarlyWarningMonitor obj = disputeTypeMapper.selectByPrimaryKey(request.getId());
		AssertUtils.assertNotNull(obj, DubboResultCodeEnums.INTERNAL_ERROR, "查询id不存在");
		
		//获取当前的挂起状态,反转挂起状态
		Boolean bol =obj.getSuspendFlag();
		// The stored flag is inverted, true to false or false to true; a null flag would throw on
		// unboxing.
		obj.setSuspendFlag(!bol);
		
		//执行更新操作
		disputeTypeMapper.updateByPrimaryKey(obj);
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult<PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO>> listData(
			DisputeTypeEarlyWarningMonitorListReqDTO req) {

		//执行查询列表操作
		List<DisputeTypeEarlyWarningMonitorInfoResDTO> list = disputeTypeMapper.listData(req);

		//查询总记录总数
		int total = disputeTypeMapper.listDataCount(req);
		
		//封装分页对象
		PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO> pageInfo =  new PageInfo<>(list, total, req.getPageIndex());
		

		// The page rows and the total come from two separate queries run with the same request,
		// and the page index is passed through unchanged.
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * 
	 * <p>
	 * MethodName: checkUniqueness
	 * </p>
	 * <p>
	 * Description: 唯一校验
	 * 在案件状态、耗时相同的数据中校验是否重复
	 * 校验数据的唯一性:纠纷类型/街道属于横向校验, 机构单独属于一类校验
	 * 
	 * 1.横向唯一性校验
	 * 开启校验时，新数据或已有数据的纠纷类型/街道属于“全部”，即视为重复
	 * 
	 * 2.纵向唯一性校验
	 * 案件状态、耗时相同时，机构（机构名称和id）不能重复
	 * 某一个机构的某个状态耗时超时只能有个预警配置
	 * 
	 * </p>
	 */
	private void checkUniqueness(DisputeTypeEarlyWarningMonitorAddReqDTO request, Long id) {
		
		// 查询案件状态和耗时相同的数据
		Example example = new Example(DisputeTypeEarlyWarningMonitor.class, false);
		// Only rows with the same case status code and time frame code, filtered on status false,
		// are candidates for a conflict.
		example.createCriteria().andEqualTo("caseStatusCode", request.getCaseStatusCode())
				.andEqualTo("timeFrameCode", request.getTimeFrameCode())
				.andEqualTo("status", false);
		List<DisputeTypeEarlyWarningMonitor> list = disputeTypeMapper.selectByExample(example);
		// 去掉修改对象本身
		DisputeTypeEarlyWarningMonitor updateObj = null;
		// On update the loaded row with the same id is dropped, compared by longValue rather than
		// by Long identity; for example, editing id 7 when rows 7 and 9 match leaves only row 9 to
		// compare against.
		if (id != null) {
			for (DisputeTypeEarlyWarningMonitor obj : list) {
				if (obj.getId().longValue() == id.longValue()) {
					updateObj = obj;
					break;
				}
			}
		}
		if (updateObj != null) {
			list.remove(updateObj);
		}
		// 判断是否已经存在
		if (list == null || list.size() == 0) {
			// With no other row in the same case status and time frame, nothing can conflict.
			return;
		}

		// 1.横向校验
		String disputeTypeCode = request.getDisputeTypeCode();
		String areaCode = request.getAreaCode();
		// 纠纷类型开启校验时，进行纠纷类型校验
		if (CheckFlagEnum.CHECK.toString().equalsIgnoreCase(request.getDisputeTypeFlag().toString())) {
			AssertUtils.assertFalse("ALL".equalsIgnoreCase(disputeTypeCode), UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,
					"已经存在重复纠纷类型预警配置");
			for (DisputeTypeEarlyWarningMonitor obj : list) {
				if ("ALL".equalsIgnoreCase(obj.getDisputeTypeCode())) {
					AssertUtils.assertFalse(true, UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,
							"已经存在所有纠纷类型预警配置");
				}
			}
		}
		// 街道开启校验时，进行街道校验
		if (CheckFlagEnum.CHECK.toString().equalsIgnoreCase(request.getAreaCodeFlag().toString())) {
			// Areas follow the same rule under their own check flag, failing with the area result
			// code instead.
			AssertUtils.assertFalse("ALL".equalsIgnoreCase(areaCode), UserCustomResultCodeEnum.NOTICE_AREA_CODE,
					"已经存在重复街道预警配置");
			for (DisputeTypeEarlyWarningMonitor obj : list) {
				if ("ALL".equalsIgnoreCase(obj.getAreaCode())) {
					AssertUtils.assertFalse(true, UserCustomResultCodeEnum.NOTICE_AREA_CODE,
							"已经存在所有街道预警配置");
				}
			}
		}

		// 2.纵向校验
		// 进行机构的校验
		String organizationId = request.getOrganizationId();
		// 校验重复机构Id
		AssertUtils.assertFalse("ALL".equalsIgnoreCase(organizationId), UserCustomResultCodeEnum.ERROR,
				"已经存在重复机构预警配置");
		// Organization checks run whatever the flags are: a new "ALL" already failed above because
		// the list is not empty, an existing "ALL" fails here, and otherwise the id lists must not
		// overlap.
		for (DisputeTypeEarlyWarningMonitor obj : list) {
			AssertUtils.assertFalse("ALL".equalsIgnoreCase(obj.getOrganizationId()), UserCustomResultCodeEnum.ERROR,
					"已经存在所有机构预警配置");

			// The organization names are passed so the error can name the clashing organization.
			checkDataRepeat(organizationId, request.getOrganizationName(), obj.getOrganizationId());
		}
	}

	/**
	 * 
	 * <p>
	 * Title: checkDataRepeat
	 * </p>
	 * <p>
	 * Description:查询具体的重复内容，各项以逗号分隔
	 * </p>
	 * 
	 * @param newObj     新提交的数据
	 * @param newObjName 新提交数据对应的名字
	 * @param oldObj     旧的相同数据
	 */
	private void checkDataRepeat(String newObj, String newObjName, String oldObj) {
		// Each comma-separated new id is looked up by exact string match in the old list, with no
		// trimming. Names are matched to ids by position, so the name list needs at least as many
		// entries as the id list. Example: new "12,15" with names "A,B" against old "15,20": 12
		// passes, then 15 is found and the message names "B".
		String[] newObjArray = newObj.split(",");
		String[] newObjNameArray = newObjName.split(",");
		String[] oldObjArray = oldObj.split(",");
		List<String> oldObjList = Arrays.asList(oldObjArray);
		for (int i = 0; i < newObjArray.length; i++) {
			AssertUtils.assertFalse(oldObjList.contains(newObjArray[i]), UserCustomResultCodeEnum.ERROR,
					"已经存在" + newObjNameArray[i] + "对应的预警配置");
		}
	}

	/**
	 * 
	 * <p>
	 * MethodName: assembleDataToAddAndUpdate
	 * </p>
	 * <p>
	 * Description: 组装新增和更新的数据
	 * </p>
	 */
	private void assembleDataToAddAndUpdate(DisputeTypeEarlyWarningMonitor param,
			DisputeTypeEarlyWarningMonitorAddReqDTO request) {
		
		// On update the request id equals the id the row was loaded by, so the primary key is
		// unchanged.
		param.setId(request.getId());
		param.setAreaName(request.getAreaName());
		param.setAreaCode(request.getAreaCode());
		param.setOrganizationId(request.getOrganizationId());
		param.setOrganizationName(request.getOrganizationName());
		param.setDisputeTypeCode(request.getDisputeTypeCode());
		param.setDisputeTypeName(request.getDisputeTypeName());
		param.setCaseStatusCode(request.getCaseStatusCode());
		param.setCaseStatusName(request.getCaseStatusName());
		param.setCaseNumber(request.getCaseNumber());
		param.setTimeFrameCode(request.getTimeFrameCode());
		param.setTimeFrameName(request.getTimeFrameName());
		param.setSendOrganizationAdministratorFlag(request.getSendOrganizationAdministratorFlag());
		param.setSendMobiliePhone(request.getSendMobiliePhone());
		param.setDayNumber(request.getDayNumber());
		// Both insert and update force the row active and unsuspended, whatever it held before.
		param.setStatus(StatusEnum.USED.getCode());
		param.setSuspendFlag(false);
	}

	/**
	 * 
	 * <p>
	 * MethodName: assembleDataResponese
	 * </p>
	 * <p>
	 * Description: 组装返回数据
	 * </p>
	 */
	private void assembleDataResponese 
			(DisputeTypeEarlyWarningMonitorInfoResDTO param, DisputeTypeEarlyWarningMonitor request) {
		// status is not copied into the response.
		param.setId(request.getId());
		param.setAreaName(request.getAreaName());
		param.setAreaCode(request.getAreaCode());
		param.setOrganizationId(request.getOrganizationId());
		param.setOrganizationName(request.getOrganizationName());
		param.setDisputeTypeCode(request.getDisputeTypeCode());
		param.setDisputeTypeName(request.getDisputeTypeName());
		param.setCaseStatusCode(request.getCaseStatusCode());
		param.setCaseStatusName(request.getCaseStatusName());
		param.setCaseNumber(request.getCaseNumber());
		param.setTimeFrameCode(request.getTimeFrameCode());
		param.setTimeFrameName(request.getTimeFrameName());
		param.setSendOrganizationAdministratorFlag(request.getSendOrganizationAdministratorFlag());
		param.setSendMobiliePhone(request.getSendMobiliePhone());
		param.setSuspendFlag(request.getSuspendFlag());
		param.setDayNumber(request.getDayNumber());	
	}

}
