package com.dravivan.odr.referee.enums;

/**
 * 调解结果
 */
public enum ImportCaseResultEnum {

    /**
     * 调解成功
     */
    CASE_SUCESS("调解成功"),

    /**
     * 调解失败
     */
    CASE_FAIL("调解失败");

    private String name;

    private ImportCaseResultEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static ImportCaseResultEnum getCaseResultEnum(String type) {
        ImportCaseResultEnum resultEnum;
        try {
            resultEnum = ImportCaseResultEnum.valueOf(type);
        } catch (Exception e) {
            // Any type that matches no constant, including null (valueOf throws
            // NullPointerException, caught here), is matched against the display labels.
            // If no label matches either, null is returned.
            resultEnum = null;
            for (ImportCaseResultEnum value : ImportCaseResultEnum.values()) {
                if (value.getName().equals(type)) {
                    resultEnum = value;
                }
            }
        }
        return resultEnum;
    }

    public static void main(String[] args) {
        // Prints "CASE_FAIL", then the label "调解失败".
        ImportCaseResultEnum resultEnum = ImportCaseResultEnum.getCaseResultEnum("CASE_FAIL");
        System.out.println(resultEnum.name());
        System.out.println(resultEnum.getName());
    }

}
