package com.dravivan.odr.user.api.common.enums;

/**
 * 用户角色类型
 */
public enum RoleTypeEnum {
    /**
     * 角色
     */
    COMMON("普通用户"),/*普通用户*/
    SPECIAL_USER("专项用户"),//专项用户
    CONSELOR("咨询师"),//咨询师
    MEDIATOR("调解员"),//调解员
    JUDGE("办案法官"),//办案法官
    CUSTOMER_SERVICE("客服"),//客服
    ORG_MANAGE("机构管理员"),//机构管理员
    AREA_MANAGE("行政区域管理员"),/*行政区域管理员*/
    DISPUTE_REGISTRAR("纠纷登记员"),/*登记员*/
    SUPER_ADMIN("超级管理员"),/*超管*/
    PUBLIC_LAWYER("公益律师"),/*公益律师*/
    OPERATOR("运维"),/*运维人员*/
    MEDIATOR_HELP("协助调解员"),/*协助调解员*/
    FOLLOWER("跟案人员"),/*跟案人员*/
    MEDIATOR_MEDIATOR_HELP("调解员和协助调解员");//调解员和协助调解员

    private String name;

    private RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
