/*
 * Exposes manual trigger endpoints under /mastiff/datareport that an operator calls to re-push
 * cases, mediators, organizations and platform statistics. Each endpoint hands its request
 * parameters to one of five injected service clients, splitting comma lists first in some cases.
 * Most endpoints return a bare success result once the delegate call returns; only pushFeiSuCase
 * and type 4 of pushSyzlReport pass on what the delegate produced. The type-driven endpoints pick
 * which call runs by matching a string code, and a code that matches nothing makes no call but
 * still reports success. No state is kept between requests beyond the injected clients.
 */
package com.dravivan.odr.mastiff.controller.sjzx;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.api.zaltanex.ZaltaNexPlatformServiceApi;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexInfoPushTaskApi;
import com.dravivan.odr.user.api.OrgDataInportApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("sjzxDataReportController")
@RequestMapping("/mastiff/datareport")
@Api(value = "最高院-数据上报接口",tags = {"最高院-数据上报接口"})
public class DataReportController {

    private static final Logger log = LoggerFactory.getLogger(DataReportController.class);

    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Resource
    private ZaltanexInfoPushTaskApi zaltanexInfoPushTaskApi;

    @Resource
    OrgDataInportApi orgDataInportApi;

    @Resource
    ZaltaNexPlatformServiceApi zaltaNexPlatformServiceApi;
    
    @Resource
    PullTdhService pullTdhService;

    // endDate and the comma-separated ids go to the delegate as raw strings, so the delegate alone
    // decides how to parse them.
    @PostMapping("/pushwjfcaseinfo")
    @ApiOperation(value = "微解纷手动推送已结案件", tags = {"微解纷手动推送已结案件"})
    public APIResult pushwjfcaseinfo(@ApiParam("结案日期 eg:2020-12-05") String endDate,
                                     @ApiParam("微解纷推送的案件id，以,隔开") String ids){
        log.info("微解纷手动推送已结案件,endDate:{},ids:{}",endDate,ids);
        zaltanexInfoPushTaskApi.thirdCourtDataPushByCondition(endDate,ids);
        return APIResult.success();
    }

    // ids and startTime are forwarded in the order the delegate takes them, but only ids reaches
    // the log.
    @PostMapping("/pushwjfnotendcaseinfo")
    @ApiOperation(value = "微解纷手动推送未结案件", tags = {"微解纷手动推送未结案件"})
    public APIResult pushWjfNotEndCaseInfo(@ApiParam("微解纷推送的案件id，以,隔开") String ids,
                                           @ApiParam("立案开始日期 eg:2020-12-05") String startTime){
        log.info("微解纷手动推送未结案件参数ids：{}",ids);
        zaltanexInfoPushTaskApi.thirdCourtDataNotEndPush(ids,startTime);
        return APIResult.success();
    }

    @PostMapping("/disposeRepeatPushCase")
    @ApiOperation(value = "微解纷已结案件上报重复问题处理", tags = {"微解纷已结案件上报重复问题处理"})
    public APIResult disposeRepeatPushCase(@ApiParam("微解纷推送的案件id，以,隔开") String ids){
        log.info("=======微解纷重复问题案件参数 ids:{}" , ids);
        zaltanexInfoPushTaskApi.disposeRepeatPushCase(ids);
        return APIResult.success();
    }

    // Type "1" splits mediatorIds into a list and pushes with the given date, while type "2" sends
    // courtCode and the unsplit id string for deletion.
    @PostMapping("/pushMediator")
    @ApiOperation(value = "手动推送调解员", tags = {"手动推送调解员"})
    public APIResult pushMediator(@ApiParam("1:直接触发,2:上报删除") String type, Date date,
                                  @ApiParam("法院代码") String courtCode,
                                  @ApiParam("调解员id，以,隔开") String mediatorIds){
        // The two type checks are independent ifs, so any value other than "1" or "2" (including
        // null) skips both and still returns success.
        if ("1".equals(type)){
            List<String> userIds = new ArrayList<>();
            // Null or empty mediatorIds leaves the list empty rather than null; String.split drops
            // trailing empties, so "a,b," gives [a, b] but ",a" gives ["", a].
            if (!StringUtils.isEmpty(mediatorIds)){
                Collections.addAll(userIds, mediatorIds.split(","));
            }
            zaltanexInfoPushTaskApi.pushMediator(userIds,date);
        }
        if ("2".equals(type)){
            zaltanexInfoPushTaskApi.pushDeleteMediator(courtCode,mediatorIds);
        }
        return APIResult.success();
    }

