/*
 * Holds a top-level int code and one page key string for callers elsewhere.
 */
package com.obraren.weather.fragment

const val REQUEST_ADD_WIDGET_CODE = 1001

object AppConstants {
    const val CaipiaoProductPage = "caipiao_product_page"
}
