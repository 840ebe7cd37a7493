/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.lannenor.yinxiaotun2.ibean;

public class Ibind_phone {
}
