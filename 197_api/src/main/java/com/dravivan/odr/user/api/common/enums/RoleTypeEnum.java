/*
 * Enumerates user roles, from ordinary and financial users to mediators, judges, administrators
 * and operators, each with a Chinese display name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 人员角色
 *
 */
public enum RoleTypeEnum {

    COMMON("普通用户"),COMMON_DIV_FINANCIAL("金融机构用户"),SPECIAL_USER("专项用户"),CONSELOR("咨询师"),MEDIATOR("调解员"),JUDGE("办案法官"),
    CUSTOMER_SERVICE("客服"), ORG_MANAGE("机构管理员"), AREA_MANAGE("行政区域管理员"),DISPUTE_REGISTRAR("录入员"),SUPER_ADMIN("超级管理员"),
    /**
     * By its label, MEDIATOR_MEDIATOR_HELP covers someone who is both a mediator and an assisting
     * mediator.
     */
    PUBLIC_LAWYER("公益律师"),OPERATOR("运维"), MEDIATOR_HELP("协助调解员"),FOLLOWER("跟案人员"),MEDIATOR_MEDIATOR_HELP("调解员和协助调解员"),
    DEDICATED_PERSON("专人"), LEADER("领导"),ASESSMENT_EXPERT("评估专家"), NEWS_ADMIN("新闻管理员");

    /**
     * 说明
     */
    private String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
