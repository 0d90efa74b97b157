/*
 * Helpers for building document content: choosing which document record to use, joining a person's
 * address parts, turning sex and identity codes into Chinese labels, ranking identity codes for
 * sorting, and removing duplicate personnel. The methods are independent static functions with no
 * shared state. getUserIdentity and getUserIdentityNum take the same code strings, and a code
 * missing from either switch falls to that switch's default.
 */
package com.dravivan.odr.document.utils;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.utils.XmlToDocxUtil;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.UserSexEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

public class DocUtil {


    /**
     * Expects one or two records. Any other count, including an empty list, goes to
     * AssertUtils.assertTrue as false with SOURCE_NOT_FOUND. With two records, the fallback max
     * always finds a value because the list is non-empty.
     */
    public static Document getDocument(List<Document> docList) {
        Document document = null;
        // With two documents, picks the first whose status is null or SEND_NO. If neither is
        // unsent (a sent one was copied, and the copy sent too), the newer one is taken.
        if (docList.size() == 2) {// 取未发送的文书
            document = docList.stream().filter(d -> d.getSendStatus() == null || DocSendStatusEnum.SEND_NO.name().equals(d.getSendStatus())).findFirst()
                    .orElseGet(() -> docList.stream().max(Comparator.comparing(Document::getId)).get());
        } else if (docList.size() == 1) {//其他
            document = docList.get(0);
        } else {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书数量异常");
        }
        return document;
    }

    /**
     * 拼接地址
     */
    public static String getAddress(DocPersonnel person) {
        // The five parts are joined in the order province, city, area, street, detail address,
        // with no separator between them.
        return XmlToDocxUtil.getString(person.getProvName()) + XmlToDocxUtil.getString(person.getCityName()) + XmlToDocxUtil.getString(person.getAreaName()) + XmlToDocxUtil.getString(person.getStreetName()) + XmlToDocxUtil.getString(person.getAddress());
    }

    /**
     * Compares against the enum constant names, so a null or unknown code yields an empty string
     * instead of an exception.
     */
    public static String setSexName(String sexCode) {
        if (UserSexEnum.MALE.name().equals(sexCode)) {
            return UserSexEnum.MALE.getName();
        }
        if (UserSexEnum.FEMALE.name().equals(sexCode)) {
            return UserSexEnum.FEMALE.getName();
        }
        return "";
    }


    public static List<DocPersonnel> distincDocPersonnelLst(List<DocPersonnel> userLst) {
        List<DocPersonnel> resLst = Lists.newArrayList();
        if(!CollectionUtils.isEmpty(userLst)){
            // The TreeSet keyed by userId keeps the first person seen for each id, because adding
            // an equal element is ignored. The resulting list is ordered by ascending userId, not
            // by input order. A null or empty input gives a new empty list.
            resLst = userLst.stream().collect(
                    Collectors.collectingAndThen(
                            Collectors.toCollection(() -> new TreeSet<>(Comparator.comparingLong(DocPersonnel::getUserId))), ArrayList::new)
            );
        }
        return resLst;
    }


    /**
     * Each returned predicate owns its own map, so it is true only the first time a key appears to
     * that predicate. The ConcurrentHashMap lets it run in a parallel stream, and a null key makes
     * putIfAbsent throw.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

	public static String getUserIdentity(String value) {
		// Switching on a null String throws NullPointerException, and unlisted codes return an
		// empty string. Both MEDIATOR_HELP codes share one label.
		switch (value) {
		case "CLERK":
			return "书记员";

		case "JUROR":
			return "陪审员";
			
		case "MEDIATOR":
			return "审判员";
			
		case "MEDIATOR_HELP_TEMPORARY":
			return "协助法官";
			
		case "MEDIATOR_HELP":
			return "协助法官";
			
		case "ASSISTANT_JUDGE":
			return "法官助理";
			
		case "APPLICANT":
			return "原告";
			
		case "RESPONDENT":
			return "被告";
			
		case "LITIGANT_THIRD":
			return "第三人";

		case "APPLICANT_AGENT":
			return "原告代理人";

		case "RESPONDENT_AGENT":
			return "被告代理人";

		case "PETITION_AGENT":
			return "信访代理人";

		case "LITIGANT":
			return "当事人";

		case "LITIGANT_WITNESS":
			return "证人";

		case "SECOND_APPLICANT":
			return "上诉人";

		case "SECOND_RESPONDENT":
			return "被上诉人";

		case "LITIGANT_SURVEYOR":
			return "鉴定人";

		case "LITIGANT_TRANSLATOR":
			return "翻译员";

		case "LITIGANT_THIRD_AGENT":
			return "第三人代理人";
			
		default:
			return "";
		}

	}

	/**
	 * 用户身份排序
	 */
    public static Integer getUserIdentityNum(String value) {
        // In ascending order, MEDIATOR 1, CLERK 2 and JUROR 3 come first, then the helpers and the
        // assistant, then each party followed by its own agent, such as APPLICANT 7 and
        // APPLICANT_AGENT 8. Codes that have a label but no rank here, such as LITIGANT_WITNESS,
        // get 100 and come after every listed code.
        switch (value) {
            case "CLERK":
                return 2;

            case "JUROR":
                return 3;
                
            case "MEDIATOR":
                return 1;
                
            case "MEDIATOR_HELP_TEMPORARY":
                return 4;
                
            case "MEDIATOR_HELP":
                return 5;
            case "ASSISTANT_JUDGE":
                return 6;
                
            case "APPLICANT":
                return 7;
                
            case "APPLICANT_AGENT":
                return 8;

            case "RESPONDENT":
                return 9;
                
            case "RESPONDENT_AGENT":
                return 10;
                
            case "LITIGANT_THIRD":
                return 11;
                
            case "LITIGANT_THIRD_AGENT":
                return 12;
            default:
                return 100;
        }

    }

}
