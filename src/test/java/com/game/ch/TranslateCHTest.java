/*
 * Checks TranslateCH's text handling: markup is cleaned before lookup, strings with numbers keep
 * their digits around the translated word, and the Chinese check looks at Latin letters first.
 * Each assert pins one input to one exact output.
 */
package com.game.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranslateCHTest {

    @Test
    public void getTextCleansMarkupThenTranslates() {
        // The bold tags and the trailing newline are removed before the lookup.
        assertEquals("主播", TranslateCH.getText("<b>Player</b>\n"));
        // A sprite tag is expected to pass through untouched, with the rest left in English.
        assertEquals("<sprite name=coin> Cat", TranslateCH.getText("<sprite name=coin> Cat"));
        assertEquals("加载中 50%", TranslateCH.getText("Loading 50%"));
        // "Ver 1.2" is expected to come back as an empty string rather than unchanged.
        assertEquals("", TranslateCH.getText("Ver 1.2"));
        assertEquals("等级 12", TranslateCH.getText("<color=red>Level 12</color>"));
        // Lowercase "player" stays as it is while "Player" translates, so the lookup is
        // case-sensitive.
        assertEquals("player", TranslateCH.getText("player"));
    }

    @Test
    public void replaceHasNumberPlacesTheDigitsOrKeepsTheText() {
        assertEquals("第3天", TranslateCH.replaceHasNumber("Day 3"));
        assertEquals("香蕉冰淇淋 x12", TranslateCH.replaceHasNumber("icecream-banana x12"));
        // A phrase with no known translation keeps its text and its number.
        assertEquals("Stage 4", TranslateCH.replaceHasNumber("Stage 4"));
    }

    @Test
    public void chineseCheckLooksAtLettersThenCjk() {
        assertTrue(TranslateCH.isCNChar("Lv 等级"));
        // "12 3" has no Latin letters, so it is expected to count as Chinese.
        assertTrue(TranslateCH.isCNChar("12 3"));
        assertFalse(TranslateCH.isCNChar("Level 5"));
        // Tags, Latin letters and the hyphen are removed, leaving only the digit.
        assertEquals("5", TranslateCH.removeEn("<b>Level-5</b>"));
        assertTrue(TranslateCH.isNumber("x3"));
        assertFalse(TranslateCH.isNumber("Cat"));
    }
}
