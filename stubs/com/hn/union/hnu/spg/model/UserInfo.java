/*
 * Stand-in for the HN union ad SDK (not the real SDK): the user a login answers with.
 */
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
