/*
 * Names the captions of a dossier catalogue table, each with a fixed Chinese name and a caption
 * looked up per locale.
 */
package com.dravivan.odr.mastiff.common.enums;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

/**
 * 表格需要的字段
 */
public enum TableContextEnums {

    SERIAL_NUMBER("序号"),

    DOCUMENT_NAME("文书名称"),

    PAGE_NUMBER("页号"),

    REMARK("备注"),

    CREATE_TIME("立卷日期"),

    AUDITOR_NAME("审核人"),

    CREATE_NAME("立卷人"),

    DOSSIER_CATALOGUE("卷内目录")
    ;


    private String name;


    TableContextEnums(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    /**
     * Builds the key from the constant's name, e.g. mastiff.TableContextEnums.REMARK, not from the
     * Chinese name field, so renaming a constant changes its key.
     */
    public String getLocaleName() {
        return MastiffMsgUtils.get("mastiff.TableContextEnums." + this.name());
    }
}
