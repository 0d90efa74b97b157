/*
 * Lists payment states, each with a label in five languages, and turns a constant name plus a
 * locale string into the matching label. The static lookup walks values() in declaration order and
 * compares by each constant's name(). It then picks a label by testing the locale string's prefix
 * or suffix. An unknown name yields an empty string.
 */
package com.dravivan.odr.referee.enums;

/**
 * 缴费状态
 */
public enum PayStatusEnum {
    WAIT_CONFIRM("待确认", "待確認", "Payment to be confirmed", "Pagamento a Confirmar","Payé, confirmation en cours"),
    PAID("已缴费", "已繳費", "Paid","Pago","Payé"),
    PENDING_PAY("待缴费", "待繳費", "To be paid","Pagamento Pendente","Paiement à effectuer"),
    PAID_PENDING_CONFIRM("已缴费待确认", "已繳費待確認", "Payment to be confirmed","Pagamento a Confirmar","Payé, confirmation en cours"),
    REFUND("已退费", "已退費", "Refund","Reembolsado","Remboursé"),
    NOT_PASS("已关闭", "已关闭", "Closed","Não Aprovado","Échec"),
    STAY_REFUND("待退费","待退費","Fees to be refunded","A ser Reembolsado","À rembourser"),
    NO_SET_FEE("待翻译员设置费用","待翻譯員設置費用","Fees to be set by translators","待翻译员设置费用","待翻译员设置费用"),
    PAYMENT_OUVERTIME("超时未缴费","超時未繳費","Overdue payment due to overtime","超时未缴费","超时未缴费"),
    ;

    /**
     * Simplified-Chinese label, also returned when no locale test matches.
     */
    private String name;
    private String nameTw;
    private String nameUs;
    private String namePo;
    private String nameFr;


    PayStatusEnum(String name, String nameTw, String nameUs, String namePo, String nameFr) {
        this.name = name;
        this.nameTw = nameTw;
        this.nameUs = nameUs;
        this.namePo = namePo;
        this.nameFr = nameFr;
    }


    public String getName() {
        return name;
    }

    public String getNameTw() {
        return nameTw;
    }

    public String getNameUs() {
        return nameUs;
    }

    public String getNamePo() {
        return namePo;
    }

    public String getNameFr() {
        return nameFr;
    }

    /**
     * The tests run in order, so "en_US" returns nameUs and "zh_TW" returns nameTw, while "zh_CN"
     * passes every test and falls to name; a null local throws only once a constant has matched
     * value.
     */
    public static String getName(String value, String local) {

        PayStatusEnum[] payStatusEnums = PayStatusEnum.values();
        for (PayStatusEnum payStatusEnum : payStatusEnums) {
            if (payStatusEnum.name().equals(value)) {
                if (local.toString().startsWith("en")) {
                    return payStatusEnum.getNameUs();
                } else if (local.toString().startsWith("po")) {
                    return payStatusEnum.getNamePo();
                }else if (local.toString().startsWith("Fr")) {
                    return payStatusEnum.getNameFr();
                }else if (local.toString().endsWith("TW")) {
                    return payStatusEnum.getNameTw();
                }else {
                    return payStatusEnum.getName();
                }
            }

        }
        // Reached when value is null or equals no constant's name(), for example lowercase "paid".
        return "";
    }

}
