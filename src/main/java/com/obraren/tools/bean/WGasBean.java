/*
 * Declares an empty type, with no fields or methods of its own.
 */
package com.obraren.tools.bean;

public class WGasBean {
}
