/*
 * Declares a class with no fields or methods.
 */
package com.alverio.qqytzb.UIUtils;

public class ShareUtil {  //分享工具

}
