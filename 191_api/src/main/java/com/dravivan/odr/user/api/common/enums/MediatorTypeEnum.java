/*
 * Mediator types whose constant names serve as stored codes and whose display names are shown to
 * users. Helpers join a list of constants into a comma-separated code string, split such a string
 * back into codes or display names, and look up a constant by display name.
 */
package com.dravivan.odr.user.api.common.enums;

import com.dravivan.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MediatorTypeEnum {
    ADMINISTRATIVE_MEDIATION("行政争议化解"),
    COURT_MEDIATION("驻院调解"),
    LAWYER_MEDIATION("律师调解"),
    INDUSTRY_MEDIATION("行业调解"),
    TOWNSHIP_MEDIATION("乡贤调解");

    private String name;

    MediatorTypeEnum(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }


    /**
     * 将调解员类型列表拼接为以","分隔的编码字符串
     * @param mediatorTypeList
     * @return
     */
    public static String convertCodeStr(List<MediatorTypeEnum> mediatorTypeList){
        String mediatorTypes = "";
        if(mediatorTypeList != null && mediatorTypeList.size() > 0){
            for(MediatorTypeEnum mediatorTypeEnum : mediatorTypeList){
                // The first constant's name is taken as is and each later one is added after a
                // comma; e.g. [COURT_MEDIATION, LAWYER_MEDIATION] yields
                // COURT_MEDIATION,LAWYER_MEDIATION, and null or empty input returns the empty
                // string.
                mediatorTypes = StringUtils.isEmpty(mediatorTypes) ? mediatorTypeEnum.name()
                        : mediatorTypes + "," + mediatorTypeEnum.name();
            }
        }
        return mediatorTypes;
    }


    public static List<String> convertCodeList(String mediatorType){
        // A null argument throws here; only input made solely of commas, such as ",", splits to
        // zero elements and yields null, while an empty string gives a one-element list holding
        // the empty string.
        String[] split = mediatorType.split(",");
        return split.length > 0 ? Arrays.asList(split) : null;
    }


    public static List<String> getNamesByCodes(String codes){
        if(StringUtils.isEmpty(codes)){
            return null;
        }
        MediatorTypeEnum[] values = MediatorTypeEnum.values();
        String[] codeList = codes.split(",");
        List<String> names = new ArrayList<>();
        // Codes matching no constant name are skipped, and repeated codes give repeated names, in
        // the order of the code string.
        for(String code:codeList){
            for(int i = 0; i < values.length; i++){
                if(code.equals(values[i].name())){
                    names.add(values[i].getName());
                }
            }
        }
        return names;
    }

	public static MediatorTypeEnum getEnumByName(String name) {
		MediatorTypeEnum res = null;
		// Returns null when no display name matches.
		for (MediatorTypeEnum type : MediatorTypeEnum.values()) {
			if (type.getName().equals(name)) {
				res = type;
			}
		}
		return res;
	}
}
