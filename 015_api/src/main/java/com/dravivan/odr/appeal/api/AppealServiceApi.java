/*
 * Declares the HTTP contract mounted under /appeal/appeal for editing, auditing, querying and
 * deleting appeals and their related records. Every method is a POST that produces JSON and
 * returns a DubboResult wrapper, and the implementing class supplies all behaviour. Most methods
 * take a JSON body DTO, while the two finish-audit lookups each take a single Long request
 * parameter instead. Bean validation of a parameter runs only where it is marked @Valid, so the
 * first seven body endpoints bind their bodies without that check.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.CommonAppealNoDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayApplyAuditReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyJoinHandleReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CallUserInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealPropertyReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditExpertedOrgAndMediatorReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SetAppealDifficultyReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealApplyJoinHandleResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealfinishAuditResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 诉访件相关
 */
@RestController
@RequestMapping("/appeal/appeal")
public interface AppealServiceApi {

    @RequestMapping(value = "/editAppealProperty", method = RequestMethod.POST, produces = "application/json")
    DubboResult editAppealProperty(@RequestBody EditAppealPropertyReqDTO reqDTO);



    @RequestMapping(value = "/editExpectedOrgAndMediator", method = RequestMethod.POST, produces = "application/json")
    DubboResult editExpectedOrgAndMediator(@RequestBody EditExpertedOrgAndMediatorReqDTO reqDTO);


    /**
     * Shares CommonAppealNoDTO with chanchengReturnAppeal below, so both endpoints identify the
     * appeal through the same body shape.
     */
    @RequestMapping(value = "/setStatusAfterSyncChancheng", method = RequestMethod.POST, produces = "application/json")
    DubboResult setStatusAfterSyncChancheng(@RequestBody CommonAppealNoDTO dto);


    @RequestMapping(value = "/chanchengReturnAppeal", method = RequestMethod.POST, produces = "application/json")
    DubboResult chanchengReturnAppeal(@RequestBody CommonAppealNoDTO dto);


    @RequestMapping(value = "/setAppealDifficulty", method = RequestMethod.POST, produces = "application/json")
    DubboResult setAppealDifficulty(@RequestBody SetAppealDifficultyReqDTO reqDTO);


    @RequestMapping(value = "/applyJoinHandle", method = RequestMethod.POST, produces = "application/json")
    DubboResult applyJoinHandle(@RequestBody ApplyJoinHandleReqDTO reqDTO);


    /**
     * Unlike the write endpoints around it, this one declares a typed AppealApplyJoinHandleResDTO
     * payload.
     */
    @RequestMapping(value = "/getApplyJoinHandle", method = RequestMethod.POST, produces = "application/json")
    DubboResult<AppealApplyJoinHandleResDTO> getApplyJoinHandle(@RequestBody GetAuditInfoReqDTO reqDTO);


    @RequestMapping(value = "/auditJoinHandle", method = RequestMethod.POST, produces = "application/json")
    DubboResult auditJoinHandle(@Valid @RequestBody DelayApplyAuditReqDTO reqDTO);


    @RequestMapping(value = "/getAppealFinishAudit", method = RequestMethod.POST, produces = "application/json")
    DubboResult<AppealfinishAuditResDTO> getAppealFinishAudit(@RequestParam(value = "appealId") Long appealId);


    /**
     * Returns the same result type as getAppealFinishAudit but is keyed by a parameter named id
     * rather than appealId.
     */
    @RequestMapping(value = "/getAppealFinishAuditById", method = RequestMethod.POST, produces = "application/json")
    DubboResult<AppealfinishAuditResDTO> getAppealFinishAuditById(@RequestParam(value = "id") Long id);


    @RequestMapping(value = "/auditAppealFinish", method = RequestMethod.POST, produces = "application/json")
    DubboResult auditAppealFinish(@Valid @RequestBody DelayApplyAuditReqDTO reqDTO);


    @RequestMapping(value = "/generateAppealFinishAudit", method = RequestMethod.POST, produces = "application/json")
    DubboResult generateAppealFinishAudit(@Valid @RequestBody AppealGetReqDTO reqDTO);


    @RequestMapping(value = "/receiveCallUserInfo", method = RequestMethod.POST, produces = "application/json")
    DubboResult receiveCallUserInfo(@Valid @RequestBody CallUserInfoReqDTO reqDTO);

    /**
     * The same CallUserInfoReqDTO type serves as both the request body and the response payload.
     */
    @RequestMapping(value = "/getCallUserInfo", method = RequestMethod.POST, produces = "application/json")
    DubboResult<CallUserInfoReqDTO> getCallUserInfo(@Valid @RequestBody CallUserInfoReqDTO reqDTO);

    /**
     * Declared to return a concrete ArrayList, so an implementation must produce that class rather
     * than any List.
     */
    @RequestMapping(value = "/getAppealFlowByAppealId", method = RequestMethod.POST, produces = "application/json")
    DubboResult<ArrayList<AppealFlowResDTO>> getAppealFlowByAppealId(@Valid @RequestBody AppealGetReqDTO reqDTO);

    /**
     * [根据案件id删除诉访件及所关联的数据]
     */
    @RequestMapping(value = "/deleteAppeal", method = RequestMethod.POST, produces = "application/json")
    DubboResult deleteAppeal(@Valid @RequestBody AppealGetReqDTO reqDTO);
    /**
     * [根据案件编号获取案件信息]
     */
    @RequestMapping(value = "/getAppealInfo", method = RequestMethod.POST, produces = "application/json")
    DubboResult<AppealInfoResDTO> getAppealInfo(@Valid @RequestBody AppealGetReqDTO reqDTO);

}
