/*
 * Finds the first attribute that satisfies a predicate, after merging template settings into each
 * attribute it checks.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class AttributeUtil {

    public static Optional<AttributeDTO> findAttributeByConditionFail(List<AttributeDTO> attrList,
                                                                      Map<Long, List<AttributeDTO>> groupByAttrIdMap,
                                                                      Predicate<AttributeDTO> predicate) {
        // The template is the first entry grouped under the attribute's id, so every id must map
        // to a non-empty list. Flags and template name are copied only when the attribute codes
        // match. The stream is lazy, so attributes after the first match are not updated.
        return attrList.stream().map(attr -> {
            AttributeDTO templateAttr = groupByAttrIdMap.get(attr.getId()).get(0);
            if (templateAttr.getAttributeCode().equals(attr.getAttributeCode())) {
                attr.setRequiredFlag(templateAttr.getRequiredFlag());
                attr.setDisplayFlag(templateAttr.getDisplayFlag());
                attr.setTemplateName(templateAttr.getTemplateName());
            }
            return attr;
        }).filter(predicate).findFirst();
    }
}
