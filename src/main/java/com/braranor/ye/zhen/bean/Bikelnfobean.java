/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.braranor.ye.zhen.bean;

public class Bikelnfobean {
}
