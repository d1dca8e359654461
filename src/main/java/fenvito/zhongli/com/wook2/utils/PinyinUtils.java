/*
 * Converts Chinese text to pinyin with pinyin4j: getPingYin spells each character in full, while
 * getFirstSpell keeps only initial letters and strips non-word characters. Both use lowercase,
 * toneless output and take the first reading of a character that has several pronunciations.
 * Neither keeps state, so calls are independent.
 */
package fenvito.zhongli.com.wook2.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    public static String getPingYin(String str) {
        String pingyin = "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        char[] input = str.trim().toCharArray();
        try {
            for (char curchar : input) {
                // Only characters in the CJK range U+4E00 to U+9FA5 are converted; everything else
                // is copied as is, so "A中" becomes "Azhong".
                if (Character.toString(curchar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, format);
                    // The first reading is taken, so a character with several pronunciations
                    // always gets the first one listed.
                    pingyin += temp[0];
                } else {
                    pingyin += Character.toString(curchar);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pingyin;
    }

    /**
     * 汉字转换位汉语拼音首字母，英文字符不变
     */
    public static String getFirstSpell(String chinese) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char curchar : arr) {
            // Every character above 128 goes to pinyin4j; when it is not a Chinese character the
            // lookup returns null and the character is dropped. ASCII characters are kept
            // unchanged.
            if (curchar > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar, defaultFormat);
                    if (temp != null) {
                        pybf.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(curchar);
            }
        }
        // \W removes everything except letters, digits and underscore, so "中 国!" becomes "z g!"
        // and then "zg".
        return pybf.toString().replaceAll("\\W", "").trim();
    }

}
