/*
 * Exposes manual POST triggers for data-reporting jobs: each endpoint logs or checks its
 * parameters, hands them to one of three injected APIs and returns a result. Most work goes to
 * zaltanexInfoPushTaskApi, the non-litigation case push goes to pushFeiSuApi, and the file import
 * goes to orgDataInportApi. Comma-separated id strings are passed through unparsed, and the
 * controller keeps no state of its own.
 */
package com.dravivan.odr.mastiff.controller.sjzx;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexInfoPushTaskApi;
import com.dravivan.odr.user.api.OrgDataInportApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description:数据上报
 */
@RestController
@RequestMapping("/mastiff/datareport")
@Api(value = "最高院-数据上报接口", tags = "最高院-数据上报接口")
public class DataReportController {

	private static final Logger log = LoggerFactory.getLogger(DataReportController.class);

	@Resource
	private PushFeiSuApi pushFeiSuApi;

	@Resource
	private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;
	
	@Resource
	OrgDataInportApi orgDataInportApi;


	/**
	 * @param endDate 结案日期
	 * @description: 微解纷手动推送已结案件
	 */
	@PostMapping("/pushwjfcaseinfo")
	@ApiOperation(value = "微解纷手动推送已结案件", tags = "微解纷手动推送已结案件")
	public APIResult pushwjfcaseinfo(@ApiParam("结案日期 eg:2020-12-05") String endDate,@ApiParam("微解纷推送的案件id，以,隔开") String ids) {
		log.info("微解纷手动推送已结案件,endDate:{},ids:{}", endDate,ids);
		//推送已结案人调解员数据到新时云
		zaltanexInfoPushTaskApi.thirdCourtDataPushByCondition(endDate,ids);
		return APIResult.success();
	}


	@PostMapping("/pushwjfnotendcaseinfo")
	@ApiOperation(value = "微解纷手动推送未结案件", tags = "微解纷手动推送未结案件")
	public APIResult pushWjfNotEndCaseInfo(@ApiParam("微解纷推送的案件id，以,隔开") String ids,@ApiParam("立案开始日期 eg:2020-12-05") String startTime) {
		log.info("微解纷手动推送未结案件参数ids：{}",ids);
		zaltanexInfoPushTaskApi.thirdCourtDataNotEndPush(ids, startTime);
		return APIResult.success();
	}

	/**
	 * @description 微解纷手动推送重复已结案件
	 */
	@PostMapping("/disposeRepeatPushCase")
	@ApiOperation(value = "微解纷已结案件上报重复问题处理", tags = "微解纷已结案件上报重复问题处理")
	public APIResult disposeRepeatPushCase(@ApiParam("微解纷推送的案件id，以,隔开") String ids) {
		log.info("=======微解纷重复问题案件参数 ids:{}", ids);
		zaltanexInfoPushTaskApi.disposeRepeatPushCase(ids);
		return APIResult.success();
	}

	@PostMapping("/pushMediator")
	@ApiOperation(value = "手动推送调解员", tags = "手动推送调解员")
	public APIResult pushMediator(@ApiParam("1:直接触发,2:上报删除") String type,@ApiParam("法院代码") String courtCode,@ApiParam("调解员id，以,隔开") String mediatorIds) {
		// type is compared against string literals with equals, so a null or unknown type runs
		// neither branch and still returns success; for example, type=3 does nothing.
		if("1".equals(type)){
			zaltanexInfoPushTaskApi.pushMediator();
		}
		if("2".equals(type)){
			zaltanexInfoPushTaskApi.pushDeleteMediator(courtCode,mediatorIds);
		}
		return APIResult.success();
	}

	@PostMapping("/pushOrganization")
	@ApiOperation(value = "手动推送调解机构", tags = "手动推送调解机构")
	public APIResult pushOrganization() {
		zaltanexInfoPushTaskApi.pushOrganization();
		return APIResult.success();
	}

	@PostMapping("/pushFeiSuCase")
	@ApiOperation(value = "手动推送非诉案件", tags = "手动推送非诉案件")
	public APIResult pushFeiSuCase(@ApiParam("案件id") Long caseId) {
		log.info("=======手动推送非诉案件 caseid:{}",caseId);
		// Unlike the other pushes, this one wraps the API's return value in the success result;
		// the case source type is fixed to PEOPLE_MEDIATION.
		return APIResult.success(pushFeiSuApi.pushCaseById(caseId, "PEOPLE_MEDIATION"));
	}

	@PostMapping("/pushSyzlReport")
	@ApiOperation(value = "手动推送调解员", tags = "手动推送调解员")
	public APIResult pushSyzlReport(@ApiParam("1:机构,2:调解员,3:案件,4:初始化微解纷rsaKey") String type,@ApiParam("机构ID") String orgIds,@ApiParam("案件ID") String lawCaseIds) {
		// All four branches pass the fixed tag push_test, and orgIds goes to every type, while
		// lawCaseIds is only used when type is 3.
		if("1".equals(type)){
			zaltanexInfoPushTaskApi.syzlOrganReport("push_test",orgIds);
		}
		if("2".equals(type)){
			zaltanexInfoPushTaskApi.syzlUserReport("push_test",orgIds);
		}
		if("3".equals(type)){
			zaltanexInfoPushTaskApi.syzlCaseReport("push_test",orgIds,lawCaseIds);
		}
		if("4".equals(type)){
			// Type 4 returns the API's own APIResult rather than a plain success, so its outcome
			// reaches the caller.
			return zaltanexInfoPushTaskApi.syzlInitConfig("push_test",orgIds);
		}
		return APIResult.success();
	}
	@PostMapping("/replenishSyzl")
	@ApiOperation(value = "补充诉源治理", tags = "补充诉源治理")
	public APIResult replenishSyzl(@ApiParam("法庭编号拼接字符串") String ftbhs,@ApiParam("caseMeeting表id拼接字符串") String caseMeetingIds,@ApiParam("是否强制复制")
			Boolean copy) {

		// copy is a boxed Boolean and is forwarded unchanged, so an omitted parameter arrives as
		// null.
		zaltanexInfoPushTaskApi.replenishSyzl(ftbhs,caseMeetingIds,copy);
		return APIResult.success();
	}

	@PostMapping("/importSyzlOrganUser")
	@ApiOperation(value = "导入诉源治理机构及人员", tags = "导入诉源治理机构及人员")
	public APIResult importSyzlOrganUser(@ApiParam("1:机构,2:调解员") String type,@ApiParam("文件名称")String name) {
		log.info("导入诉源治理机构及人员,type:{},name:{}",type,name);
		// Per the parameter docs, type selects organisations (1) or mediators (2), and name is the
		// file name passed to the importer; nothing is validated here.
		orgDataInportApi.organImportService(type, name);
		return APIResult.success();
	}
}
