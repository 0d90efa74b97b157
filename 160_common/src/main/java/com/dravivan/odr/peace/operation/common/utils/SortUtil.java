/*
 * Sorts lists of response objects by their getCourtNum values, descending for "desc" and ascending
 * for "asc". Both methods sort the given list in place with Collections.sort and return that same
 * list; any other type string, null included, leaves the order unchanged.
 */
package com.dravivan.odr.peace.operation.common.utils;

import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SortUtil {
    private static final Logger log = LoggerFactory.getLogger(SortUtil.class);
    /**
     * Example: counts 3, 7, 5 become 7, 5, 3 for desc. Collections.sort is stable, so entries with
     * equal counts keep their original relative order; a null count fails when unboxed for the >
     * test.
     */
    public static List<JudgeNumResponseDTO> sortJudge(String type, List<JudgeNumResponseDTO> judgeNumList) {
        if("desc".equals(type)){//降序排序
            Collections.sort(judgeNumList, new Comparator<JudgeNumResponseDTO>() {
                public int compare(JudgeNumResponseDTO o1, JudgeNumResponseDTO o2) {
                    // The > comparison unboxes both counts, and equality is checked with
                    // intValue() so two distinct boxed objects holding the same number compare as
                    // 0.
                    if(o1.getCourtNum() > o2.getCourtNum()) {
                        return -1;
                    }if(o1.getCourtNum().intValue() == o2.getCourtNum().intValue()){
                        return 0;
                    }else {
                        return 1;
                    }
                }
            });
        }else if("asc".equals(type)){//升序排序
            Collections.sort(judgeNumList, new Comparator<JudgeNumResponseDTO>() {
                public int compare(JudgeNumResponseDTO o1, JudgeNumResponseDTO o2) {
                    if(o1.getCourtNum() > o2.getCourtNum()) {
                        return 1;
                    }if(o1.getCourtNum().intValue() == o2.getCourtNum().intValue()){
                        return 0;
                    }else {
                        return -1;
                    }
                }
            });
        }

        return judgeNumList;
    }

    /**
     * Same logic as sortJudge, applied to CourtNumResponseDTO; the comparators are written
     * separately, so a change to one ordering must be repeated in the other.
     */
    public static List<CourtNumResponseDTO> sort(String type, List<CourtNumResponseDTO> courtNumResponseDtoList) {
        if("desc".equals(type)){//降序排序
            Collections.sort(courtNumResponseDtoList, new Comparator<CourtNumResponseDTO>() {
                public int compare(CourtNumResponseDTO o1, CourtNumResponseDTO o2) {
                    if(o1.getCourtNum() > o2.getCourtNum()) {
                        return -1;
                    }if(o1.getCourtNum().intValue() == o2.getCourtNum().intValue()){
                        return 0;
                    }else {
                        return 1;
                    }
                }
            });
        }else if("asc".equals(type)){//升序排序
            Collections.sort(courtNumResponseDtoList, new Comparator<CourtNumResponseDTO>() {
                public int compare(CourtNumResponseDTO o1, CourtNumResponseDTO o2) {
                    if(o1.getCourtNum() > o2.getCourtNum()) {
                        return 1;
                    }if(o1.getCourtNum().intValue() == o2.getCourtNum().intValue()){
                        return 0;
                    }else {
                        return -1;
                    }
                }
            });
        }

        return courtNumResponseDtoList;
    }
}
