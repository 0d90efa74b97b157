/*
 * Enumerates nineteen role kinds, from ordinary users and mediators to judges and various
 * administrators. Each role carries a Chinese display name that is fixed at construction and read
 * through getName().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * <p>
 * 人员类型
 * </p>
 *
 */
public enum RoleTypeEnum {

    // 人员类型
    /**
     * 普通用户
     */
    COMMON("普通用户"),

    /**
     * 咨询师
     */
    CONSELOR("咨询师"),
    /**
     * 调解员
     */
    MEDIATOR("调解员"),
    /**
     * 办案法官
     */
    JUDGE("办案法官"),
    /**
     * 客服
     */
    CUSTOMER_SERVICE("客服"),
    /**
     * 机构管理员
     */
    ORG_MANAGE("机构管理员"),
    /**
     * 行政区域管理员
     */
    AREA_MANAGE("行政区域管理员"),
    /**
     * 纠纷登记员
     */
    DISPUTE_REGISTRAR("纠纷登记员"),
    /**
     * 系统超级管理员
     */
    SUPER_ADMIN("超级管理员"),
    /**
     * 公益律师
     */
    PUBLIC_LAWYER("公益律师"),
    /**
     * 网格员
     */
    GRID_OPERATOR("网格员"),
    /**
     * 协助调解员
     */
    MEDIATOR_HELP("协助调解员"),
    /**
     * 非诉
     */
    FEI_SU("非诉"),
    /**
     * 数据中心
     */
    SJZX("数据中心"),
    /**
     * 江北管理员
     */
    JIANGBEI_ADMIN("江北管理员"),
    /**
     * 南通金融调解
     */
    NANTONG_FINANCE_MEDIATOR("南通金融调解"),
    // 南京海事管理员
    NAN_JIN_HAI_SHI_ADMIN("南京海事管理员"),
    // 南京海事调解员
    NAN_JIN_HAI_SHI_MEDIATOR("南京海事调解员"),
    /**
     * 化解员
     */
    RESOLVING_STAFF("化解员");

    /**
     * The stored label for SUPER_ADMIN is 超级管理员 and lacks the 系统 prefix shown in its Javadoc.
     */
    private final String name;

    RoleTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
