/*
 * Fills display fields of a mediation list response: the court callback type and sequence from a
 * suit result, and which transfer buttons a manager sees for a case. Both static helpers write
 * straight into the passed response and return nothing. The instance method returns a 0/1 transfer
 * flag from role and progress alone. In the direct comparisons, progress codes are matched to enum
 * names ignoring case, while role types must match exactly.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PersonalCenterServiceImplContent {

    private static final Logger log = LoggerFactory.getLogger(PersonalCenterServiceImplContent.class);

    /**
     * 处理司法回调相关数据
     * @param tdhSuitRes
     * @param res
     */
    public static void setCallBackData(TdhSuitResDTO tdhSuitRes, MediationResponseDTO res) {
        // A null suit result leaves the callback fields untouched, so they keep whatever the
        // response already held.
        if (tdhSuitRes != null) {
            res.setCallbackType(tdhSuitRes.getApplyType());
            String seq = tdhSuitRes.getOnlineSeq();
            // When the online sequence is blank, a fixed placeholder meaning "court filing in
            // progress" is shown instead.
            if (StringUtils.isBlank(seq)) {
                res.setCallbackSeq("法院立案中");
            } else {
                res.setCallbackSeq(tdhSuitRes.getOnlineSeq());
            }
        }
    }
    /**
     * 查询列表处理显示按钮信息
     *  1. 是否显示转移按钮
     *  2. 是否允许向下、向上转移
     * @param reqDTO
     * @param responseDTO
     */
    public static void checkShowButton(MediationListReqDTO reqDTO, MediationResponseDTO responseDTO){
        List<OrgRoleTypeEnum> secondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG,OrgRoleTypeEnum.SECOND_ROLE_PROFESSION);
        List<CaseProgressEnum> caseProgressEnumList = Arrays.asList(CaseProgressEnum.APPLY,CaseProgressEnum.WAIT);
        //是否具有向下转移权利（APPLY 状态）
        List<OrgRoleTypeEnum> maxWithSecondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG,OrgRoleTypeEnum.MAX_ROLE);
        //区域管理员 OR 中心管理员 是否可以显示按钮
        Boolean manager = RoleTypeEnum.AREA_MANAGE.name().equals(reqDTO.getRoleType()) || RoleTypeEnum.ORG_MANAGE.name().equals(reqDTO.getRoleType());
        // Transfer is shown only to an area or org manager, with progress checked against
        // APPLY/WAIT and the org role against the two second-level roles in "or" mode; otherwise 0
        // is set, so the flag is always written.
        if(manager && CaseProgressEnum.checkProgress(caseProgressEnumList, responseDTO.getCurrentProgressCode(), "or") && OrgRoleTypeEnum.checkProgress(secondList, responseDTO.getOrgRoleType(),"or")){
            responseDTO.setShowTransfer(1);
        }else{
            responseDTO.setShowTransfer(0);
        }
        // allowDown is only ever set to true here and never reset, so a false value comes from the
        // response's prior state.
        if(manager && CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getCurrentProgressCode()) && OrgRoleTypeEnum.checkProgress(maxWithSecondList, responseDTO.getOrgRoleType(),"or")){
            responseDTO.setAllowDown(true);
        }
        // Upward transfer needs APPLY or WAIT, no assigned mediator, and a non-empty org role
        // other than MAX_ROLE; e.g. a manager with WAIT, no mediator and SECOND_ROLE_ORG gets
        // allowUp true.
        if(manager && (CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getCurrentProgressCode()) || CaseProgressEnum.WAIT.name().equalsIgnoreCase(responseDTO.getCurrentProgressCode())) && responseDTO.getMediatorId() == null && !OrgRoleTypeEnum.MAX_ROLE.name().equals(responseDTO.getOrgRoleType()) && !StringUtils.isEmpty(responseDTO.getOrgRoleType())){
            responseDTO.setAllowUp(true);
        }
    }
    /**
     * @Description   查询是否显示转移或者向上转移按钮
     * @Param 角色职责，进行状态
     */
    public int checkShowTransfer(String roleType,String currentProgressCode){
        // Only AREA_MANAGE qualifies here and the org role is not checked; ("AREA_MANAGE",
        // "apply") returns 1, ("ORG_MANAGE", "APPLY") returns 0.
        if(RoleTypeEnum.AREA_MANAGE.name().equals(roleType) && (CaseProgressEnum.APPLY.name().equalsIgnoreCase(currentProgressCode) || CaseProgressEnum.WAIT.name().equalsIgnoreCase(currentProgressCode))){
            return 1;
        }else{
            return 0;
        }
    }


}
