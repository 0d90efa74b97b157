/*
 * Role names with Chinese labels, where the trailing numbers on the first eight constants equal
 * their ordinals 0 to 7. A static check decides from a role name and a cited case id.
 */
package com.dravivan.odr.referee.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 维护的角色名称
 */

public enum UserRoleEnum {

    COMMON("普通用户"),                   //0
    CONSELOR("咨询师"),                  //1
    MEDIATOR("调解员"),                   //2
    JUDGE("办案法官"),                 // 3
    CUSTOMER_SERVICE("客服"),           //4
    ORG_MANAGE("机构管理员"),         //5
    AREA_MANAGE("行政区域管理员"),    //6
    DISPUTE_REGISTRAR("纠纷登记员"),  //7
    TDH_CITED_TONE("通达海引调过来的案件，用户id为9998"),
    DAO_JIAO_CITED_TONE("道交引调过来的案件，用户id为9999"),
    HUAI_AN_CITED_TONE("淮安引调过来的案件，用户id为10000"),
    FEI_SU("非诉"),
    RESOLVINF_STAFF("化解员");

    private String name;

    UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns false whenever citeCaseId is null, empty or whitespace. Otherwise it returns true
     * only when userRole exactly equals the name of FEI_SU, COMMON, MEDIATOR, ORG_MANAGE or
     * DISPUTE_REGISTRAR. For example, ("MEDIATOR","c1") is true, while ("JUDGE","c1") and
     * ("MEDIATOR"," ") are false.
     */
    public static boolean getIsFeiSu(String userRole,String citeCaseId){
        if(StringUtils.isBlank(citeCaseId)){
            return false;
        }else{
            if(FEI_SU.name().equals(userRole)){
                return true;
            }else if(COMMON.name().equals(userRole)){
                return true;
            }else if(MEDIATOR.name().equals(userRole)){
                return true;
            }else if(ORG_MANAGE.name().equals(userRole)){
                return true;
            }else if(DISPUTE_REGISTRAR.name().equals(userRole)){
                return true;
            }else{
                return false;
            }
        }
    }
}
