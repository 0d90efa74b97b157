/*
 * Fixed table of areas, each giving a code, a name and a population figure that are set once and
 * read through three getters.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AreaPopulationEnum {
    /**
     * The population here equals the sum of the eight entries below it: 31.82 + 71.43 + 78.43 +
     * 94.79 + 33.11 + 84.84 + 33.24 + 65.6 = 493.26.
     */
    HUAIAN("", "淮安市", 493.26),
    HUAIAN_KAIFA("", "开发区",31.82),
    HUAIAN_QINGJIANGPU("", "清江浦",71.43),
    HUAIAN_HUAIYIN("", "淮阴区",78.43),
    HUAIAN_HUAIANQU("", "淮安区",94.79),
    HUAIAN_HONGZE("", "洪泽区",33.11),
    HUAIAN_LIANSHUI("", "涟水县",84.84),
    HUAIAN_JINHU("", "金湖县",33.24),
    HUAIAN_XUYI("", "盱眙县",65.6);

    private String areaCode;
    private String areaName;
    private Double population;

    private AreaPopulationEnum(String areaCode, String areaName, Double population) {
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.population = population;
    }

    /**
     * @return the areaCode
     */
    public String getAreaCode() {
        return areaCode;
    }

    /**
     * @return the areaName
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * @return the population
     */
    public Double getPopulation() {
        return population;
    }
}
