/*
 * Translates in-game English UI strings into Chinese display text, and classifies strings as
 * Chinese or not. getText is the entry point: it strips markup and formatting from the input,
 * handles a few substring cases, and sends anything containing a digit to replaceHasNumber. Any
 * other cleaned string is looked up in a fixed table of exact English phrases. replaceHasNumber
 * splits the text into its non-digit part and its digits, matches the non-digit part against item
 * and label phrases, and re-attaches the digits. removeEn and isCNChar are independent helpers
 * that share the same letter character class; all the methods used are static and keep no state
 * between calls.
 */
package com.game.ch;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.game.app.GameActivity;
import com.game.app.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TranslateCH {

    static private String[] diang = {".", "..", "..."};
    static private int index = 0;

    //去除英语
    public static String removeEn(String name) {
        //匹配HTML标签的正则表达式
        String regEx_Html = "</?[^>]+>";

        // Tags are removed before letters so that a tag's name never leaves stray characters
        // behind; for example "<b>Level-5</b>" becomes "Level-5" here and "5" after the next
        // replacement.
        name = name.replaceAll(regEx_Html, "");
        // The class matches ASCII letters plus a literal hyphen and dollar sign, because the
        // hyphen follows a range and cannot start a new one; digits, spaces, other punctuation and
        // CJK characters are kept.
        String regEx_letter = "[a-zA-Z-$]";
        name = name.replaceAll(regEx_letter, "");
        return name;
    }

    //判断是否是中文
    //不含字母，或含有中文字符，即视为中文
    public static boolean isCNChar(String name) {
        String regEx_letter = "[a-zA-Z-$]";

        Pattern pattern = Pattern.compile(regEx_letter);

        Matcher matcher = pattern.matcher(name);
        // A string with none of these characters counts as Chinese, so an empty string or one made
        // only of digits and spaces returns true.
        if (!matcher.find()) {
            return true;
        }


        // Once a letter, hyphen or dollar sign is present, the result depends only on whether at
        // least one character falls in a CJK block, so "Lv 等级" gives true and "Level 5" gives
        // false.
        return checkStringContainChinese(name);
    }

    //判断是否含有中文
    private static boolean checkStringContainChinese(String string) {
        char[] strChars = string.toCharArray();
        // Scans one UTF-16 char at a time and stops at the first hit; an empty string returns
        // false, though isCNChar never reaches this with an empty string.
        for (int i = 0; i < strChars.length; i++) {
            if (checkCharContainChinese(strChars[i])) {
                return true;
            }
        }
        return false;
    }

    //判断字符是否是中文
    private static boolean checkCharContainChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        // Only these six Unicode blocks count; CJK punctuation, full-width forms and kana belong
        // to other blocks and return false.
        if (Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                || Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS == ub
                || Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取App名字
     */
    private static String getAppName() {
        PackageManager packageManager = GameActivity.mActivity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(GameActivity.mActivity.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return GameActivity.mActivity.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }


    //翻译
    public static String getText(String name) {
        Logger.log("GameApp " + name);
        // Strings containing a sprite tag are returned untouched before any cleanup, so their
        // markup reaches the caller intact; a null name throws NullPointerException here.
        if (name.contains("<sprite name")) {
            return name;
        }
        // Cleanup runs in this order: dollar signs, then anything shaped like a tag, then
        // newlines, then each run of exactly four spaces. The lookups below compare against the
        // cleaned string, so "<b>Player</b>\n" reaches the table as "Player".
        String returnStr = name.replace("$", "");
        //去除标签样式码  <b> </b>
        returnStr = returnStr.replaceAll("</?[^>]+>", "");
        //去换行符
        String regLine = "\n";
        // Only \n is removed; a \r would remain in the string and stop the exact matches below
        // from succeeding.
        returnStr = returnStr.replaceAll(regLine, "");
        //去除四个空格
        returnStr = returnStr.replaceAll("    ", "");

        // This check runs before the digit test, so "Loading 50%" becomes "加载中 50%" and is
        // returned without going through replaceHasNumber; only the word itself is replaced.
        if (returnStr.contains("Loading")) {
            returnStr = returnStr.replace("Loading", "加载中");
            return returnStr;
        }
        // A version label such as "Ver 1.2" is blanked instead of translated, and because this
        // check comes before the digit test it never reaches replaceHasNumber.
        if (returnStr.contains("Ver ")) {
            return "";
        }
        //含有数字则按带数字的文本翻译
        if (isNumber(returnStr)) {
            // Any string with at least one digit leaves here, so the exact-match table below only
            // ever sees digit-free text.
            return replaceHasNumber(returnStr);
        }
        // Matching is exact and case-sensitive; text with no entry, such as "player" or "Cat!", is
        // returned as cleaned English.
        if ("Player".equals(returnStr)) {
            returnStr = "主播";
        } else if ("OK".equals(returnStr)) {
            returnStr = "确实";
        } else if ("Alpaca".equals(returnStr)) {
            returnStr = "羊驼";
        } else if ("Axolotl".equals(returnStr)) {
            returnStr = "蝾螈";
        } else if ("Rabbit".equals(returnStr)) {
            returnStr = "兔子";
        } else if ("Capybara".equals(returnStr)) {
            returnStr = "水豚";
        } else if ("Penguin".equals(returnStr)) {
            returnStr = "企鹅";
        } else if ("Cat".equals(returnStr)) {
            returnStr = "小猫";
        } else if ("Panda".equals(returnStr)) {
            returnStr = "熊猫";
        } else if ("Chicken".equals(returnStr)) {
            returnStr = "小鸡";
        } else if ("Octopus".equals(returnStr)) {
            returnStr = "章鱼";
        } else if ("Dog".equals(returnStr)) {
            returnStr = "小狗";
        } else if ("Hedgehog".equals(returnStr)) {
            returnStr = "刺猬";
        } else if ("Frog".equals(returnStr)) {
            returnStr = "青蛙";
        } else if ("Ghost".equals(returnStr)) {
            returnStr = "幽灵";
        } else if ("Squirrel".equals(returnStr)) {
            returnStr = "松鼠";
        } else if ("Hamster".equals(returnStr)) {
            returnStr = "仓鼠";
        } else if ("Racoon".equals(returnStr)) {
            returnStr = "浣熊";
        } else if ("Cart full".equals(returnStr)) {
            returnStr = "购物车已满";
        }
        // The log records the final text, which is the cleaned but untranslated English when
        // nothing matched.
        Logger.log("GameApp " + returnStr);
        return returnStr;
    }

    //如果中间含有数字
    public static String replaceHasNumber(String name) {
        //取出数字
        String number = Pattern.compile("[^0-9]").matcher(name).replaceAll("").trim();
        Logger.log("GameApp " + name + " 数字" + number);
        //取出文字
        String letter = name.replaceAll("\\d", "");
        Logger.log("GameApp " + name + " 非数字" + letter);

        // Starting from the untouched input means a text part with no entry in the table returns
        // the original string, digits in place.
        String netName = name;
        List<String> mList = new ArrayList<>();
        mList.add(letter);
        mList.add(number);
        // mList holds the text part at index 0 and the digits at index 1, so this size check
        // passes on every call.
        if (mList.size() > 1) {
            String tmpName = mList.get(0);
            // Worked case: "Level 12" gives "等级 12", while "Day 3" gives "第3天", with the number
            // placed between the Chinese characters.
            if ("Level ".equals(tmpName)) {
                netName = "等级 " + mList.get(1);
            } else if ("Day ".equals(tmpName)) {
                netName = "第" + mList.get(1) + "天";
            }  else if ("Icecream-yogurt x".equals(tmpName)||"icecream-yogurt x".equals(tmpName)) {
                netName = "酸奶冰淇淋 x" + mList.get(1);
            } else if ("icecream-banana x".equals(tmpName)) {
                netName = "香蕉冰淇淋 x" + mList.get(1);
            } else if ("icecream-strawberry x".equals(tmpName)) {
                netName = "草莓冰淇淋 x" + mList.get(1);
            } else if ("icecream-yellow x".equals(tmpName)) {
                netName = "黄色冰淇淋 x" + mList.get(1);
            } else if ("icecream-watermelon x".equals(tmpName)) {
                netName = "西瓜冰淇淋 x" + mList.get(1);
            } else if ("icecream-matcha x".equals(tmpName)) {
                netName = "抹茶冰淇淋 x" + mList.get(1);
            } else if ("icecream-melon x".equals(tmpName)) {
                netName = "甜瓜冰淇淋 x" + mList.get(1);
            } else if ("icecream-redbean x".equals(tmpName)) {
                netName = "紅豆冰淇淋 x" + mList.get(1);
            } else if ("icecream-rainbow x".equals(tmpName)) {
                netName = "彩虹冰淇淋 x" + mList.get(1);
            } else if ("icecream-vani x".equals(tmpName)) {
                netName = "香草冰淇淋 x" + mList.get(1);
            } else if ("onigiri-beef x".equals(tmpName)) {
                netName = "饭团牛肉 x" + mList.get(1);
            } else if ("onigiri-salmonegg x".equals(tmpName)) {
                netName = "饭团-鲑鱼 x" + mList.get(1);
            } else if ("noodle-chicken x".equals(tmpName)) {
                netName = "鸡汤泡面 x" + mList.get(1);
            } else if ("noodle-mushroom x".equals(tmpName)) {
                netName = "蘑菇泡面 x" + mList.get(1);
            } else if ("noodle-spicy x".equals(tmpName)) {
                netName = "超辣泡面 x" + mList.get(1);
            } else if ("cookie-matcha x".equals(tmpName)) {
                netName = "抹茶饼干 x" + mList.get(1);
            } else if ("cookie-rainbow x".equals(tmpName)) {
                netName = "饼干彩虹 x" + mList.get(1);
            } else if ("melonpan x".equals(tmpName)) {
                netName = "甜瓜包 x" + mList.get(1);
            } else if ("cookie-choco x".equals(tmpName)) {
                netName = "饼干巧克力 x" + mList.get(1);
            } else if ("choco-dubai x".equals(tmpName)) {
                netName = "巧克力迪拜 x" + mList.get(1);
            } else if ("choco-matcha x".equals(tmpName)) {
                netName = "巧克力抹茶 x" + mList.get(1);
            } else if ("choco-rainbow x".equals(tmpName)) {
                netName = "巧克力彩虹 x" + mList.get(1);
            } else if ("bento x".equals(tmpName)) {
                netName = "便当 x" + mList.get(1);
            } else if ("gimbab-egg x".equals(tmpName)) {
                netName = "金巴布-蛋 x" + mList.get(1);
            } else if ("gimbab-classic x".equals(tmpName)) {
                netName = "金巴布-经典 x" + mList.get(1);
            } else if ("gimbab-spicy x".equals(tmpName)) {
                netName = "金巴布-辣x" + mList.get(1);
            } else if ("croissant x".equals(tmpName)) {
                netName = "新月 x" + mList.get(1);
            } else if ("strawberry-cake x".equals(tmpName)) {
                netName = "草莓蛋糕 x" + mList.get(1);
            } else if ("pizza-pepperoni x".equals(tmpName)) {
                netName = "意大利辣香肠批萨 x" + mList.get(1);
            } else if ("donut x".equals(tmpName)) {
                netName = "甜甜圈 x" + mList.get(1);
            } else if ("mochi x".equals(tmpName)) {
                netName = "麻糬 x" + mList.get(1);
            } else if ("matcha-bingsu x".equals(tmpName)) {
                netName = "抹茶刨冰 x" + mList.get(1);
            } else if ("pho x".equals(tmpName)) {
                netName = "越南河粉 x" + mList.get(1);
            } else if ("malatang x".equals(tmpName)) {
                netName = "玛琅 x" + mList.get(1);
            } else if ("kimchi-soup x".equals(tmpName)) {
                netName = "泡菜汤 x" + mList.get(1);
            } else if ("macaron x".equals(tmpName)) {
                netName = "马卡龙 x" + mList.get(1);
            } else if ("dorayaki x".equals(tmpName)) {
                netName = "铜锣烧 x" + mList.get(1);
            } else if ("milk-classic x".equals(tmpName)) {
                netName = "经典牛奶 x" + mList.get(1);
            } else if ("soda-lemon x".equals(tmpName)) {
                netName = "柠檬苏打 x" + mList.get(1);
            } else if ("soda-strawberry x".equals(tmpName)) {
                netName = "草莓苏打 x" + mList.get(1);
            } else if ("milk-rainbow x".equals(tmpName)) {
                netName = "彩虹牛奶 x" + mList.get(1);
            } else if ("soda-cola x".equals(tmpName)) {
                netName = "苏打可乐 x" + mList.get(1);
            } else if ("candy-peach x".equals(tmpName)) {
                netName = "蜜桃糖果 x" + mList.get(1);
            } else if ("candy-lemon x".equals(tmpName)) {
                netName = "柠檬糖果 x" + mList.get(1);
            } else if ("candy-melon x".equals(tmpName)) {
                netName = "甜瓜糖果 x" + mList.get(1);
            } else if ("flan x".equals(tmpName)) {
                netName = "布丁 x" + mList.get(1);
            } else if ("milk-strawberry x".equals(tmpName)) {
                netName = "草莓牛奶 x" + mList.get(1);
            } else if ("candy-strawberry x".equals(tmpName)) {
                netName = "草莓糖果 x" + mList.get(1);
            } else if ("mango-soup x".equals(tmpName)) {
                netName = "芒果汤 x" + mList.get(1);
            } else if ("redbean-mochi x".equals(tmpName)) {
                netName = "红豆麻糬 x" + mList.get(1);
            } else if ("popcorn-cheese x".equals(tmpName)) {
                netName = "爆米花奶酪 x" + mList.get(1);
            } else if ("popcorn-classic x".equals(tmpName)) {
                netName = "爆米花经典 x" + mList.get(1);
            } else if ("ball-cheese x".equals(tmpName)) {
                netName = "奶酪球 x" + mList.get(1);
            } else if ("ball-spicy x".equals(tmpName)) {
                netName = "辣球 x" + mList.get(1);
            } else if ("ball-corn x".equals(tmpName)) {
                netName = "玉米球 x" + mList.get(1);
            } else if ("popcorn-rainbow x".equals(tmpName)) {
                netName = "彩虹爆米花 x" + mList.get(1);
            } else if ("popcorn-choco x".equals(tmpName)) {
                netName = "巧克力爆米花 x" + mList.get(1);
            } else if ("popcorn-cheese x".equals(tmpName)) {
                netName = "奶酪爆米花 x" + mList.get(1);
            } else if ("snack-rainbow x".equals(tmpName)) {
                netName = "彩虹零食 x" + mList.get(1);
            } else if ("snack-potato x".equals(tmpName)) {
                netName = "土豆零食 x" + mList.get(1);
            } else if ("snack-spicy x".equals(tmpName)) {
                netName = "辛辣零食 x" + mList.get(1);
            } else if ("tonkatsu x".equals(tmpName)) {
                netName = "炸猪排 x" + mList.get(1);
            } else if ("pork-egg x".equals(tmpName)) {
                netName = "猪肉蛋 x" + mList.get(1);
            } else if ("beefsteak x".equals(tmpName)) {
                netName = "牛排 x" + mList.get(1);
            } else if ("salmon-sushi x".equals(tmpName)) {
                netName = "三文鱼寿司 x" + mList.get(1);
            } else if ("mushroom-beef-roll x".equals(tmpName)) {
                netName = "蘑菇牛肉卷 x" + mList.get(1);
            } else if ("mushroom-hotpot x".equals(tmpName)) {
                netName = "蘑菇火锅 x" + mList.get(1);
            } else if ("curry-rice x".equals(tmpName)) {
                netName = "咖喱饭 x" + mList.get(1);
            } else if ("seaweed-soup x".equals(tmpName)) {
                netName = "海藻汤 x" + mList.get(1);
            }
        }
        Logger.log("GameApp " + netName);

        // Returns the translated label with the digits appended, or the original input unchanged
        // when no key matched.
        return netName;
    }


    /**
     * Returns true when the string contains at least one ASCII digit 0-9, for example "x3" or "Ver
     * 1", and false for "" or "Cat".
     */
    public static boolean isNumber(String str) {
        // matches() must consume the whole string, so the surrounding .* let the digit sit
        // anywhere; because . does not match line terminators, a digit after a line break is not
        // found, which getText avoids by removing \n before calling.
        Pattern pattern = Pattern.compile(".*[0-9].*");

        Matcher matcher = pattern.matcher(str);

        return matcher.matches();
    }
}
