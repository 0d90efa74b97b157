/*
 * Maps each online dispute category to a Chinese display name and an information-collection code
 * that is kept as a string.
 */
package com.dravivan.odr.user.api.common.enums;

public enum DisputeTypeEnum {
    /**
     * 网络纠纷
     */
    NETWORK_COPYRIGHT_NEIGHBORINGRIGHT("网络著作权、邻接权权属纠纷", "1702"),
    NETWORK_DOMAINNAME_INFRINGEMENT_CONTRACT("网络域名权属、侵权及合同纠纷", "1208"),
    NETWORK_CIVILRIGHT("网络侵害他人人身权、财产权等民事权益纠纷", "1302"),
    NETWORK_SHOPPING_CONTRACT("信息网络买卖合同纠纷", "1201"),
    NETWORK_SERVICE_CONTRACT("网络服务合同纠纷", "1208"),
    NETWORK_PRODUCT_LIABILITY("网络产品责任纠纷", "1303"),
    NETWORK_LOAN("网络金融借款合同纠纷、小额借款合同纠纷", "1202"),
    NETWORK_COMMONWEAL_LITIGATION("网络公益诉讼", "1208"),
    NETWORK_ADMINISTRATION("网络行政管理引发的行政纠纷", "102"),
    NETWORK_COPYRIGHT_TORT("网络著作权权属、邻接权侵权纠纷", "1702"),
    OTHER_DISPUTES("其他纠纷", "1307"),
    SMALL_LOAN("小额贷款合同纠纷", "1202");

    private String name;
    /**
     * The value is held as a string, so leading zeros or non-numeric forms would be kept exactly
     * as written.
     */
    private String infoCollectCode;

    DisputeTypeEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }

}
