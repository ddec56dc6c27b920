/*
 * Pulls a substring out of text with a regular expression.
 */
package com.drabeTro.y8eH1eLZ.gtvy1sw3.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper {

    /**
     * 返回正则第一次匹配中的第一个分组，无匹配时返回 ""
     */
    public static String getSubstringByRegular(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (matcher.find()) {
            // For a pattern with groups, group 1 is returned. For example, "ip=(\\d+)" on "ip=12"
            // gives "12". Group 1 can be null if that group did not take part in the match.
            // Without groups, the whole match is returned.
            return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
        }
        return "";
    }
}
