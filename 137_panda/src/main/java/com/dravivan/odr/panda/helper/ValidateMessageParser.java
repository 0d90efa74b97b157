/*
 * Rewrites an APIResult's message in place, replacing each braced key with its text from
 * PandaMsgUtils, and returns the same object; a null message is left alone.
 */
package com.dravivan.odr.panda.helper;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.panda.common.utils.PandaMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Component;

/**
 * 将提示信息中的 {key} 替换为国际化资源中的文字
 */
@Component
public class ValidateMessageParser {

    /**
     * Matches braces around one or more non-brace characters: "{a.b} x" captures a.b, while "{}"
     * is left as it is.
     */
    private static final Pattern KEY = Pattern.compile("\\{([^{}]+)}");

    public APIResult parseMessage(APIResult result) {
        String message = result.getMessage();
        if (message != null) {
            Matcher matcher = KEY.matcher(message);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                // quoteReplacement keeps any $ or backslash in the looked-up text literal, so they
                // are not read as group references.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(PandaMsgUtils.get(matcher.group(1))));
            }
            matcher.appendTail(sb);
            result.setMessage(sb.toString());
        }
        return result;
    }
}
