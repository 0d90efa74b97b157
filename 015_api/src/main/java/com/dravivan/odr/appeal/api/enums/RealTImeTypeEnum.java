/*
 * Keys for refreshed statistics, each constant holding a label that getDesc returns.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * 刷新数据 枚举类
 */
public enum RealTImeTypeEnum {

    /**
     * Some constants are lower-case, so name() yields for example orgName or noresponse, and
     * valueOf must match that case exactly.
     */
    orgName("机构名字"),
    orgId("机构id"),
    RED("红牌数据"),
    BLUE("蓝牌数据"),
    YELLOW("黄牌数据"),
    CARDS("总发牌数"),
    response("响应情况"),
    noresponse("未响应情况"),
    noreponse("未响应情况2"),
    END("已办结"),
    NOEND("未办结"),
    PASS("通过审核数"),
    FAIL("没有审核数"),
    UNAUDIT("等待审核数"),
    DELAYS("延期数据");
    private String desc;

    RealTImeTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
