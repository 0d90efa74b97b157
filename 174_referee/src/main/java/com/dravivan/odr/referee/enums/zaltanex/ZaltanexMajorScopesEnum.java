/*
 * Maps dispute-type descriptions to string codes. Several codes appear on two constants, the one
 * with a _1 suffix carrying an alternative wording, so one code can be reached from more than one
 * description. Lookup goes only from text to constant, by substring match on the description.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexMajorScopesEnum {

    MAJOR_SCOPES_101("101", "刑附民纠纷"),
    MAJOR_SCOPES_102("102", "行政纠纷"),
    MAJOR_SCOPES_103("103", "家事纠纷"),
    MAJOR_SCOPES_104("104", "物权纠纷"),
    MAJOR_SCOPES_105("105", "合同纠纷"),
    MAJOR_SCOPES_106("106", "侵权纠纷"),
    MAJOR_SCOPES_107("107", "劳动、人事争议纠纷"),
    MAJOR_SCOPES_108("108", "与公司、保险有关纠纷"),
    MAJOR_SCOPES_109("109", "人格权纠纷"),
    MAJOR_SCOPES_110("110", "知识产权纠纷"),
    /**
     * This and the other _1 constants repeat the code of the constant just above, so getCode()
     * returns the same value whichever wording matched.
     */
    MAJOR_SCOPES_110_1("110", "知识产权与竞争纠纷"),
    MAJOR_SCOPES_111("111", "消费者权益纠纷"),
    MAJOR_SCOPES_111_1("111", "消费纠纷"),
    MAJOR_SCOPES_112("112", "虚假陈述责任"),
    MAJOR_SCOPES_113("113", "证券期货纠纷"),
    MAJOR_SCOPES_114("114", "海事海商纠纷"),
    /**
     * Declaration order does not follow code order: 999 sits between 114 and 1001, and 5000, 401
     * and 10102 come last.
     */
    MAJOR_SCOPES_999("999", "其他"),
    MAJOR_SCOPES_1001("1001", "婚姻家庭纠纷"),
    MAJOR_SCOPES_1001_1("1001", "婚姻家事"),
    MAJOR_SCOPES_1002("1002", "继承纠纷"),
    MAJOR_SCOPES_1002_1("1002", "婚姻继承"),
    MAJOR_SCOPES_1101("1101", "宅基地纠纷"),
    MAJOR_SCOPES_1101_1("1101", "宅基地"),
    MAJOR_SCOPES_1102("1102", "相邻关系纠纷"),
    MAJOR_SCOPES_1102_1("1102", "相邻关系"),
    MAJOR_SCOPES_1103("1103", "业主权益纠纷"),
    MAJOR_SCOPES_1104("1104", "其它物权纠纷"),
    MAJOR_SCOPES_1201("1201", "买卖合同纠纷"),
    MAJOR_SCOPES_1202("1202", "民间借贷纠纷"),
    MAJOR_SCOPES_1202_1("1202", "民事借贷"),
    MAJOR_SCOPES_1203("1203", "借用合同纠纷"),
    MAJOR_SCOPES_1204("1204", "租赁合同纠纷"),
    MAJOR_SCOPES_1205("1205", "物业服务合同纠纷"),
    MAJOR_SCOPES_1205_1("1205", "物业纠纷"),
    MAJOR_SCOPES_1206("1206", "建设工程合同纠纷"),
    MAJOR_SCOPES_1207("1207", "农业承包合同纠纷"),
    MAJOR_SCOPES_1208("1208", "其他合同纠纷"),
    MAJOR_SCOPES_1301("1301", "道交事故纠纷"),
    MAJOR_SCOPES_1301_1("1301", "道路交通事故"),
    MAJOR_SCOPES_1302("1302", "人身损害赔偿纠纷"),
    MAJOR_SCOPES_1302_1("1302", "损害赔偿"),
    MAJOR_SCOPES_1303("1303", "产品责任纠纷"),
    MAJOR_SCOPES_1304("1304", "医患纠纷"),
    MAJOR_SCOPES_1304_1("1304", "医疗纠纷"),
    MAJOR_SCOPES_1305("1305", "校园纠纷"),
    MAJOR_SCOPES_1306("1306", "环境污染责任纠纷"),
    MAJOR_SCOPES_1306_1("1306", "环境污染"),
    MAJOR_SCOPES_1307("1307", "其他侵权纠纷"),
    MAJOR_SCOPES_1401("1401", "劳动争议纠纷"),
    MAJOR_SCOPES_1401_1("1401", "劳动争议"),
    MAJOR_SCOPES_1402("1402", "人事争议纠纷"),
    MAJOR_SCOPES_1501("1501", "与公司有关纠纷"),
    MAJOR_SCOPES_1502("1502", "与保险有关纠纷"),
    MAJOR_SCOPES_1601("1601", "生命权、健康权、身体纠纷权"),
    MAJOR_SCOPES_1602("1602", "其他人格权纠纷"),
    MAJOR_SCOPES_1701("1701", "知识产权合同纠纷"),
    MAJOR_SCOPES_1702("1702", "知识产权侵权纠纷"),
    MAJOR_SCOPES_1702_1("1702", "知识产权权属、侵权纠纷"),
    MAJOR_SCOPES_1801("1801", "消费者权益保护纠纷"),
    MAJOR_SCOPES_1901("1901", "虚假陈述证券民事赔偿纠纷"),
    MAJOR_SCOPES_1999("1999", "其他民事纠纷"),
    MAJOR_SCOPES_2001("2001", "证券期货纠纷"),
    MAJOR_SCOPES_2001_1("2001", "金融纠纷"),
    MAJOR_SCOPES_2101("2101", "海事侵权纠纷"),
    MAJOR_SCOPES_2102("2102", "海商合同纠纷"),
    MAJOR_SCOPES_2103("2103", "其他海事海商纠纷"),
    MAJOR_SCOPES_3101("3101", "交通事故赔偿价格争议纠纷"),
    MAJOR_SCOPES_3102("3102", "医疗服务价格争议纠纷"),
    MAJOR_SCOPES_3103("3103", "物业服务价格争议纠纷"),
    MAJOR_SCOPES_3104("3104", "旅游餐饮服务价格争议纠纷"),
    MAJOR_SCOPES_3105("3105", "工程建设造价价格争议纠纷"),
    MAJOR_SCOPES_3106("3106", "农业生产资料价格争议纠纷"),
    MAJOR_SCOPES_3107("3107", "保险理赔价格争议纠纷"),
    MAJOR_SCOPES_3108("3108", "其他价格争议纠纷"),
    MAJOR_SCOPES_5000("5000", "国际商事纠纷"),
    MAJOR_SCOPES_401("401", "执行和解"),
    MAJOR_SCOPES_10102("10102", "刑事自诉");


    /**
     * Codes are strings of three to five digits, e.g. "10102".
     */
    private String code;

    private String role;

    ZaltanexMajorScopesEnum(String code, String role) {
        this.code = code;
        this.role = role;
    }

    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the first constant, in declaration order, whose description contains the argument,
     * so partial text matches the earliest broader entry: "合同纠纷" gives MAJOR_SCOPES_105 rather
     * than a specific contract type, "买卖合同纠纷" gives MAJOR_SCOPES_1201, and "知识产权" gives
     * MAJOR_SCOPES_110 ahead of its _1 alias. Returns null when no description contains the text.
     */
    public static ZaltanexMajorScopesEnum getMajorScopes(String role) {
        for (ZaltanexMajorScopesEnum model : values()) {
            // Reordering constants can change which one wins for text that several descriptions
            // contain, e.g. "纠纷" currently matches MAJOR_SCOPES_101 first.
            if (model.getRole().contains(role)) {
                return model;
            }
        }
        return null;
    }
}
