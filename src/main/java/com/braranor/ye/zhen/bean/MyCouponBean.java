/*
 * Declares an empty class whose instances carry no data.
 */
package com.braranor.ye.zhen.bean;

public class MyCouponBean {
}
