/*
 * Computes one case's allowance for a mediation user. A caller first turns the user's role string,
 * appointment type and case type into a scene with confirmAllowanceComputeSceneEnum, then passes
 * that scene with the staff level, case difficulty and mediation result to
 * calculateTotalAllowance0. That method fills a fresh AllowanceComputeCoefficient through three
 * private lookups (level, difficulty, result). In each lookup a nested switch picks a factor from
 * the input value and the scene. It then hands the scene and the coefficients to AllowanceContext
 * with the scene's basic allowance and rounds the result up. Nothing is kept between calls, so the
 * single bean can be shared.
 */
package com.dravivan.odr.mastiff.service.backend.task;

import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.referee.enums.DifficultyLevelEnum;
import com.dravivan.odr.referee.enums.NormalMediationEndTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.AllowanceLevelEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AllowanceStrategy {
	
	private static final Logger log = LoggerFactory.getLogger(AllowanceStrategy.class);

    /**
     * 计算此次津贴额度
     * ①人民调解员 线上
     * ②人民调解员 线下
     * ③人民调解员 评审案件
     * ④同级调解员 线上
     * ⑤同级调解员 线下
     * ⑥同级调解员 电话调解
     * ⑦同级调解员 诉前调解
     * ⑧专家调解 评审案件
     * @param mediationEndTypeEnum 调解结果
     * @param allowanceLevelEnum 调解人员级别
     * @param difficultyLevelEnum 案件难度级别
     * @param allowanceComputeScene 计算津贴的调解场景
     * @return double 此次津贴额度
     */
    public double calculateTotalAllowance0(NormalMediationEndTypeEnum mediationEndTypeEnum,AllowanceLevelEnum allowanceLevelEnum,
                                          DifficultyLevelEnum difficultyLevelEnum, AllowanceComputeSceneEnum allowanceComputeScene) {
        // Placeholder only; it is overwritten by the AllowanceContext result below.
        double totalAllowance = 0;
        // A new coefficient holder per call keeps concurrent calls on this shared bean from seeing
        // each other's factors.
        AllowanceComputeCoefficient allowanceComputeCoefficient = new AllowanceComputeCoefficient();

        // 1.confirm 调解人员级别系数
        confirmAllowanceLevelCoefficient(allowanceComputeScene,allowanceLevelEnum,allowanceComputeCoefficient);

        // 2.confirm 案件难度系数
        confirmDifficultyLevelCoefficient(allowanceComputeScene,difficultyLevelEnum,allowanceComputeCoefficient);
        
        // 3.confirm 调解结果系数
        confirmMediationResultCoefficient(allowanceComputeScene, mediationEndTypeEnum,allowanceComputeCoefficient);

        // The context is built only after every coefficient has been set, so it sees the complete
        // set of factors for this scene.
        AllowanceContext allowanceContext = new AllowanceContext(allowanceComputeScene,allowanceComputeCoefficient);
        // The base amount comes from the scene itself, so the same coefficients give different
        // totals in different scenes.
        totalAllowance = allowanceContext.getResult(allowanceComputeScene.getBasicAllowance());

        log.info("============ 此次津贴计算结果：{} =========== ", totalAllowance);
        // 将计算结果向上取整
        log.info("=========== 津贴转换值为============={}", Math.ceil(totalAllowance));
        // Math.ceil rounds any fraction up to the next whole amount, still as a double; a raw
        // result of 95.04 is returned as 96.0.
        return Math.ceil(totalAllowance);
    }

    /**
     * 确认调解场景
     * ①人民调解员 线上
     * ②人民调解员 线下
     * ③人民调解员 评审案件
     * ④同级调解员 线上
     * ⑤同级调解员 线下
     * ⑥同级调解员 电话调解
     * ⑦同级调解员 诉前调解
     * ⑧专家调解 评审案件
     * @param caseUserType 调解人员类型
     * @param appointmentTypeEnum 调解方式
     * @param caseType 案件类型
     * @return 计算津贴的调解场景
     */
    public AllowanceComputeSceneEnum confirmAllowanceComputeSceneEnum(String caseUserType, AppointmentTypeEnum appointmentTypeEnum, String caseType) {
        // Stays null when no branch below matches, and that null is what the method returns.
        AllowanceComputeSceneEnum allowanceComputeSceneEnum = null;
        // The role is matched as the exact enum constant name. A null or unknown caseUserType
        // matches no branch and gives null.
        if(UserRoleEnum.MEDIATOR.name().equals(caseUserType))
        {   //人民调解员
        	// Case type is checked before appointment type, so a mediator on an evaluation case
        	// always gets MEDIATOR_EVALUATION whatever the appointment.
        	if(CaseTypeEnum.EVALUATION_TYPE.name().equals(caseType)) //专家评审案件
        	{
        		return AllowanceComputeSceneEnum.MEDIATOR_EVALUATION;
        	}
        	// Only online and offline appointments map to a scene here. Phone and before-lawsuit
        	// appointments fall to default and leave the result null, and a null appointment type
        	// throws NullPointerException.
        	switch (appointmentTypeEnum)
        	{
        	     case MEETING_ONLINE:   
        	    	 allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_MEDIATION_ONLINE; //人民调解员_线上调解
               break;
	           case MEETING_OFFLINE_MEDIATE: 
	    	     allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_MEDIATION_OFFLINE;//人民调解员_线下调解
               break;
	           default:                                                                                                    
               break;
        	}
        }
        else if(UserRoleEnum.MEDIATOR_HELP.name().equals(caseUserType))
        {   //同级调解员
        	  // For the helper role the case type is ignored. Each of the four appointment types
        	  // has its own scene, and any other type yields null.
        	  switch (appointmentTypeEnum)
              {
	              case MEETING_ONLINE:   
	              	allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_ONLINE;//同级调解员_线上调解
	              break;
	              case MEETING_OFFLINE_MEDIATE: 
	              	allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_OFFLINE;//同级调解员_线下调解
	              break;
	              case MEETING_PHONE_MEDIATE:   
	              	allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_TELEPHONE;//同级调解员_电话调解
	              break;
	              case MEETING_BEFORE_MEDIATE:   
	              	allowanceComputeSceneEnum = AllowanceComputeSceneEnum.MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT;//同级调解员_诉前调解
	              break;
	              default:                                                                                                    
	              break;
          }
        }
        else if(UserRoleEnum.ASESSMENT_EXPERT.name().equals(caseUserType))//专家调解
        {
        	// An expert yields a scene only for evaluation cases; any other case type falls
        	// through and null is returned.
        	if(CaseTypeEnum.EVALUATION_TYPE.name().equals(caseType))
    		{ //专家评审案件
    		    return AllowanceComputeSceneEnum.ASESSMENT_EXPERT_EVALUATION;
    		}
        }
        return allowanceComputeSceneEnum;
    }

    /**
     * 调解人员级别系数
     * ①调解人员级别为初级
     * ②调解人员级别为中级
     * ③调解人员级别为高级
     * ④调解人员级别为特邀
     */
    private void confirmAllowanceLevelCoefficient(AllowanceComputeSceneEnum allowanceComputeScene,AllowanceLevelEnum allowanceLevelEnum,AllowanceComputeCoefficient allowanceComputeCoefficient) {
        // Sets the level factor by staff level, then by scene. Scenes with no case here, such as
        // the three MEDIATOR_* scenes, reach default and never call the setter. Example:
        // LEVEL_ELEMENTARY with MEDIATOR_HELP_MEDIATION_TELEPHONE gives 0.33.
        switch (allowanceLevelEnum) {
            case LEVEL_ELEMENTARY: //初级
                // The elementary level is the only one that lowers the factor below 1: 0.8 for
                // online, offline and before-lawsuit, and 0.33 for telephone.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE:// (同级调解员_线上调解)*0.8
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*0.8
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*0.8
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(0.8);
                        break;
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*0.33
                        allowanceComputeCoefficient.setAllowanceLevelCoefficient(0.33);
                        break;
                    case ASESSMENT_EXPERT_EVALUATION: //专家调解_评审案件 *1
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_ORDINARY: //中级
                // The ordinary level gives 1 for every helper scene and for expert evaluation, so
                // it leaves the base unchanged.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE:// (同级调解员_线上调解)*1
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_ADVANCED: // 高级
                // The advanced level raises only online, offline and before-lawsuit to 1.5;
                // telephone and expert evaluation stay at 1.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE:// (同级调解员_线上调解)*1.5
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1.5
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1.5
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(1.5);
                        break;
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION:// (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_SPECIAL_INVITATION: // 特邀
                // The special-invitation level doubles online, offline and before-lawsuit;
                // telephone and expert evaluation stay at 1.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE:// (同级调解员_线上调解)*2
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*2
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*2
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(2);
                        break;
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION:// (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setAllowanceLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            // A level value not listed here sets no level factor at all.
            default:
                break;
        }
    }

    /**
     * 案件难度系数
     * ①简单
     * ②一般
     * ③疑难
     * ④重大
     */
    private void confirmDifficultyLevelCoefficient(AllowanceComputeSceneEnum allowanceComputeScene,DifficultyLevelEnum difficultyLevelEnum, AllowanceComputeCoefficient allowanceComputeCoefficient) {
        // Sets the difficulty factor by difficulty, then by scene. As with the level factor,
        // scenes missing from the inner switch leave it unset. Example: LEVEL_DIFFICULT with
        // MEDIATOR_HELP_MEDIATION_OFFLINE gives 1.2.
        switch (difficultyLevelEnum) {
            case LEVEL_SIMPLE: // 简单
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*1
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1);
                        break;
                    // Telephone mediation of a simple case is the only combination that drops the
                    // factor to 0.2.
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE://  (同级调解员_电话调解)*0.2
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(0.2);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_ORDINARY: // 一般
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*1
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_DIFFICULT: // 疑难
                // Only online and offline helper scenes get a raised difficulty factor.
                // Before-lawsuit, telephone and expert evaluation keep 1 even for difficult cases.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*1.2
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1.2
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1.2);
                        break;
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case LEVEL_IMPORTANT: // 重大
                // Important cases raise online and offline helper scenes to 1.5; the other listed
                // scenes stay at 1.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*1.5
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1.5
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1.5);
                        break;
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setDifficultyLevelCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            // A difficulty value not listed here sets no difficulty factor.
            default:
                break;
        }
    }

    /**
     * 调解结果系数
     * ①调解成功
     * ②调解失败
     */
    private void confirmMediationResultCoefficient(AllowanceComputeSceneEnum allowanceComputeScene, NormalMediationEndTypeEnum mediationEndTypeEnum,AllowanceComputeCoefficient allowanceComputeCoefficient) {
        // Sets the result factor. Success gives 1 for every listed scene; failure reduces it
        // depending on the scene. Example: FAIL with MEDIATOR_HELP_MEDIATION_TELEPHONE gives 0.5.
        switch (mediationEndTypeEnum) {
            case SUCCESS: // 调解成功
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*1
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*1
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)*1
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)*1
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setMediationResultCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            case FAIL: // 调解失败
                // On failure, online and offline helper scenes keep 0.8, before-lawsuit and
                // telephone drop to 0.5, and expert evaluation keeps 1.
                switch (allowanceComputeScene) {
                    case MEDIATOR_HELP_MEDIATION_ONLINE: // (同级调解员_线上调解)*0.8
                    case MEDIATOR_HELP_MEDIATION_OFFLINE: // (同级调解员_线下调解)*0.8
                    	allowanceComputeCoefficient.setMediationResultCoefficient(0.8);
                        break;
                    case MEDIATOR_HELP_MEDIATION_BEFORE_LAWSUIT: // (同级调解员_诉前调解)0.5
                    case MEDIATOR_HELP_MEDIATION_TELEPHONE: // (同级调解员_电话调解)0.5
                    	allowanceComputeCoefficient.setMediationResultCoefficient(0.5);
                        break;
                    case ASESSMENT_EXPERT_EVALUATION: // (专家调解_评审案件)*1
                    	allowanceComputeCoefficient.setMediationResultCoefficient(1);
                        break;
                    default:
                        break;
                }
                break;
            // Any end type other than SUCCESS or FAIL sets no result factor.
            default:
                break;
        }
    }
    
}