    // orgIds is optional; when it is missing or empty an empty list is pushed, and "o1,o2" becomes
    // two entries.
    @PostMapping("/pushOrganization")
    @ApiOperation(value = "手动推送调解机构", tags = {"手动推送调解机构"})
    public APIResult pushOrganization(@RequestParam(value = "orgIds",required = false) String orgIds){
        List<String> orgList = new ArrayList<>();
        if (!StringUtils.isEmpty(orgIds)){
            Collections.addAll(orgList, orgIds.split(","));
        }
        zaltanexInfoPushTaskApi.pushOrganization(orgList);
        return APIResult.success();
    }

    @PostMapping("/pushFeiSuCase")
    @ApiOperation(value = "手动推送非诉案件", tags = {"手动推送非诉案件"})
    public APIResult pushFeiSuCase(@ApiParam("案件id") Long caseId){
        log.info("=======手动推送非诉案件 caseid:{}",caseId);
        return APIResult.success(pushFeiSuApi.pushCaseById(caseId,"PEOPLE_MEDIATION"));
    }

    @PostMapping("/pushSyzlReport")
    @ApiOperation(value = "手动推送调解员", tags = {"手动推送调解员"})
    public APIResult pushSyzlReport(@ApiParam("1:机构,2:调解员,3:案件,4:初始化微解纷rsaKey,5:删除案件")String type,
                                    @ApiParam("机构ID")String orgIds,
                                    @ApiParam("案件ID")String lawCaseIds){
        if ("1".equals(type)){
            zaltanexInfoPushTaskApi.syzlOrganReport("push_test",orgIds);
        }
        if ("2".equals(type)){
            zaltanexInfoPushTaskApi.syzlUserReport("push_test",orgIds);
        }
        if ("3".equals(type)) {
            zaltanexInfoPushTaskApi.syzlCaseReport("push_test", orgIds, lawCaseIds);
        }
        // Only this branch returns the delegate's own APIResult instead of a plain success.
        if ("4".equals(type)) {
            return zaltanexInfoPushTaskApi.syzlInitConfig("push_test", orgIds);
        }
        if ("5".equals(type)) {
            zaltanexInfoPushTaskApi.syzlCaseDelete(lawCaseIds);
        }
        return APIResult.success();
    }

    @PostMapping("/replenishSyzl")
    @ApiOperation(value = "补充诉源治理", tags = {"补充诉源治理"})
    public APIResult replenishSyzl(@ApiParam("法庭编号拼接字符串") String ftbhs,
                                   @ApiParam("caseMeeting表id拼接字符串") String caseMeetingIds,
                                   @ApiParam("是否强制复制") Boolean copy){
        // copy stays null when the request omits it, and it is forwarded unchanged, like the two
        // joined id strings.
        zaltanexInfoPushTaskApi.replenishSyzl(ftbhs,caseMeetingIds,copy);
        return APIResult.success();
    }

    @PostMapping("/importSyzlOrganUser")
    @ApiOperation(value = "导入诉源治理机构及人员", tags = {"导入诉源治理机构及人员"})
    public APIResult importSyzlOrganUser(@ApiParam("1:机构,2:调解员") String type,
                                         @ApiParam("文件名称") String name){
        log.info("导入诉源治理机构及人员,type:{},name:{}",type,name);
        // type and the file name are passed straight through; this endpoint does no parsing or
        // checking of its own.
        orgDataInportApi.organImportService(type,name);
        return APIResult.success();
    }
    
    @GetMapping("/platformConstruction")
    @ApiOperation(value = "推送平台机构建设情况", tags = {"推送平台机构建设情况"})
    public APIResult platformConstruction(String courtCodes){
        zaltaNexPlatformServiceApi.platformConstruction(courtCodes);
        return APIResult.success();
    }

    @GetMapping("/platformCourtLoginCount")
    @ApiOperation(value = "法院登录次数上报接口", tags = {"法院登录次数上报接口"})
    public APIResult platformCourtLoginCount(String courtCodes){
        zaltaNexPlatformServiceApi.platformCourtLoginCount(courtCodes);
        return APIResult.success();
    }

    // citeCaseId is forwarded unchecked, and success is returned once the pull service call comes
    // back.
    @GetMapping("/pullAttachmentFromTdh")
    @ApiOperation(value = "从通达海重新获取卷宗", tags = {"从通达海重新获取卷宗"})
    public APIResult pullAttachmentFromTdh(String citeCaseId){
        pullTdhService.pullAttachmentFromTdh(citeCaseId);
        return APIResult.success();
    }
}
